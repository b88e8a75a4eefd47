package unnamed;

/**
 * Replays TagBase.EqualizerSection with the arguments it was called with (kind 6): state (e),
 * typography (g) and content (f).
 */
public final class EqualizerSectionRestart implements BiAction {
    public final byte kind;
    public ThemeState e;
    public cq2 g;
    public Object f;

    public EqualizerSectionRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        TagBase.EqualizerSection(e, g, (ComposableLambdaImpl) f, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
