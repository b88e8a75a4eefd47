/*
 * Keeps one batteryPanel call's arguments and changed flags so that invoke can repeat the call on
 * the composer passed in.
 */
package unnamed;

import dev.ixderen.utils.miuiStrongToast.data.BatteryParams;
import dev.ixderen.utils.miuiStrongToast.data.PodParams;

/**
 * Replays BundleUtils.batteryPanel (kind 0 from the single-pod path, 1 from the pair's).
 */
public final class PanelRestartLambda implements BiAction {
    public BatteryParams first;
    public PodParams second;
    public Modifier third;
    public int fourth;

    public PanelRestartLambda(byte kind) {
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The lowest bit is set on the stored flags for the replay.
        BundleUtils.batteryPanel(first, second, third, (Composer) composer, fourth | 1);
        return Unit.INSTANCE;
    }
}
