package com.android.settings.bluetooth;

import android.content.Intent;

/**
 * Stand-in for com.android.settings' reader of a headset's feature flags (the system app can't be
 * had): the flags its page was opened with, e.g. "battery,anc".
 */
public class HeadsetSupport {
    public static String flags(Intent intent) {
        return intent.getStringExtra("MIUI_HEADSET_SUPPORT");
    }
}
