package unnamed;

import java.util.Iterator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.DistinctSequence;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;

/**
 * Kotlin's lazy sequence steps over source with a function, by kind: 5 maps each element, 1 keeps
 * the first element of each key the function gives (distinctBy), 4 sorts by the value the function
 * gives (sortedBy).
 */
public final class SequenceOp implements Sequence {
    public final byte kind;
    public Sequence source;
    public Object function;

    public SequenceOp(Sequence source, Function1 function, byte kind) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    public SequenceOp(byte kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        Function1 f = (Function1) function;
        switch (kind) {
            case 1:
                return new DistinctSequence(source, f).iterator();
            case 4:
                return SequencesKt.sortedWith(source, ComparisonsKt.compareBy(f)).iterator();
            default:
                return new TransformingSequence(source, f).iterator();
        }
    }
}
