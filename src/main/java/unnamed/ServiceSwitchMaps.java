package unnamed;

/**
 * Case numbers of the headphone controller's switches over protocol enums, indexed by ordinal; 0
 * is the default branch. BATTERY_TYPE: the battery update (single, left/right, case).
 * EQ_PRESET_TYPE: the EQ notification (case 1 keeps the reported preset as the saved one, cases 1
 * to 5 replace the stored EQ type). EQ_PRESET: the EQ band writes (presets kept as they are).
 * BAND_TYPE: the band labels (case 1 Hz or kHz, case 2 kHz), whose band types are not in the tree.
 */
public final class ServiceSwitchMaps {
    public static final int[] BATTERY_TYPE = new int[BatteryType.values().length];
    public static final int[] EQ_PRESET_TYPE = new int[EqPresetType.values().length];
    public static final int[] EQ_PRESET = new int[EqPreset.values().length];
    public static final int[] BAND_TYPE = new int[BandType.values().length];

    static {
        BATTERY_TYPE[BatteryType.BATTERY.ordinal()] = 1;
        BATTERY_TYPE[BatteryType.LEFT_RIGHT_BATTERY.ordinal()] = 2;
        BATTERY_TYPE[BatteryType.CRADLE_BATTERY.ordinal()] = 3;
        EQ_PRESET_TYPE[EqPresetType.PRESET_EQ_AND_ULT_MODE.ordinal()] = 1;
        EQ_PRESET_TYPE[EqPresetType.PRESET_EQ.ordinal()] = 2;
        EQ_PRESET_TYPE[EqPresetType.PRESET_EQ_NONCUSTOMIZABLE.ordinal()] = 3;
        EQ_PRESET_TYPE[EqPresetType.PRESET_EQ_AND_ERRORCODE.ordinal()] = 4;
        EQ_PRESET_TYPE[EqPresetType.EBB.ordinal()] = 5;
        EQ_PRESET[EqPreset.CUSTOM.ordinal()] = 1;
        EQ_PRESET[EqPreset.USER_SETTING1.ordinal()] = 2;
        EQ_PRESET[EqPreset.USER_SETTING2.ordinal()] = 3;
    }

    private ServiceSwitchMaps() {
    }
}
