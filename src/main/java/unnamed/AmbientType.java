package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Noise control mode the user picks: noise cancelling, ambient sound or off.
 */
public enum AmbientType implements AncMode, SettingChange, NoiseControlMode {
    NOISE_CANCELLING,
    AMBIENT_SOUND,
    OFF;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
