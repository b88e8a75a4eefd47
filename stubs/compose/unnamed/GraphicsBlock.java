package unnamed;

/**
 * Stand-in for a library draw block (kind 23) over a graphics source; nothing is drawn here.
 */
public final class GraphicsBlock implements Action {
    public final byte kind;
    public GraphicsSource source;

    public GraphicsBlock(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
