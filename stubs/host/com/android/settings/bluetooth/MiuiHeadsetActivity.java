package com.android.settings.bluetooth;

import static dev.ixderen.host.XposedFramework.art;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.os.Bundle;

/**
 * Stand-in for com.android.settings' headset settings page (the system app can't be had): opened
 * for a headset (the intent's device), it shows its page when it supports the headset, else it
 * closes; Settings supports Xiaomi's own headsets.
 */
public class MiuiHeadsetActivity extends Activity {
    public MiuiHeadsetFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BluetoothDevice device = getIntent().getParcelableExtra(BluetoothDevice.EXTRA_DEVICE, BluetoothDevice.class);
        if (device == null || !(Boolean) art(this, "isSupportedDevice", device)) {
            finish();
            return;
        }
        fragment = new MiuiHeadsetFragment(this, getIntent());
        art(fragment, "refresh");
    }

    public boolean isSupportedDevice(BluetoothDevice device) {
        String name = device.getName();
        return name != null && (name.startsWith("Xiaomi") || name.startsWith("Redmi"));
    }
}
