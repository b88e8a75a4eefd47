package com.milink.service;

/**
 * Stand-in for com.milink.service's device identity graph (the system app can't be had): the
 * identity under which MiLink keeps a device, and whether two addresses are one device; it knows
 * the identities of Xiaomi's own headsets only, another address is its own identity.
 */
public class IdentityGraph {
    private static final String TAG = "IdentityGraph";

    public String resolve(String address) {
        return address;
    }

    public boolean isSameDevice(String address, String other) {
        return address.equalsIgnoreCase(other);
    }
}
