package com.sony.songpal.mdr;

import android.bluetooth.BluetoothDevice;

/** Stand-in for Sound Connect's device session (the app can't be had): a session with one headset, until closed. */
public class DeviceSession {
    private static final String TAG = "DeviceSession";
    private final BluetoothDevice device;

    public DeviceSession(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void close() {
    }
}
