package com.milink.service;

/** Stand-in for com.milink.service's headset runtime (the system app can't be had). */
public class HeadsetRuntime {
    private static final String TAG = "HeadsetRuntime";
}
