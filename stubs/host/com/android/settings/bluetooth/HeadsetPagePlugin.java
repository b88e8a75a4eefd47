package com.android.settings.bluetooth;

/** Stand-in for com.android.settings' headset page plugin (the system app can't be had). */
public class HeadsetPagePlugin {
    private static final String KEY = "headset_plugin";
}
