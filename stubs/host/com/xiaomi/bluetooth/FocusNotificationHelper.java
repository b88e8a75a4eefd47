package com.xiaomi.bluetooth;

/** Stand-in for com.xiaomi.bluetooth's headset focus notification helper (the system app can't be had). */
public class FocusNotificationHelper {
    private static final String PARAM = "miui.focus.param";
}
