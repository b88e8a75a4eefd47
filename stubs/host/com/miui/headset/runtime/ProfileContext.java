package com.miui.headset.runtime;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.List;

/**
 * Stand-in for the headset runtime's profile context in com.milink.service (the system app can't be
 * had), which the headset panel reads: Xiaomi's own headsets only (another: no id, no battery
 * levels, ANC -1, spatial audio -1).
 */
public class ProfileContext {
    public final Context context;

    public ProfileContext(Context context) {
        this.context = context;
    }

    public String getDeviceId(BluetoothDevice device) {
        return null;
    }

    public List<Integer> getBatteryLevel(BluetoothDevice device) {
        return List.of(-1, -1, -1, 0, 0, 0);
    }

    public int getAncState(BluetoothDevice device) {
        return -1;
    }

    public int getSpatialMode(BluetoothDevice device) {
        return -1;
    }

    public int setSpatialMode(BluetoothDevice device, int mode) {
        return -1;
    }
}
