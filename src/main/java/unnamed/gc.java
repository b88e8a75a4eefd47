package unnamed;

/**
 * Replays TagBase.ThemedSurface with the arguments it was called with, under the name R8 gave it
 * (kind 9): mode (g), monet (f) and content (e).
 */
public final class gc implements BiAction {
    public final byte kind;
    public ThemeMode g;
    public int f;
    public Object e;

    public gc(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TagBase.ThemedSurface(g, f, (ComposableLambdaImpl) e, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
