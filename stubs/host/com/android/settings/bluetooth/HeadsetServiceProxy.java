package com.android.settings.bluetooth;

/**
 * Stand-in for com.android.settings' proxy to the Bluetooth headset service (the system app can't be
 * had): the service reports Xiaomi's own headsets only, so another headset reads as unknown (no
 * name, no battery, ANC -1; ANC modes 1 off, 2 noise cancelling, 3 ambient sound).
 */
public class HeadsetServiceProxy {
    private static final String DESCRIPTOR = "com.android.bluetooth.ble.app.IMiuiHeadsetService";

    public String getDeviceName(String address) {
        return null;
    }

    public int[] getBattery(String address) {
        return null;
    }

    public int getAncState(String address) {
        return -1;
    }

    public boolean getVoiceEnhancement(String address) {
        return false;
    }
}
