package unnamed;

/**
 * Stand-in for the library's offset lambdas (R8's merged lambdas): kind 9 is a horizontal slide's
 * offset, the full width; kind 10 places a navigation icon by its animated offset, which nothing
 * lays out here, so it is zero.
 */
public final class OffsetLambda implements OffsetFunction {
    public final byte kind;
    public ReadableState state;

    public OffsetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 9 ? value : (Object) 0L;
    }
}
