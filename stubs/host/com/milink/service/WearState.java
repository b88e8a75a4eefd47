package com.milink.service;

/** Stand-in for com.milink.service's headset wear state (the system app can't be had). */
public class WearState {
    private static final String KEY = "wear_state";
}
