package unnamed;

/**
 * Holds lookup tables that map an enum constant's ordinal to a 1-based switch case number. A slot
 * left at 0 matches no case.
 */
public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$unnamed$FeatureKind;
    public static final int[] $SwitchMap$unnamed$InfoCategory;
    public static final int[] $SwitchMap$unnamed$DisplayInfoType;
    public static final int[] $SwitchMap$unnamed$StatusType;
    public static final int[] $SwitchMap$unnamed$TwsCapability;
    public static final int[] $SwitchMap$unnamed$SmartTalkingModeType;

    static {
        // The FeatureKind and SwitchMode tables are built but never stored;
        // the SettingKind table is published under the FeatureKind field.
        int[] featureMap = new int[FeatureKind.values().length];
        // Each try fills one slot. A NoSuchFieldError from reading the enum leaves that slot at 0
        // instead of failing class initialization. An index past the array length is not caught,
        // so each enum needs more constants than the largest index written.
        try {
            featureMap[26] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[27] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[28] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[29] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[30] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[31] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[32] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[33] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[34] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            // Case numbers follow the order of the cases, not the ordinals. For example, ordinal
            // 24 maps to case 10 and ordinal 25 to case 11.
            featureMap[24] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = FeatureKind.entries;
            featureMap[25] = 11;
        } catch (NoSuchFieldError e) {}
        int[] switchModeMap = new int[SwitchMode.values().length];
        try {
            switchModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SwitchMode mode = SwitchMode.OFF;
            switchModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SwitchMode mode = SwitchMode.OFF;
            switchModeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The order is rotated: ordinal 0 maps to case 13 and ordinals 1..12 map to themselves.
        // Ordinal 13 is never written, so it stays 0.
        int[] settingMap = new int[SettingKind.values().length];
        try {
            settingMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[5] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[6] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[7] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[8] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[9] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[10] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[11] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[12] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[0] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            EnumEntryList entries = SettingKind.entries;
            settingMap[14] = 14;
        } catch (NoSuchFieldError e) {}
        // Each table is assigned to its static final field only after all its slots are written,
        // so readers never see a partly filled table.
        $SwitchMap$unnamed$FeatureKind = settingMap;
        // Ordinals 2 and 3 are swapped: ordinal 3 maps to case 3 and ordinal 2 to case 4.
        int[] infoCategoryMap = new int[InfoCategory.values().length];
        try {
            infoCategoryMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategory category = InfoCategory.SERIES_AND_COLOR_INFO;
            infoCategoryMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategory category = InfoCategory.SERIES_AND_COLOR_INFO;
            infoCategoryMap[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            InfoCategory category = InfoCategory.SERIES_AND_COLOR_INFO;
            infoCategoryMap[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$InfoCategory = infoCategoryMap;
        // Only ordinals 2, 3 and 9 get cases. Every other display info type reads 0.
        int[] displayInfoMap = new int[DisplayInfoType.values().length];
        try {
            displayInfoMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayInfoType infoType = DisplayInfoType.DISPLAY_FW_VERSION;
            displayInfoMap[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DisplayInfoType infoType = DisplayInfoType.DISPLAY_FW_VERSION;
            displayInfoMap[9] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DisplayInfoType = displayInfoMap;
        int[] statusMap = new int[StatusType.values().length];
        try {
            statusMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusType statusType = StatusType.BATTERY;
            statusMap[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusType statusType = StatusType.BATTERY;
            statusMap[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusType = statusMap;
        // Ordinal 3 is never written and reads 0. Ordinal 1 maps to case 1 and ordinal 0 to case
        // 2.
        int[] capabilityMap = new int[TwsCapability.values().length];
        try {
            capabilityMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TwsCapability capability = TwsCapability.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TwsCapability capability = TwsCapability.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TwsCapability capability = TwsCapability.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TwsCapability capability = TwsCapability.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[6] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            TwsCapability capability = TwsCapability.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
            capabilityMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TwsCapability = capabilityMap;
        // Only ordinals 1 and 5 are mapped. Every other talking mode type falls to the no-case
        // path.
        int[] talkingModeMap = new int[SmartTalkingModeType.values().length];
        try {
            talkingModeMap[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SmartTalkingModeType modeType = SmartTalkingModeType.SMART_TALKING_MODE_TYPE1;
            talkingModeMap[5] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$SmartTalkingModeType = talkingModeMap;
    }
}
