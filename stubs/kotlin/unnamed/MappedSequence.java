package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.TransformingSequence;

/**
 * Kotlin's lazy map over a sequence: each element of source as the mapper turns it (kind 2).
 */
public final class MappedSequence implements Sequence {
    public final byte kind;
    public Sequence source;
    public Function1 mapper;

    public MappedSequence(byte kind) {
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return new TransformingSequence(source, mapper).iterator();
    }
}
