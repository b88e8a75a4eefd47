package unnamed;

import android.content.Context;
import android.os.Bundle;

import dev.ixderen.hook.OfficialFastConnectDialogHook;

/**
 * The fast-connect dialog's two callbacks that the optimizer had merged into SonyCommandSender
 * (their kinds keep its numbers): kind 3 shows the dialog for a headset state, kind 4 updates it.
 */
public final class FastConnectSender implements BiAction {

    public final byte kind;
    public Context context;

    public FastConnectSender(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 3: return showFastConnect((HeadsetStateSnapshot) p1, (Bundle) p2);
            default: return updateFastConnect((HeadsetStateSnapshot) p1, (Bundle) p2);
        }
    }

    private Object showFastConnect(HeadsetStateSnapshot p1, Bundle p2) {
        return OfficialFastConnectDialogHook.showFastConnect(this.context, p1, p2);
    }

    private Object updateFastConnect(HeadsetStateSnapshot p1, Bundle p2) {
        return OfficialFastConnectDialogHook.updateFastConnect(this.context, p1, p2);
    }

}
