package com.android.settings.bluetooth;

/** Stand-in for com.android.settings' headset settings fragment (the system app can't be had). */
public class MiuiHeadsetFragment {
}
