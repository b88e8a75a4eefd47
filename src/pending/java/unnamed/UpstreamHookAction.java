package unnamed;

import dev.ixderen.hook.BluetoothUpstreamHeadsetHook;
import dev.ixderen.hook.HookParam;

/**
 * The upstream headset hook's call handler that the optimizer had merged into HookAction (kind 0,
 * moved out of HookAction); it waits for its hook's onHookCall.
 */
public final class UpstreamHookAction implements Action {
    public boolean flag;
    public Object first;
    public Object second;
    public final byte kind;

    public UpstreamHookAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                BluetoothUpstreamHeadsetHook hook = (BluetoothUpstreamHeadsetHook) this.first;
                boolean hookFlag = this.flag;
                String name = (String) this.second;
                HookParam hookParam = (HookParam) obj;
                return BluetoothUpstreamHeadsetHook.onHookCall(hook, hookFlag, name, hookParam);
        }
    }
}
