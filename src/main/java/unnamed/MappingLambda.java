package unnamed;

/**
 * A mapping function chosen by kind: kind 7 writes a HeadsetRecord as its line.
 */
public final class MappingLambda implements Action {
    public final byte kind;

    public MappingLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        return ((HeadsetRecord) value).snapshot();
    }
}
