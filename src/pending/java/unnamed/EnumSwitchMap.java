/*
 * Builds, in its static initializer, tables that map enum ordinals to switch case numbers, each
 * sized to its enum's value count. Each entry is set inside its own try that catches
 * NoSuchFieldError, so an entry whose write throws that error stays 0. An entry left at 0 matches
 * no numbered case and falls to a switch's default.
 */
package unnamed;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$unnamed$ToggleState;
    public static final int[] $SwitchMap$unnamed$DeviceInfoKind;
    public static final int[] $SwitchMap$unnamed$StatusKind;

    // Tables mapping enum ordinals to switch case numbers.
    static {
        int[] toggleStates = new int[ToggleState.values().length];
        try {
            toggleStates[1] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ToggleState off = ToggleState.OFF;
            toggleStates[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ToggleState off = ToggleState.OFF;
            toggleStates[0] = 3;
        } catch (NoSuchFieldError e) {}
        int[] equalizerModes = new int[EqualizerMode.values().length];
        try {
            equalizerModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EqualizerMode presetEq = EqualizerMode.PRESET_EQ;
            equalizerModes[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            EqualizerMode presetEq = EqualizerMode.PRESET_EQ;
            equalizerModes[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] talkingModes = new int[SmartTalkingModeType.values().length];
        try {
            talkingModes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SmartTalkingModeType type1 = SmartTalkingModeType.SMART_TALKING_MODE_TYPE1;
            talkingModes[3] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SmartTalkingModeType type1 = SmartTalkingModeType.SMART_TALKING_MODE_TYPE1;
            talkingModes[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SmartTalkingModeType type1 = SmartTalkingModeType.SMART_TALKING_MODE_TYPE1;
            talkingModes[5] = 4;
        } catch (NoSuchFieldError e) {}
        int[] settingOptions = new int[SettingOption.values().length];
        try {
            settingOptions[6] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToggleState = settingOptions;
        // DeviceInfoKind ordinals 0, 1, 3 and 2 map to cases 1, 2, 3 and 4, so case numbers follow
        // the order of the writes rather than ordinal order.
        int[] deviceInfoKinds = new int[DeviceInfoKind.values().length];
        try {
            deviceInfoKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceInfoKind seriesAndColor = DeviceInfoKind.SERIES_AND_COLOR_INFO;
            deviceInfoKinds[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceInfoKind seriesAndColor = DeviceInfoKind.SERIES_AND_COLOR_INFO;
            deviceInfoKinds[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DeviceInfoKind seriesAndColor = DeviceInfoKind.SERIES_AND_COLOR_INFO;
            deviceInfoKinds[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$DeviceInfoKind = deviceInfoKinds;
        // StatusKind ordinal 0 maps to case 1, ordinal 2 to case 2 and ordinal 1 to case 3.
        int[] statusKinds = new int[StatusKind.values().length];
        try {
            statusKinds[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKind battery = StatusKind.BATTERY;
            statusKinds[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            StatusKind battery = StatusKind.BATTERY;
            statusKinds[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$StatusKind = statusKinds;
    }
}
