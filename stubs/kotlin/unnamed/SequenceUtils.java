package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;

/**
 * Sequence helpers of the Kotlin runtime; each hands on to the served library.
 */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List toList(Sequence sequence) {
        return kotlin.sequences.SequencesKt.toList(sequence);
    }
}
