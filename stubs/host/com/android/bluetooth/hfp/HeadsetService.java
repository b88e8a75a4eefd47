package com.android.bluetooth.hfp;

import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for com.android.bluetooth's headset profile service (the system app can't be had). */
public class HeadsetService {
    private static final String TAG = "HeadsetService";
    public final Set<BluetoothDevice> connected = new HashSet<>();

    public boolean connect(BluetoothDevice device) {
        return connected.add(device);
    }

    public boolean disconnect(BluetoothDevice device) {
        return connected.remove(device);
    }
}
