package com.milink.service;

/** Stand-in for com.milink.service's device metadata check (the system app can't be had). */
public class DeviceMetaGuard {
    private static final String KEY = "device_meta";
}
