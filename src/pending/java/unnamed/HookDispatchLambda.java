package unnamed;

import dev.ixderen.hook.HookCloudModelFallback;
import dev.ixderen.hook.MiBluetoothToastHook;
import dev.ixderen.hook.OfficialFastConnectDialogHook;

/**
 * Three callbacks share this Action type, and kind picks which one runs. Any kind other than 0 or
 * 1 takes the fast-connect dialog path.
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

        // Kinds 0 and default cast the argument to String, and kind 1 casts it to
        // HeadsetStateSnapshot. An argument of the wrong type throws ClassCastException.
        switch (kind) {

            case 0:

                return MiBluetoothToastHook.withModelName(hook, (String)anyParameter);

            case 1:

                return MiBluetoothToastHook.withSnapshot(hook, (HeadsetStateSnapshot)anyParameter);

            default:

                return OfficialFastConnectDialogHook.withModelName(hook, (String)anyParameter);

        }

    }

}
