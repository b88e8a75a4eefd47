package com.sony.songpal.mdr;

/** Stand-in for Sound Connect's device session (the app can't be had). */
public class DeviceSession {
    private static final String TAG = "DeviceSession";
}
