package unnamed;

/** ComposeUtils' restart block of HandleMarker (R8's merged lambda, kind 1): composes it again with its last arguments. */
public final class HandleMarkerRestart implements BiAction {
    public final byte kind;
    public Modifier modifier;
    public Callback provider;
    public boolean isLeft;
    public byte changed;

    public HandleMarkerRestart(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ComposeUtils.HandleMarker(modifier, provider, isLeft, (Composer) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
