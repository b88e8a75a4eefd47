package com.android.settings.bluetooth;

/** Stand-in for com.android.settings' headset battery preference (the system app can't be had). */
public class HeadsetBatteryPreference {
    private static final String KEY = "headset_battery";
}
