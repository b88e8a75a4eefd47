package unnamed;

import android.content.Context;

/**
 * The name the headphone link gives a GATT target whose advertised name is the placeholder and
 * whose system name it may not read (no BLUETOOTH_CONNECT): the app's fallback headphone name.
 */
public final class DeviceNameResolver {
    private DeviceNameResolver() {
    }

    public static String resolve(Context context) {
        return context.getString(R.string.headphones_fallback_name);
    }
}
