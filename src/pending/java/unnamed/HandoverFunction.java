package unnamed;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.SoundConnectHandoverHook;

import java.util.Iterator;
import java.util.List;

/**
 * The LE Audio hand-over's callbacks that the optimizer had merged into SwitchFunction (kind 1 and
 * the default branch, moved out of SwitchFunction): kind 1 takes the LE Audio profile state, every
 * other id goes to the hand-over hook. They wait for the hand-over hook.
 */
public final class HandoverFunction implements Action {
    public final byte switchId;
    public Object target;

    public HandoverFunction(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 1:
                BatteryStore batteryStore = (BatteryStore) this.target;
                // "Supported" here means any profile state other than UNSUPPORTED; the state is
                // stored before the branch so later reads see it.
                boolean z = (LeAudioProfileState) obj != LeAudioProfileState.UNSUPPORTED;
                batteryStore.profileState = (LeAudioProfileState) obj;
                // Paired history is only requested live when LE Audio is enabled and the profile
                // is usable; any other mix completes at once with those two flags.
                if (ValueEquality.areEqual((Boolean) batteryStore.leAudioEnabled, Boolean.TRUE) && z) {
                    batteryStore.phase = HandoverPhase.WAITING_FOR_PAIRED_HISTORY;
                    batteryStore.log("Android LE Audio profile ready; requesting live paired history");
                    CommandChannelHolder channelHolder = (CommandChannelHolder) batteryStore.channelHolder;
                    CommandChannel channel = channelHolder.channel;
                    List requests = CommandBuilder.buildRequests(channel.deviceState());
                    // An empty request list cannot produce a reply, so completion happens here
                    // rather than waiting forever for paired history.
                    if (requests.isEmpty()) {
                        batteryStore.log("Paired-history request unavailable; continuing without guide data");
                        batteryStore.complete(true, true);
                    } else {
                        Iterator iterator = requests.iterator();
                        while (iterator.hasNext()) {
                            channel.sendCommand((HeadphoneCommand) iterator.next());
                        }
                    }
                } else {
                    if (ValueEquality.areEqual((Boolean) batteryStore.leAudioEnabled, Boolean.TRUE)) {
                        String pairedHistory = (String) batteryStore.pairedHistory;
                        // A null paired history is logged as an empty string, not as "null".
                        batteryStore.log("Using paired history=" + (pairedHistory == null ? "" : pairedHistory) + " for LE Audio hand-over");
                    }
                    batteryStore.complete(ValueEquality.areEqual((Boolean) batteryStore.leAudioEnabled, Boolean.TRUE), z);
                }
                return Unit.INSTANCE;
            default:
                return SoundConnectHandoverHook.handleHandoverHook((SoundConnectHandoverHook) this.target, (HookParam) obj);
        }
    }
}
