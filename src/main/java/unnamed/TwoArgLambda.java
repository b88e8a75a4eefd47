package unnamed;

/**
 * R8's merged two-argument lambdas of BundleUtils: the buttons of confirmDialog (kind 3, with its
 * dismiss and confirm handlers) and the restart block of appScreen (kind 4). The buttons' content is
 * not in the first commit: kind 3 composes nothing.
 */
public final class TwoArgLambda implements BiAction {
    public final byte kind;
    public Producer first;
    public Producer second;

    public TwoArgLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 4) BundleUtils.appScreen(first, second, (Composer) composer, 1);
        return Unit.INSTANCE;
    }
}
