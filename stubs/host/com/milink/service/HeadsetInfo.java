/*
 * Holds a headset's fields as plain values; getters and componentN return single fields,
 * writeToParcel writes only address, device id and mode, and toString prints four fields.
 */
package com.milink.service;

import android.os.Parcel;

import java.util.List;

/**
 * Stand-in for com.milink.service's HeadsetInfo data class (the system app can't be had): a
 * headset's address, name, id, battery levels, ANC mode and states, with getters, componentN and
 * writeToParcel.
 */
public class HeadsetInfo {
    public String address;
    public String name;
    public String deviceId;
    public List<Integer> powers;
    public int mode;
    public int connectState;
    public boolean leAudio;
    public int switchState;
    public boolean ringFind;
    public int audioEffectState;

    public HeadsetInfo(String address, String name, String deviceId, List<Integer> powers, int mode, int connectState,
            boolean leAudio, int switchState, boolean ringFind, int audioEffectState) {
        this.address = address;
        this.name = name;
        this.deviceId = deviceId;
        this.powers = powers;
        this.mode = mode;
        this.connectState = connectState;
        this.leAudio = leAudio;
        this.switchState = switchState;
        this.ringFind = ringFind;
        this.audioEffectState = audioEffectState;
    }

    public String getAddress() {
        return address;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public List<Integer> getPowers() {
        return powers;
    }

    public int getMode() {
        return mode;
    }

    public int getSwitchState() {
        return switchState;
    }

    public int getAudioEffectState() {
        return audioEffectState;
    }

    public String component1() {
        return address;
    }

    public String component3() {
        return deviceId;
    }

    public List<Integer> component4() {
        return powers;
    }

    public int component5() {
        return mode;
    }

    public int component8() {
        return switchState;
    }

    public int component10() {
        return audioEffectState;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(address);
        parcel.writeString(deviceId);
        parcel.writeInt(mode);
    }

    @Override
    public String toString() {
        // Built as a data class does, so "HeadsetInfo(address=" stands as a string of its own.
        return new StringBuilder("HeadsetInfo(address=").append(address).append(", deviceId=").append(deviceId)
                .append(", powers=").append(powers).append(", mode=").append(mode).append(')').toString();
    }
}
