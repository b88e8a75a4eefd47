/*
 * Maps the function codes of a support-function list to names and to the session features they
 * serve. Each constant pairs a table with a byte code. resolve scans the constants in declaration
 * order and returns the first one whose table and code both match, and it looks up a V1 (INVALID)
 * list in table 1. The features of the constant it returns are the features a device reporting
 * that function is taken to serve, and constants with no features add none.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Function type of a support-function list, in the table (source) it is reported for, with the
 * session features it serves. The names are the tree's; the codes are the headphones' protocol's,
 * grouped as their frames are (battery, power, indicators, EQ, NC/ASM, playback, general settings,
 * audio, system on table 1; pairing devices, safe listening and LE Audio on table 2). What resolve
 * does not find reads as OUT_OF_RANGE and is left out of the list.
 */
public enum FeatureKey {
    /**
     * Codes are unique within each table, so resolve's first match is the only match. The same
     * code can appear on both tables, as 0x31 does for CODEC_INDICATOR and
     * PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT.
     */
    BATTERY_LEVEL_INDICATOR(FunctionTable.NO_1, 0x11, Feature.BATTERY),
    LEFT_RIGHT_BATTERY_LEVEL_INDICATOR(FunctionTable.NO_1, 0x12, Feature.BATTERY),
    CRADLE_BATTERY_LEVEL_INDICATOR(FunctionTable.NO_1, 0x13, Feature.BATTERY),
    BATTERY_LEVEL_WITH_THRESHOLD(FunctionTable.NO_1, 0x14, Feature.BATTERY),
    LR_BATTERY_LEVEL_WITH_THRESHOLD(FunctionTable.NO_1, 0x15, Feature.BATTERY),
    CRADLE_BATTERY_LEVEL_WITH_THRESHOLD(FunctionTable.NO_1, 0x16, Feature.BATTERY),
    POWER_OFF(FunctionTable.NO_1, 0x21, Feature.POWER_OFF),
    /**
     * Constants without features still resolve and keep their name, but they add nothing to a
     * session's features.
     */
    CODEC_INDICATOR(FunctionTable.NO_1, 0x31),
    UPSCALING_INDICATOR(FunctionTable.NO_1, 0x32),
    /**
     * One function can serve several features: a device reporting 0x51 on table 1 serves both EQ
     * and CLEAR_BASS.
     */
    PRESET_EQ(FunctionTable.NO_1, 0x51, Feature.EQ, Feature.CLEAR_BASS),
    EBB(FunctionTable.NO_1, 0x52, Feature.CLEAR_BASS),
    PRESET_EQ_NON_CUSTOMIZABLE(FunctionTable.NO_1, 0x53, Feature.EQ),
    PRESET_EQ_AND_ERRORCODE(FunctionTable.NO_1, 0x54, Feature.EQ, Feature.CLEAR_BASS),
    PRESET_EQ_AND_ULT_MODE(FunctionTable.NO_1, 0x55, Feature.EQ),
    SOUND_EFFECT(FunctionTable.NO_1, 0x56, Feature.EQ),
    CUSTOM_EQ(FunctionTable.NO_1, 0x57, Feature.EQ),
    TURN_KEY_EQ(FunctionTable.NO_1, 0x58, Feature.EQ),
    ULT_SOUND_EFFECT_ASSIGN(FunctionTable.NO_1, 0x59, Feature.EQ),
    CUSTOMIZABLE_SOUND_EFFECT(FunctionTable.NO_1, 0x5A, Feature.EQ),
    NOISE_CANCELLING_ONOFF(FunctionTable.NO_1, 0x61, Feature.NOISE_CONTROL),
    NOISE_CANCELLING_ONOFF_AND_AMBIENT_SOUND_MODE_ONOFF(FunctionTable.NO_1, 0x62, Feature.NOISE_CONTROL, Feature.AMBIENT_VOICE_MODE),
    NOISE_CANCELLING_DUAL_SINGLE_OFF_AND_AMBIENT_SOUND_MODE_ONOFF(FunctionTable.NO_1, 0x63, Feature.NOISE_CONTROL, Feature.AMBIENT_VOICE_MODE),
    NOISE_CANCELLING_ONOFF_AND_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT(FunctionTable.NO_1, 0x64, Feature.NOISE_CONTROL, Feature.AMBIENT_LEVEL,
            Feature.AMBIENT_VOICE_MODE),
    NOISE_CANCELLING_DUAL_SINGLE_OFF_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT(FunctionTable.NO_1, 0x65, Feature.NOISE_CONTROL, Feature.AMBIENT_LEVEL,
            Feature.AMBIENT_VOICE_MODE),
    MODE_NC_NCSS_ASM_NOISE_CANCELLING_DUAL_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT_WITH_TEST_MODE(FunctionTable.NO_1, 0x66, Feature.NOISE_CONTROL,
            Feature.AMBIENT_LEVEL, Feature.AMBIENT_VOICE_MODE),
    MODE_NC_ASM_NOISE_CANCELLING_DUAL_SINGLE_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT(FunctionTable.NO_1, 0x67, Feature.NOISE_CONTROL,
            Feature.AMBIENT_LEVEL, Feature.AMBIENT_VOICE_MODE),
    MODE_NC_ASM_NOISE_CANCELLING_DUAL_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT(FunctionTable.NO_1, 0x68, Feature.NOISE_CONTROL, Feature.AMBIENT_LEVEL,
            Feature.AMBIENT_VOICE_MODE),
    MODE_NC_ASM_NOISE_CANCELLING_DUAL_AUTO_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT(FunctionTable.NO_1, 0x69, Feature.NOISE_CONTROL,
            Feature.AMBIENT_LEVEL, Feature.AMBIENT_VOICE_MODE),
    /**
     * 0x6A is the only code in the list that adds NOISE_ADAPTIVE.
     */
    MODE_NC_ASM_NOISE_CANCELLING_DUAL_AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT_NOISE_ADAPTATION(FunctionTable.NO_1, 0x6A, Feature.NOISE_CONTROL,
            Feature.AMBIENT_LEVEL, Feature.AMBIENT_VOICE_MODE, Feature.NOISE_ADAPTIVE),
    AMBIENT_SOUND_MODE_ONOFF(FunctionTable.NO_1, 0x6B, Feature.NOISE_CONTROL, Feature.AMBIENT_VOICE_MODE),
    AMBIENT_SOUND_MODE_LEVEL_ADJUSTMENT(FunctionTable.NO_1, 0x6C, Feature.NOISE_CONTROL, Feature.AMBIENT_LEVEL, Feature.AMBIENT_VOICE_MODE),
    AMBIENT_SOUND_CONTROL_MODE_SELECT(FunctionTable.NO_1, 0x6D, Feature.NOISE_CONTROL),
    /**
     * Codes above 0x7F become negative bytes in the constructor, so 0xA1 is stored as -95. resolve
     * compares bytes, so a raw byte 0xA1 taken from a frame still matches.
     */
    PLAYBACK_CONTROLLER_WITH_CALL_VOLUME_ADJUSTMENT(FunctionTable.NO_1, 0xA1, Feature.PLAYBACK_CONTROL),
    PLAYBACK_CONTROLLER_WITH_CALL_VOLUME_ADJUSTMENT_AND_MUTE(FunctionTable.NO_1, 0xA2, Feature.PLAYBACK_CONTROL),
    PLAYBACK_CONTROLLER_WITH_CALL_VOLUME_ADJUSTMENT_AND_FUNCTION_CHANGE(FunctionTable.NO_1, 0xA3, Feature.PLAYBACK_CONTROL),
    PLAYBACK_CONTROLLER_WITH_FUNCTION_CHANGE(FunctionTable.NO_1, 0xA4, Feature.PLAYBACK_CONTROL),
    SAR(FunctionTable.NO_1, 0xC1),
    GENERAL_SETTING_1(FunctionTable.NO_1, 0xD1),
    GENERAL_SETTING_2(FunctionTable.NO_1, 0xD2),
    GENERAL_SETTING_3(FunctionTable.NO_1, 0xD3),
    GENERAL_SETTING_4(FunctionTable.NO_1, 0xD4),
    UPSCALING_AUTO_OFF(FunctionTable.NO_1, 0xE1, Feature.UPSCALING),
    UPSCALING_AUTO_OFF_WITH_STATUS_DISABLE_REASON(FunctionTable.NO_1, 0xE2, Feature.UPSCALING),
    CONNECTION_MODE_SOUND_QUALITY_CONNECTION_QUALITY(FunctionTable.NO_1, 0xE3, Feature.CONNECTION_QUALITY),
    CONNECTION_MODE_SOUND_QUALITY_SOUND_WITH_LDAC_STATUS_QUALITY_CONNECTION_QUALITY(FunctionTable.NO_1, 0xE4, Feature.CONNECTION_QUALITY),
    CONNECTION_MODE_CLASSIC_AUDIO_LE_AUDIO(FunctionTable.NO_1, 0xE5),
    CONNECTION_MODE_CANT_BE_USED_WITH_LEA_CONNECTION(FunctionTable.NO_1, 0xE6),
    SMART_TALKING_MODE_TYPE1(FunctionTable.NO_1, 0xF2, Feature.SPEAK_TO_CHAT),
    ASSIGNABLE_SETTING(FunctionTable.NO_1, 0xF3, Feature.GESTURE_OPERATIONS),
    WEARING_STATUS_DETECTOR(FunctionTable.NO_1, 0xF6, Feature.WEARING_STATUS),
    SMART_TALKING_MODE_TYPE2(FunctionTable.NO_1, 0xFC, Feature.SPEAK_TO_CHAT),
    QUICK_ACCESS(FunctionTable.NO_1, 0xFD, Feature.QUICK_ACCESS),
    ASSIGNABLE_SETTING_WITH_LIMITATION(FunctionTable.NO_1, 0xFE, Feature.GESTURE_OPERATIONS),
    /**
     * These two codes come after 0xFE, but their place in the list does not change a lookup,
     * because no code repeats within table 1.
     */
    QUICK_ACCESS_CANT_BE_USED_WITH_LEA_CONNECTION(FunctionTable.NO_1, 0xF7),
    CLASSIC_ONLY_LE_CLASSIC_SETTING(FunctionTable.NO_1, 0xF8),
    /**
     * Table 2 constants are found only when resolve is given NO_2, so a V1 list never reaches
     * them.
     */
    PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT(FunctionTable.NO_2, 0x31, Feature.MULTIPOINT),
    PAIRING_DEVICE_MANAGEMENT_WITH_BLUETOOTH_CLASS_OF_DEVICE(FunctionTable.NO_2, 0x32, Feature.MULTIPOINT),
    PAIRING_DEVICE_MANAGEMENT_WITH_BLUETOOTH_CLASS_OF_DEVICE_CLASSIC_LE(FunctionTable.NO_2, 0x33, Feature.MULTIPOINT),
    SAFE_LISTENING_HBS_1(FunctionTable.NO_2, 0x51),
    SAFE_LISTENING_TWS_1(FunctionTable.NO_2, 0x52),
    SAFE_LISTENING_HBS_2(FunctionTable.NO_2, 0x53),
    SAFE_LISTENING_TWS_2(FunctionTable.NO_2, 0x54),
    SAFE_VOLUME_CONTROL(FunctionTable.NO_2, 0x55),
    MAX_VOLUME_LEVEL_LIMIT(FunctionTable.NO_2, 0x56),
    TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD(FunctionTable.NO_2, 0x61, Feature.LEA_STATUS),
    HBS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD(FunctionTable.NO_2, 0x62, Feature.LEA_STATUS),
    TWS_SUPPORTS_LEA_UNI_LEA_BROAD(FunctionTable.NO_2, 0x63, Feature.LEA_STATUS),
    PAS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD(FunctionTable.NO_2, 0x64, Feature.LEA_STATUS),
    CHANGE_TANDEM_CONNECTION_PROFILE_FOR_ANDROID(FunctionTable.NO_2, 0x65),
    GET_IDENTITY_RESOLVING_KEY(FunctionTable.NO_2, 0x66),
    /**
     * The scan never matches this constant, since resolve never looks in table INVALID, so it is
     * reached only as the fallback. Its code -1 is stored as the byte 0xFF.
     */
    OUT_OF_RANGE(FunctionTable.INVALID, -1);

