package unnamed;

/**
 * ComposeComponents' panel offset (R8's merged lambda, kind 0): the offset the panel is placed at,
 * from its pixel offset, whether it is expanded, its offset animation and its measured height.
 * Nothing is laid out here, so the panel keeps its place: the offset is zero.
 */
public final class OffsetLambdas implements Action {
    public final byte kind;
    public float first;
    public boolean second;
    public Object third;
    public IntStateHolder fourth;

    public OffsetLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object density) {
        return 0L;
    }
}
