package unnamed;

/** BundleUtils' restart block of confirmDialog (R8's merged lambda, kind 1): composes it again with its last arguments. */
public final class DialogRestartLambda implements BiAction {
    public final byte kind;
    public boolean first;
    public int second;
    public Producer third;
    public Producer fourth;

    public DialogRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        BundleUtils.confirmDialog(first, second, third, fourth, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