    /**
     * Holds the constants in declaration order, which is the order resolve scans them; the wrapper
     * rejects changes.
     */
    public static final List<FeatureKey> entries = Collections.unmodifiableList(Arrays.asList(values()));

    /**
     * The table whose lists carry this code; for OUT_OF_RANGE it is INVALID.
     */
    public final FunctionTable source;
    public final byte code;
    /** The session features a device that reports this function serves. */
    public final List<Feature> features;

    /**
     * features is a fixed-size view of the varargs array, and it is empty when no features are
     * given.
     */
    FeatureKey(FunctionTable source, int code, Feature... features) {
        this.source = source;
        this.code = (byte) code;
        this.features = Arrays.asList(features);
    }

    /** A V1 list (INVALID) names its functions by their table-1 codes. */
    public static FeatureKey resolve(FunctionTable source, byte code) {
        // For example, resolve(INVALID, (byte) 0x31) looks in NO_1 and returns CODEC_INDICATOR,
        // while resolve(NO_2, (byte) 0x31) returns PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT.
        FunctionTable table = source == FunctionTable.INVALID ? FunctionTable.NO_1 : source;
        // Each call makes a linear pass over every constant, with no index or cache.
        for (FeatureKey key : entries) {
            if (key.source == table && key.code == code) {
                return key;
            }
        }
        // Also returned for a known code asked for on the wrong table: (NO_2, 0x11) finds nothing,
        // because 0x11 exists only on table 1.
        return OUT_OF_RANGE;
    }
}
