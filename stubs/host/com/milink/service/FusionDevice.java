package com.milink.service;

/** Stand-in for a device card of com.milink.service's fusion device registry (the system app can't be had). */
public class FusionDevice {
    public String address;
    public String name;
    public String category;
    public int battery = -1;
    public boolean connected;

    public FusionDevice(String address, String name, String category) {
        this.address = address;
        this.name = name;
        this.category = category;
    }

    @Override
    public String toString() {
        return name + " (" + category + ", battery " + battery + (connected ? ", connected" : "") + ")";
    }
}
