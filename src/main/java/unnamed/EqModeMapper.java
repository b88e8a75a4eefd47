/*
 * Both methods return PresetBandsResolver.forSetting's result unchanged for the setting given.
 */
package unnamed;

/** Other names the controller uses for PresetBandsResolver.forSetting. */
public final class EqModeMapper {
    private EqModeMapper() {
    }

    public static EqPresetBands forSetting(EqSetting setting) {
        return PresetBandsResolver.forSetting(setting);
    }

    public static EqPresetBands presetBandsOf(EqSetting setting) {
        return PresetBandsResolver.forSetting(setting);
    }
}
