package com.android.settings.bluetooth;

/** Stand-in for com.android.settings' headset icon view (the system app can't be had). */
public class HeadsetIconView {
    private static final String ICON = "headset_icon";
}
