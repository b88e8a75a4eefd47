package unnamed;

/**
 * When the LE Audio hand-over shows the pairing guide: never (the hand-over is unsupported),
 * always, or only when LE Audio is turned on for a headset whose paired history is classic only.
 */
public enum SettingMode {
    UNSUPPORTED,
    ALWAYS,
    CLASSIC_HISTORY_ONLY
}
