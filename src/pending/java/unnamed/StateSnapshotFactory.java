package unnamed;

import java.lang.invoke.VarHandle;

public final class StateSnapshotFactory extends DrawModifierBase implements SnapshotTransform {
    public HorizontalBias bias;

    @Override
    public final Object transform(Object obj) {
        StateSnapshot stateSnapshot = null;

        if (obj instanceof StateSnapshot existing) {
            stateSnapshot = existing;
        }
        if (stateSnapshot == null) {
            stateSnapshot = new StateSnapshot();
        }

        HorizontalBias bias = this.bias;
        SnapshotRecord record = new SnapshotRecord();
        record.bias = bias;
        // The fence publishes bias before the record becomes reachable.
        VarHandle.storeStoreFence();
        stateSnapshot.record = record;

        return stateSnapshot;
    }
}
