package com.sony.songpal.mdr;

/** Stand-in for Sound Connect's headset service (the app can't be had). */
public class MdrService {
    private static final String TAG = "MdrService";
}
