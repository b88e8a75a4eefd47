package unnamed;

/**
 * Replays TagBase.ThemedSurface with the arguments it was called with (kind 9): mode (g), monet (f)
 * and content (e).
 */
public final class ThemedSurfaceRestart implements BiAction {
    public final byte kind;
    public ThemeMode g;
    public int f;
    public Object e;

    public ThemedSurfaceRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TagBase.ThemedSurface(g, f, (ComposableLambdaImpl) e, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
