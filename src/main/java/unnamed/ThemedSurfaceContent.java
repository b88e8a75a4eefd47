package unnamed;

/**
 * The content of TagBase.ThemedSurface's configuration provider (kind 26): the theme's section
 * with its state (e) and content (f).
 */
public final class ThemedSurfaceContent implements BiAction {
    public final byte kind;
    public Object e;
    public Object f;

    public ThemedSurfaceContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if (c.shouldExecute((Integer) changed & 1, ((Integer) changed & 3) != 2)) {
            TagBase.EqualizerSection((ThemeState) e, null, (ComposableLambdaImpl) f, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
