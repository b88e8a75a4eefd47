package com.android.settings.bluetooth;

/**
 * Stand-in for com.android.settings' headset page plugin (the system app can't be had): fills the
 * page's entries from what the page read, as far as the headset's support flags go.
 */
public class HeadsetPagePlugin {
    private static final String KEY = "headset_plugin";

    public void fillEntries(MiuiHeadsetFragment page) {
        page.entries.clear();
        if (page.supports("battery")) page.entries.add("battery " + page.battery.summary);
        if (page.supports("anc")) {
            String mode = switch (page.anc) {
                case 1 -> "off";
                case 2 -> "noise cancelling";
                case 3 -> page.voiceEnhancement ? "ambient sound (voice)" : "ambient sound";
                default -> "unknown";
            };
            page.entries.add("ANC " + mode);
        }
    }
}
