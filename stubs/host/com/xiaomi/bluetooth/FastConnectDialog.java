package com.xiaomi.bluetooth;

/** Stand-in for com.xiaomi.bluetooth's fast-connect dialog (the system app can't be had). */
public class FastConnectDialog {
    private static final String TAG = "fast_connect_dialog";
}
