package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * The Bluetooth process's own adapter service (com.android.bluetooth.btservice.AdapterService),
 * reached by reflection since the module runs inside that process: removeBond drops a bond the way
 * the system does. Without the service, the device's hidden removeBond is used. Failures go to
 * the log function it is given.
 */
public final class AdapterProxy {
    /** The class's companion; the controller reads it to load the class before building one. */
    public static final Object SHARED = new Object();
    public final Context context;
    public final Action log;

    public AdapterProxy(Context context, Action log) {
        this.context = context;
        this.log = log;
    }

    public final boolean removeBond(BluetoothDevice device) {
        try {
            Class<?> service = Class.forName("com.android.bluetooth.btservice.AdapterService");
            Object instance = service.getMethod("getAdapterService").invoke(null);
            if (instance != null) {
                return (Boolean) service.getMethod("removeBond", BluetoothDevice.class).invoke(instance, device);
            }
        } catch (ReflectiveOperationException | RuntimeException failure) {
            this.log.invoke("AdapterService unavailable (" + failure + "); removing the bond through the device");
        }
        try {
            return (Boolean) BluetoothDevice.class.getMethod("removeBond").invoke(device);
        } catch (ReflectiveOperationException | RuntimeException failure) {
            this.log.invoke("removeBond failed: " + failure);
            return false;
        }
    }
}
