package unnamed;

import dev.ixderen.hook.BluetoothUpstreamHeadsetHook;
import dev.ixderen.hook.HookParam;

/**
 * One class serves many hook callbacks. The opcode fixed at construction picks the hook method.
 * Opcodes 4 to 13 and the default (handlers whose stack methods no symbol bundle names) are in
 * HookDispatcher2Kinds.
 */
public final class HookDispatcher2 implements Action {
    public BluetoothUpstreamHeadsetHook hook;
    public final byte opcode;

    public HookDispatcher2(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object args) {
        // args must match the opcode's parameter type, or the cast throws ClassCastException.
        switch (this.opcode) {
            case 0:
                return BluetoothUpstreamHeadsetHook.beforeConnect(this.hook, (HookParam) args);
            case 1:
                return BluetoothUpstreamHeadsetHook.afterConnect(this.hook, (HookParam) args);
            case 2:
                return BluetoothUpstreamHeadsetHook.beforeDisconnect(this.hook, (HookParam) args);
            case 3:
                return BluetoothUpstreamHeadsetHook.afterDisconnect(this.hook, (HookParam) args);
            default:
                throw new IllegalStateException("opcode " + opcode + " is in HookDispatcher2Kinds");
        }
    }
}
