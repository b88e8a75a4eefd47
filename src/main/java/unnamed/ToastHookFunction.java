package unnamed;

import dev.ixderen.hook.HookParam;
import dev.ixderen.hook.MiBluetoothToastHook;

/**
 * The toast hook's handler that the optimizer had merged into SwitchFunction (kind 3, moved out of
 * SwitchFunction); MiBluetoothToastHook hooks the notification helper of com.xiaomi.bluetooth with it.
 */
public final class ToastHookFunction implements Action {
    public final byte switchId;
    public Object target;

    public ToastHookFunction(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switchId) {
            case 3:
            default:
                return MiBluetoothToastHook.handleToastHook((MiBluetoothToastHook) this.target, (HookParam) obj);
        }
    }
}
