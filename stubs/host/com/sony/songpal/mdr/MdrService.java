package com.sony.songpal.mdr;

import android.bluetooth.BluetoothDevice;

/** Stand-in for Sound Connect's headset service (the app can't be had): opens a session with a headset. */
public class MdrService {
    private static final String TAG = "MdrService";

    public DeviceSession openSession(BluetoothDevice device) {
        return new DeviceSession(device);
    }
}
