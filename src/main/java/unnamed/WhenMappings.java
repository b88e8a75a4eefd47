package unnamed;

/**
 * Case numbers of the codecs' switches over protocol enums, indexed by ordinal; 0 is the default
 * branch.
 */
public final class WhenMappings {
    public static final int[] $SwitchMap$unnamed$NcAsmType = new int[NcAsmType.values().length];
    public static final int[] $SwitchMap$unnamed$DeviceCommand = new int[DeviceCommand.values().length];
    public static final int[] $SwitchMap$unnamed$BatteryType = new int[BatteryType.values().length];
    public static final int[] $SwitchMap$unnamed$LinkFeature = new int[LinkFeature.values().length];
    public static final int[] $SwitchMap$unnamed$DeviceInfoType = new int[DeviceInfoType.values().length];
    public static final int[] $SwitchMap$unnamed$SmartTalkingType = new int[SmartTalkingType.values().length];
    public static final int[] $SwitchMap$unnamed$SettleState = new int[SettleState.values().length];
    public static final int[] $SwitchMap$unnamed$EqPresetType = new int[EqPresetType.values().length];

    static {
        // The V2 layouts take the case of their ordinal; the V1 layout comes last.
        for (int ordinal = 1; ordinal <= 12; ordinal++) {
            $SwitchMap$unnamed$NcAsmType[ordinal] = ordinal;
        }
        $SwitchMap$unnamed$NcAsmType[NcAsmType.V1_TABLE_SET1_NC_ASM.ordinal()] = 13;
        $SwitchMap$unnamed$DeviceCommand[DeviceCommand.AUDIO_CODEC.ordinal()] = 1;
        $SwitchMap$unnamed$DeviceCommand[DeviceCommand.UPSCALING_EFFECT.ordinal()] = 2;
        $SwitchMap$unnamed$DeviceCommand[DeviceCommand.DISPLAY_FW_VERSION.ordinal()] = 3;
        $SwitchMap$unnamed$BatteryType[BatteryType.BATTERY.ordinal()] = 1;
        $SwitchMap$unnamed$BatteryType[BatteryType.CRADLE_BATTERY.ordinal()] = 2;
        $SwitchMap$unnamed$BatteryType[BatteryType.LEFT_RIGHT_BATTERY.ordinal()] = 3;
        $SwitchMap$unnamed$LinkFeature[LinkFeature.HBS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD.ordinal()] = 1;
        $SwitchMap$unnamed$LinkFeature[LinkFeature.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD.ordinal()] = 2;
        $SwitchMap$unnamed$LinkFeature[LinkFeature.TWS_SUPPORTS_LEA_UNI_LEA_BROAD.ordinal()] = 3;
        $SwitchMap$unnamed$DeviceInfoType[DeviceInfoType.MODEL_NAME.ordinal()] = 1;
        $SwitchMap$unnamed$DeviceInfoType[DeviceInfoType.FW_VERSION.ordinal()] = 2;
        $SwitchMap$unnamed$DeviceInfoType[DeviceInfoType.INSTRUCTION_GUIDE.ordinal()] = 3;
        $SwitchMap$unnamed$DeviceInfoType[DeviceInfoType.SERIES_AND_COLOR_INFO.ordinal()] = 4;
        $SwitchMap$unnamed$SmartTalkingType[SmartTalkingType.ASSIGNABLE_SETTINGS.ordinal()] = 1;
        $SwitchMap$unnamed$SmartTalkingType[SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION.ordinal()] = 2;
        $SwitchMap$unnamed$SettleState[SettleState.UNSETTLED.ordinal()] = 1;
        $SwitchMap$unnamed$EqPresetType[EqPresetType.PRESET_EQ.ordinal()] = 1;
        $SwitchMap$unnamed$EqPresetType[EqPresetType.PRESET_EQ_NONCUSTOMIZABLE.ordinal()] = 2;
        $SwitchMap$unnamed$EqPresetType[EqPresetType.EBB.ordinal()] = 3;
        $SwitchMap$unnamed$EqPresetType[EqPresetType.PRESET_EQ_AND_ULT_MODE.ordinal()] = 4;
        $SwitchMap$unnamed$EqPresetType[EqPresetType.SOUND_EFFECT.ordinal()] = 5;
        $SwitchMap$unnamed$EqPresetType[EqPresetType.ULT_SOUND_EFFECT_ASSIGN.ordinal()] = 6;
        $SwitchMap$unnamed$EqPresetType[EqPresetType.PRESET_EQ_AND_ERRORCODE.ordinal()] = 7;
        $SwitchMap$unnamed$EqPresetType[EqPresetType.CUSTOM_EQ.ordinal()] = 8;
    }
}
