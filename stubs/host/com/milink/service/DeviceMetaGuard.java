package com.milink.service;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for com.milink.service's device metadata check (the system app can't be had): a headset
 * is shown only with Xiaomi's metadata, which another headset lacks.
 */
public class DeviceMetaGuard {
    private static final String KEY = "device_meta";

    public boolean isValid(BluetoothDevice device) {
        return false;
    }
}
