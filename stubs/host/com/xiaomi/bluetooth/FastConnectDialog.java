package com.xiaomi.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;

/**
 * Stand-in for com.xiaomi.bluetooth's fast-connect dialog (the system app can't be had): the dialog
 * it shows when a headset comes near, with the name, levels (-1: unknown, as for a headset that is
 * not Xiaomi's) and picture of its arguments; an update while it is shown takes new arguments.
 */
public class FastConnectDialog {
    private static final String TAG = "fast_connect_dialog";
    public String shown;

    public void show(Context context, BluetoothDevice device, Bundle args) {
        shown = describe(device, args);
    }

    public void update(Context context, BluetoothDevice device, Bundle args) {
        if (shown != null) shown = describe(device, args);
    }

    private static String describe(BluetoothDevice device, Bundle args) {
        return args.getString("name", device.getName()) + ": left " + args.getInt("left_battery", -1) + ", right "
                + args.getInt("right_battery", -1) + ", case " + args.getInt("case_battery", -1)
                + (args.containsKey("mode") ? ", " + args.getString("mode") : "") + (args.getParcelable("picture") != null ? ", picture" : "");
    }
}
