package com.xiaomi.mxbluetoothsdk.service;

import android.bluetooth.BluetoothDevice;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for MiLink's Bluetooth SDK service in com.milink.service (the system app can't be had):
 * answers its clients as the SDK manager does (Xiaomi's own headsets only), and its "More settings"
 * of a headset opens MiLink's own headset page.
 */
public class MxBluetoothService {
    public final Context mContext;

    public MxBluetoothService(Context context) {
        mContext = context;
    }

    public void switchToHeadsetActivity(BluetoothDevice device) {
        mContext.startActivity(new Intent().setComponent(new ComponentName("com.milink.service", "com.milink.service.HeadsetActivity"))
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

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
