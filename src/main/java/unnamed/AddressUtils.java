package unnamed;

import android.bluetooth.BluetoothAdapter;

import java.util.Locale;

/**
 * Bluetooth addresses in one form, so that addresses from different sources compare equal.
 */
public final class AddressUtils {
    private AddressUtils() {
    }

    /** The address trimmed and in upper case, or null when it is no valid Bluetooth address. */
    public static String normalize(String address) {
        if (address == null) {
            return null;
        }
        String normalized = address.trim().toUpperCase(Locale.ROOT);
        return BluetoothAdapter.checkBluetoothAddress(normalized) ? normalized : null;
    }
}
