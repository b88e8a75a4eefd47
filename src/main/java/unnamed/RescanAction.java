package unnamed;

import android.content.Context;

/**
 * Asks the module's Bluetooth service again whether it runs: the main screen waits for its
 * answer (module_bluetooth_service_alive) after ui_init goes to both Bluetooth packages.
 */
public final class RescanAction implements Producer {
    public final Context context;
    public final MutableStateHolder scanning;

    public RescanAction(Context context, MutableStateHolder scanning) {
        this.context = context;
        this.scanning = scanning;
    }

    @Override
    public Object invoke() {
        scanning.setValue(Boolean.TRUE);
        LayoutUtils.sendBroadcastToBluetoothPackages(context, "dev.ixderen.action.ui_init");
        return Unit.INSTANCE;
    }
}
