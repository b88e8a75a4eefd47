package com.milink.service;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.milink.service's fusion device registry (the system app can't be had): the
 * device cards of the control centre, by address, with their connection and capabilities (a card
 * it did not register itself has none).
 */
public class FusionDeviceRegistry {
    private static final String TAG = "FusionDeviceRegistry";
    public final List<FusionDevice> devices = new ArrayList<>();

    public void init() {
        devices.clear();
    }

    public FusionDevice getDevice(String address) {
        for (FusionDevice device : devices) if (device.address.equalsIgnoreCase(address)) return device;
        return null;
    }

    public List<FusionDevice> getDevices() {
        return new ArrayList<>(devices);
    }

    public boolean register(FusionDevice device) {
        return getDevice(device.address) == null && devices.add(device);
    }

    public boolean unregister(String address) {
        return devices.remove(getDevice(address));
    }

    public boolean update(FusionDevice device) {
        FusionDevice known = getDevice(device.address);
        if (known == null) return false;
        devices.set(devices.indexOf(known), device);
        return true;
    }

    public boolean isConnected(String address) {
        FusionDevice device = getDevice(address);
        return device != null && device.connected;
    }

    public List<String> getCapabilities(String address) {
        return List.of();
    }
}
