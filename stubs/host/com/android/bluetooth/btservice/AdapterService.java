package com.android.bluetooth.btservice;

import android.bluetooth.BluetoothDevice;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for com.android.bluetooth's adapter service (the system app can't be had): keeps bonds. */
public class AdapterService {
    private static final String TAG = "BluetoothAdapterService";
    public final Set<BluetoothDevice> bonded = new HashSet<>();

    public boolean removeBond(BluetoothDevice device) {
        return bonded.remove(device);
    }
}
