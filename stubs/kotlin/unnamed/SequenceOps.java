package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/**
 * Kotlin's mapNotNull over a sequence: the non-null results of the function, lazily.
 */
public final class SequenceOps {
    private SequenceOps() {
    }

    public static Sequence transform(Sequence source, Function1 function) {
        return () -> new SeqIterator(source.iterator(), function);
    }
}
