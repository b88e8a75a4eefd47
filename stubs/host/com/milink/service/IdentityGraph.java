package com.milink.service;

/** Stand-in for com.milink.service's device identity graph (the system app can't be had). */
public class IdentityGraph {
    private static final String TAG = "IdentityGraph";
}
