package com.android.settings.bluetooth;

/**
 * Stand-in for com.android.settings' headset battery preference (the system app can't be had): shows
 * the levels of the left and right bud and the case (-1: none), or one level when the headset has
 * only one.
 */
public class HeadsetBatteryPreference {
    private static final String KEY = "headset_battery";
    public String summary = "-";

    public void setBattery(String address, int[] levels) {
        if (levels == null || (levels[0] < 0 && levels[1] < 0 && levels[2] < 0)) {
            summary = "-";
        } else if (levels[1] < 0 && levels[2] < 0) {
            summary = levels[0] + "%";
        } else {
            summary = "L " + level(levels[0]) + " R " + level(levels[1]) + " case " + level(levels[2]);
        }
    }

    private static String level(int level) {
        return level < 0 ? "-" : level + "%";
    }
}
