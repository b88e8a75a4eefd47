package com.xiaomi.mxbluetoothsdk.manager;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for MiLink's Bluetooth SDK manager in com.milink.service (the system app can't be had),
 * which the control centre asks about a headset: it knows Xiaomi's own headsets only, so another
 * headset reads as none (not a TWS, no id, battery -1, ANC -1, no wear status) and its ANC and
 * spatial audio commands fail (-1).
 */
public class MxBluetoothManager {
    public int checkIsMiTWS(BluetoothDevice device) {
        return 0;
    }

    public String getDeviceId(BluetoothDevice device) {
        return null;
    }

    public int getBatteryLevel(BluetoothDevice device) {
        return -1;
    }

    public int getAncState(BluetoothDevice device) {
        return -1;
    }

    public int getDeviceRunInfo(BluetoothDevice device) {
        return -1;
    }

    public String getWearStatus(BluetoothDevice device) {
        return null;
    }

    public boolean isLeAudio(BluetoothDevice device) {
        return false;
    }

    public int openAnc(BluetoothDevice device) {
        return -1;
    }

    public int closeAnc(BluetoothDevice device) {
        return -1;
    }

    public int openTransparent(BluetoothDevice device) {
        return -1;
    }

    public boolean isMiTWS(String address) {
        return false;
    }

    public int isSupportAudioSwitch(String address) {
        return 0;
    }

    public boolean getRingFindState(String address) {
        return false;
    }

    public int getSpatialAudioMode(BluetoothDevice device) {
        return -1;
    }

    public int setSpatialAudioMode(BluetoothDevice device, int mode) {
        return -1;
    }

    public int isSupportSpatialAudio(BluetoothDevice device) {
        return 0;
    }
}
