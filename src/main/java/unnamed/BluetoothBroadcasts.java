package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Broadcasts from the app to the module in the Bluetooth processes.
 */
public final class BluetoothBroadcasts {
    /**
     * One explicit broadcast to each of com.android.bluetooth and com.xiaomi.bluetooth; a package
     * that is not installed receives nothing.
     */
    public static void sendBroadcastToBluetoothPackages(Context context, String action) {
        for (String pkg : new String[] {"com.android.bluetooth", "com.xiaomi.bluetooth"}) {
            Intent intent = new Intent(action);
            intent.setPackage(pkg);
            // For a broadcast, 0x10000000 is FLAG_RECEIVER_FOREGROUND.
            intent.addFlags(268435456);
            context.sendBroadcast(intent);
        }
    }
}
