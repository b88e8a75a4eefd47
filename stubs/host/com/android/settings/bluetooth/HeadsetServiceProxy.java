package com.android.settings.bluetooth;

/** Stand-in for com.android.settings' proxy to the Bluetooth headset service (the system app can't be had). */
public class HeadsetServiceProxy {
    private static final String DESCRIPTOR = "com.android.bluetooth.ble.app.IMiuiHeadsetService";
}
