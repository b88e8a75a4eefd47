package unnamed;

/** ComposeUtils' restart block of HandlePopup (R8's merged lambda, kind 0): composes it again with its last arguments. */
public final class HandlePopupRestart implements BiAction {
    public final byte kind;
    public HandleOffsetProvider offsetProvider;
    public CornerAlignment alignment;
    public ComposableLambdaImpl content;
    public int changed;

    public HandlePopupRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.HandlePopup(offsetProvider, alignment, content, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
