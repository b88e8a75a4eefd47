package unnamed;

import dev.ixderen.hook.HookCloudModelFallback;
import dev.ixderen.hook.MiBluetoothToastHook;
import dev.ixderen.hook.OfficialFastConnectDialogHook;

/**
 * HookDispatchLambda's kind 0 and default, moved out of it: the Xiaomi Bluetooth hooks' callbacks
 * for a model name; they wait for MiBluetoothToastHook.withModelName and
 * OfficialFastConnectDialogHook.withModelName.
 */
public final class HookModelNameLambda implements Action {

    public HookCloudModelFallback fallback;

    public final byte kind;

    public HookModelNameLambda(byte kind) {

        this.kind = kind;

    }

    @Override

    public final Object invoke(Object anyParameter) {

        byte kind = this.kind; HookCloudModelFallback hook = this.fallback;

        // Kind 0 and default cast the argument to String.
        switch (kind) {

            case 0:

                return MiBluetoothToastHook.withModelName(hook, (String)anyParameter);

            default:

                return OfficialFastConnectDialogHook.withModelName(hook, (String)anyParameter);

        }

    }

}
