package com.milink.service;

/** Stand-in for com.milink.service's headset card artwork loader (the system app can't be had). */
public class CardArtLoader {
    private static final String KEY = "card_art";
}
