/*
 * Sends one argument to one of the upstream headset hook's static handlers. The handler is picked
 * by the opcode fixed at construction, the stored hook is passed as its first argument, and its
 * result is returned unchanged.
 */
package unnamed;

import dev.ixderen.hook.BluetoothUpstreamHeadsetHook;
import dev.ixderen.hook.HookParam;

/**
 * HookDispatcher2's opcodes 4 to 13 and the default, moved out of it: the upstream headset hook's
 * handlers whose stack methods no symbol bundle names. Opcode 5 takes a String. Any opcode outside
 * 0 to 13 is treated as a HeadsetStateSnapshot.
 */
public final class HookDispatcher2Kinds implements Action {
    /**
     * Each call reads this field at that moment, so it must be set before invoke, and changing it
     * sends later calls to the new hook.
     */
    public BluetoothUpstreamHeadsetHook hook;
    public final byte opcode;

    public HookDispatcher2Kinds(byte opcode) {
        this.opcode = opcode;
    }

    @Override
    public final Object invoke(Object args) {
        // Each case casts the argument for its handler, so a non-null argument of another type
        // throws ClassCastException before any handler runs.
        switch (this.opcode) {
            case 4:
                return BluetoothUpstreamHeadsetHook.onAudioStateChanged(this.hook, (HookParam) args);
            case 5:
                return BluetoothUpstreamHeadsetHook.onDeviceAddress(this.hook, (String) args);
            case 6:
                return BluetoothUpstreamHeadsetHook.onVendorCommand(this.hook, (HookParam) args);
            case 7:
                return BluetoothUpstreamHeadsetHook.onVendorEvent(this.hook, (HookParam) args);
            case 8:
                return BluetoothUpstreamHeadsetHook.onBatteryLevel(this.hook, (HookParam) args);
            case 9:
                return BluetoothUpstreamHeadsetHook.onConnectionState(this.hook, (HookParam) args);
            case 10:
                return BluetoothUpstreamHeadsetHook.onCodecConfig(this.hook, (HookParam) args);
            case 11:
                return BluetoothUpstreamHeadsetHook.onActiveDevice(this.hook, (HookParam) args);
            case 12:
                return BluetoothUpstreamHeadsetHook.onAtCommand(this.hook, (HookParam) args);
            case 13:
                return BluetoothUpstreamHeadsetHook.onServiceStart(this.hook, (HookParam) args);
            // Any opcode not listed above lands here, including 0 to 3 and negative values, so
            // opcode 2 casts its argument to HeadsetStateSnapshot.
            default:
                return BluetoothUpstreamHeadsetHook.onStateSnapshot(this.hook, (HeadsetStateSnapshot) args);
        }
    }
}
