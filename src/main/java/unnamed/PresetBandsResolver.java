package unnamed;

/**
 * The band level scale of a device's EQ: STANDARD for an EQ type that reports band levels, none
 * for the others (callers then fall back to STANDARD).
 */
public final class PresetBandsResolver {
    private PresetBandsResolver() {
    }

    public static EqPresetBands forSetting(EqSetting setting) {
        return EqUtils.PRESET_SET.contains(setting.bandType) ? EqPresetBands.STANDARD : null;
    }
}
