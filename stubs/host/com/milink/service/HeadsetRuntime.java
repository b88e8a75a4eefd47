package com.milink.service;

/**
 * Stand-in for com.milink.service's headset runtime (the system app can't be had): takes the
 * commands that other devices of the account send to a headset (command 1: ANC, value in MiLink's
 * encoding), which it carries out for Xiaomi's own headsets only, and hands a headset's service
 * info on to them.
 */
public class HeadsetRuntime {
    private static final String TAG = "HeadsetRuntime";
    public HeadsetInfo circulated;

    public boolean onRemoteCommand(String address, int command, int value) {
        return false;
    }

    public void circulateHeadsetServiceInfo(HeadsetInfo info) {
        circulated = info;
    }
}
