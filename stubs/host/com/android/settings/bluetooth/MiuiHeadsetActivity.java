package com.android.settings.bluetooth;

import android.app.Activity;

/** Stand-in for com.android.settings' headset settings page (the system app can't be had). */
public class MiuiHeadsetActivity extends Activity {
}
