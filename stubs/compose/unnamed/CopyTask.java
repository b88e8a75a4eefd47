package unnamed;

/** Stand-in for Compose UI's graphics-layer block of a placed child (R8's merged lambda, kind 4); nothing is drawn, so it leaves the layer as it is. */
public final class CopyTask implements Action {
    public final byte kind;
    public CopySource source;

    public CopyTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object layerScope) {
        return Unit.INSTANCE;
    }
}
