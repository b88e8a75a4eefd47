package unnamed;

import dev.ixderen.hook.HookCloudModelFallback;
import dev.ixderen.hook.MiBluetoothToastHook;

/**
 * Three callbacks share this Action type, and kind picks which one runs: kind 1 hands a state of
 * the engine to the Xiaomi Bluetooth hooks. Kind 0 and the default (the hooks' model-name
 * callbacks) are in HookModelNameLambda.
 */
public final class HookDispatchLambda implements Action {

    public HookCloudModelFallback fallback;

    public final byte kind;

    public HookDispatchLambda(byte kind) {

        this.kind = kind;

    }

    @Override

    public final Object invoke(Object anyParameter) {

        byte kind = this.kind; HookCloudModelFallback hook = this.fallback;

        // Kind 1 casts the argument to HeadsetStateSnapshot. An argument of the wrong type throws
        // ClassCastException.
        switch (kind) {

            case 1:
            default:

                return MiBluetoothToastHook.withSnapshot(hook, (HeadsetStateSnapshot)anyParameter);

        }

    }

}
