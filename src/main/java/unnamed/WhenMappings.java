package unnamed;

import java.util.List;

/**
 * Holds lookup tables that map an enum constant's ordinal to a 1-based switch case number. A slot
 * left at 0 matches no case. The parsers' and builders' switches read them (PayloadParser,
 * SppCommandBuilder, SonyCommandCodec, EqReplyParser). The first commit's tables of the settle
 * state and the EQ types are not in the tree: those two are written from their switches' cases.
 */
public abstract class WhenMappings {
    public static final int[] $SwitchMap$unnamed$NcAsmType;
    public static final int[] $SwitchMap$unnamed$DeviceInfoType;
    public static final int[] $SwitchMap$unnamed$DeviceCommand;
    public static final int[] $SwitchMap$unnamed$BatteryType;
    public static final int[] $SwitchMap$unnamed$LinkFeature;
    public static final int[] $SwitchMap$unnamed$SmartTalkingType;
    public static final int[] $SwitchMap$unnamed$SettleState = new int[SettleState.values().length];
    public static final int[] $SwitchMap$unnamed$EqPresetType = new int[EqPresetType.values().length];

    static {
        // The order is rotated: ordinal 0 maps to case 13 and ordinals 1..12 map to themselves.
        // Ordinal 13 is never written, so it stays 0.
        int[] settingMap = new int[NcAsmType.values().length];
        try {
            settingMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[12] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[0] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            List entries = NcAsmType.entries;
            settingMap[14] = 14;
        } catch (NoSuchFieldError e) {}
        // Each table is assigned to its static final field only after all its slots are written,
        // so readers never see a partly filled table.
        $SwitchMap$unnamed$NcAsmType = settingMap;
        // Ordinals 2 and 3 are swapped: ordinal 3 maps to case 3 and ordinal 2 to case 4.
        int[] infoCategoryMap = new int[DeviceInfoType.values().length];
        try {
            infoCategoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceInfoType category = DeviceInfoType.SERIES_AND_COLOR_INFO;
            infoCategoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceInfoType category = DeviceInfoType.SERIES_AND_COLOR_INFO;
            infoCategoryMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceInfoType category = DeviceInfoType.SERIES_AND_COLOR_INFO;
            infoCategoryMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DeviceInfoType = infoCategoryMap;
        // Only the types of codes 2, 3 and 9 get cases (the first commit's enum had them at those
        // ordinals; DeviceCommand holds these three alone).
        int[] displayInfoMap = new int[DeviceCommand.values().length];
        try {
            displayInfoMap[DeviceCommand.AUDIO_CODEC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceCommand infoType = DeviceCommand.DISPLAY_FW_VERSION;
            displayInfoMap[DeviceCommand.UPSCALING_EFFECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceCommand infoType = DeviceCommand.DISPLAY_FW_VERSION;
            displayInfoMap[DeviceCommand.DISPLAY_FW_VERSION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DeviceCommand = displayInfoMap;
        int[] statusMap = new int[BatteryType.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BatteryType statusType = BatteryType.BATTERY;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BatteryType statusType = BatteryType.BATTERY;
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$BatteryType = statusMap;
        // Ordinal 3 is never written and reads 0. Ordinal 1 maps to case 1 and ordinal 0 to case
        // 2.
        int[] capabilityMap = new int[LinkFeature.values().length];
        try {
            capabilityMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LinkFeature capability = LinkFeature.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LinkFeature capability = LinkFeature.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            LinkFeature capability = LinkFeature.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            LinkFeature capability = LinkFeature.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            LinkFeature capability = LinkFeature.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$LinkFeature = capabilityMap;
        // Only ordinals 1 and 5 are mapped. Every other talking mode type falls to the no-case
        // path.
        int[] talkingModeMap = new int[SmartTalkingType.values().length];
        try {
            talkingModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SmartTalkingType modeType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            talkingModeMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SmartTalkingType = talkingModeMap;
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
