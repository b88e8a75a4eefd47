package unnamed;

import dev.ixderen.utils.miuiStrongToast.data.PodParams;

/**
 * Replays BundleUtils.podBatteryItem with the arguments it was called with (R8's merged lambda,
 * kind 9).
 */
public final class ItemRestartLambda implements BiAction {
    public final byte kind;
    public Modifier first;
    public int second;
    public String third;
    public PodParams fourth;

    public ItemRestartLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        BundleUtils.podBatteryItem(third, fourth, first, (Composer) composer, second | 1);
        return Unit.INSTANCE;
    }
}
