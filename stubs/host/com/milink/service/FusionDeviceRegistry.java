package com.milink.service;

/** Stand-in for com.milink.service's fusion device registry (the system app can't be had). */
public class FusionDeviceRegistry {
    private static final String TAG = "FusionDeviceRegistry";
}
