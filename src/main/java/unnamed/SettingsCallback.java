/*
 * Calls PolicyKind.renderItem again on owner, for target and flag, when the composer reruns this
 * scope. Owner, target and flag must be set before invoke.
 */
package unnamed;

/**
 * Replays PolicyKind.renderItem for the overlay entry target.
 */
public final class SettingsCallback implements BiAction {
    public PolicyKind owner;
    public PopupColorSet target;
    public boolean flag;

    /**
     * The kind byte is accepted but not kept.
     */
    public SettingsCallback(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is not read. The constant 385 is passed as the changed flags on every
        // call.
        owner.renderItem(target, flag, (Composer) composer, 385);
        return Unit.INSTANCE;
    }
}
