package com.miui.headset.runtime;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for the headset runtime's ANC and battery controller in com.milink.service (the system
 * app can't be had): its model of the headset on the panel, the listeners the panel gives it, and
 * the ANC and audio effect switches, which work for Xiaomi's own headsets only (another: -1).
 */
public class AncBatteryController {
    public final Context context;
    public final AncBatteryModel ancBatteryModel;
    public Function2<BluetoothDevice, Integer, Unit> headsetPropertyChangeListener;
    public Function1<Integer, Unit> audioEffectListener;

    public AncBatteryController(Context context, BluetoothDevice device) {
        this.context = context;
        ancBatteryModel = new AncBatteryModel(device);
    }

    public String getDeviceId(BluetoothDevice device) {
        return null;
    }

    public int getAncState(BluetoothDevice device) {
        return -1;
    }

    public List<Integer> getBatteryLevelCache(BluetoothDevice device) {
        return List.of(-1, -1, -1, 0, 0, 0);
    }

    public int getSwitchState(String address) {
        return 0;
    }

    public int setAncStateBlock(BluetoothDevice device, int mode) {
        return -1;
    }

    public int getAudioEffectState(BluetoothDevice device) {
        return -1;
    }

    public int setAudioEffectState(BluetoothDevice device, int state) {
        return -1;
    }

    /** The panel's model of a headset. */
    public static class AncBatteryModel {
        public final BluetoothDevice bluetoothDevice;
        public int ancState = -1;
        public int spatialState = -1;
        public int deviceSpatialType;

        public AncBatteryModel(BluetoothDevice device) {
            bluetoothDevice = device;
        }

        public BluetoothDevice getBluetoothDevice() {
            return bluetoothDevice;
        }
    }
}
