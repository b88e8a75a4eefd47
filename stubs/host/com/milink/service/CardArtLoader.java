package com.milink.service;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for com.milink.service's headset card artwork loader (the system app can't be had): it
 * has the artwork of Xiaomi's own headsets only.
 */
public class CardArtLoader {
    private static final String KEY = "card_art";

    public Bitmap loadArt(Context context, String address) {
        return null;
    }
}
