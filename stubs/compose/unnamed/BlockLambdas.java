package unnamed;

/**
 * Stand-in for Compose UI's graphics-layer blocks (R8's merged lambdas, the kind picks one): they set
 * a layer's transform and shape, which nothing draws here, so each block leaves the layer as it is.
 */
public final class BlockLambdas implements Action {
    public final byte kind;

    public BlockLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
