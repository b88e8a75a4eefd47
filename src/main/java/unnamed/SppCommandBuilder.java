/*
 * Builds the byte arrays for outgoing headset commands and turns incoming frames back into typed
 * reply objects. Most builders put the two-byte header {14, command} in front of a short body
 * taken from an enum code or a clamped argument. parse reads the same layout back: frame[0] is the
 * category, frame[1] the command, and the rest is the payload. It dispatches on the command byte,
 * decodes some layouts inline and hands the rest to PayloadParser, ReplyParsers and EqReplyParser.
 * A frame it cannot read becomes an UnknownCommand that holds the caller's original bytes, while a
 * few builders and parse branches report through ErrorReporter and return null.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import unnamed.PayloadParser.Companion;

/**
 * Singleton implementation of CodecCommands. Its only fields are the two static finals set in the
 * initializer below, so INSTANCE can be shared by any number of callers, and each call builds a
 * new array or reply object.
 */
public final class SppCommandBuilder implements CodecCommands {
    public static final SppCommandBuilder INSTANCE;
    /**
     * Table returned by getTable. It is assigned once in the static initializer and is the same
     * object for every caller.
     */
    public static final ProtocolTable defaultTable;

    static {
        SppCommandBuilder instance = new SppCommandBuilder();
        INSTANCE = instance;
        defaultTable = ProtocolTable.SONY_TANDEM_V2_TABLE1;
        ChannelAddress transport = ChannelAddress.SPP_MDR;
    }

    @Override
    public final ProtocolTable getTable() {
        return defaultTable;
    }

    /**
     * Builds {14, 102, type.code}: the shared header followed by one body byte, the NcAsmType's
     * code. encodeNcAsmParams uses the same code as the first byte of its own body.
     */
    @Override
    public final byte[] noiseControlParam(NcAsmType type) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {type.code};
        return ArraysKt.plus(new byte[]{14, 102}, body);
    }

    @Override
    public final byte[] encodeSetParamV3(AmbientMode mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {};
        return ArraysKt.plus(new byte[]{14, 104}, body);
    }

    /**
     * Builds {14, -16, 13}, where -16 is 0xF0 read unsigned. The body byte 13 is the value that
     * parse's command -15 branch checks to choose the Quick Access layout, and it is also the
     * first byte that encodeQuickAccessFunctions writes. gestureCapabilityQuery uses the same
     * header with a caller-chosen mode code.
     */
    @Override
    public final byte[] quickAccessCapabilityRequest() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {13};
        return ArraysKt.plus(new byte[]{14, -16}, body);
    }

    /**
     * This frame has a header only: the empty body leaves it at exactly two bytes, {14, 36}.
     */
    @Override
    public final byte[] getStatusRequest() {
        Companion companion = PayloadParser.INSTANCE;
        return ArraysKt.plus(new byte[]{14, 36}, new byte[]{});
    }

    /**
     * Builds {14, 70, 12}. leaPairedHistory uses the same header. The fixed body 12 is the
     * first-byte value that parse's 67/69 branch turns into a LeaSettingAvailability.
     */
    @Override
    public final byte[] leAudioSettingQuery() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {12};
        return ArraysKt.plus(new byte[]{14, 70}, body);
    }

    /**
     * The next three requests share the header {14, 18} and differ only in their body byte: 3
     * here, 2 for audioCodecStatusRequest and 9 for displayFirmwareRequest.
     */
    @Override
    public final byte[] upscalingEffectStatusRequest() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {3};
        return ArraysKt.plus(new byte[]{14, 18}, body);
    }

    @Override
    public final byte[] audioCodecStatusRequest() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {2};
        return ArraysKt.plus(new byte[]{14, 18}, body);
    }

    @Override
    public final byte[] displayFirmwareRequest() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {9};
        return ArraysKt.plus(new byte[]{14, 18}, body);
    }

    /**
     * Builds {14, -14, 13}. gestureStatusQuery and speakToChatStatusRequest use the same -14
     * (0xF2) header but take the body byte from a mode code.
     */
    @Override
    public final byte[] quickAccessStatusRequest() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {13};
        return ArraysKt.plus(new byte[]{14, -14}, body);
    }

    /**
     * Builds {14, -10, 13}. wearingStatusRequest uses this header with body 6, and
     * gesturePresetsQuery and speakToChatParamRequest fill the body from a mode code.
     */
    @Override
    public final byte[] quickAccessRequest() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {13};
        return ArraysKt.plus(new byte[]{14, -10}, body);
    }

    /**
     * The whole frame layout is delegated to PayloadParser.encodeAssignablePreset with the
     * ASSIGNABLE_SETTINGS type. encodeModeListV2 makes the same call with a type chosen by the
     * caller.
     */
    @Override
    public final byte[] encodeAssignableSettings(ArrayList presets) {
        Companion companion = PayloadParser.INSTANCE;
        return PayloadParser.encodeAssignablePreset(SmartTalkingType.ASSIGNABLE_SETTINGS, presets);
    }

    /**
     * Delegates to PayloadParser.encodeAssignableMapping with the type fixed to
     * ASSIGNABLE_SETTINGS. encodeAssignableMapping below forwards a caller-chosen type to the same
     * helper.
     */
    @Override
    public final byte[] encodeAssignableList(ArrayList presets) {
        Companion companion = PayloadParser.INSTANCE;
        return PayloadParser.encodeAssignableMapping(SmartTalkingType.ASSIGNABLE_SETTINGS, presets);
    }

    /**
     * Builds {14, 64, effect.code}: one LinkFeature code after the header.
     */
    @Override
    public final byte[] leaEndpoints(LinkFeature effect) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {effect.code};
        return ArraysKt.plus(new byte[]{14, 64}, body);
    }

    /**
     * Builds {14, 66, effect.code}. leAudioAvailabilityQuery sends the same header with its body
     * fixed at 12.
     */
    @Override
    public final byte[] leaStatus(LinkFeature effect) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {effect.code};
        return ArraysKt.plus(new byte[]{14, 66}, body);
    }

    @Override
    public final byte[] leAudioAvailabilityQuery() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {12};
        return ArraysKt.plus(new byte[]{14, 66}, body);
    }

    /**
     * Builds {14, 4, type.code}. parse's command 5 branch looks the first payload byte up among
     * the DeviceInfoType codes again to pick the reply's decoding.
     */
    @Override
    public final byte[] deviceInfoRequest(DeviceInfoType type) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {type.code};
        return ArraysKt.plus(new byte[]{14, 4}, body);
    }

    /**
     * The prefix array is empty, so the result is the one-byte array {value} with no category or
     * command header.
     */
    @Override
    public final byte[] encodeByteCommand(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value};
        return ArraysKt.plus(new byte[]{}, body);
    }

    /**
     * Builds an equalizer frame under header {14, 88}. The band's code picks one of four body
     * layouts: band 3 writes a preset code plus a variant byte, band 49 writes only the levels,
     * bands 48 and 51 write a preset index and no levels, and any other band writes the preset
     * code and the levels. The method returns null only for a hidden preset on that last path.
     */
    @Override
    public final byte[] eqPresetCommand(EqPreset preset, EqPresetType band, List levels, EqPreset selected) {
        Companion companion = PayloadParser.INSTANCE;
        byte bandCode = band.code;
        // Each level is clamped to 0..255 before the cast to byte, so values above 127 travel as
        // their unsigned byte. For example, [10, 300, -1] becomes the bytes 10, 255 (stored as -1)
        // and 0.
        ArrayList clamped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(levels, 10));
        Iterator iterator = levels.iterator();
        while (iterator.hasNext()) {
            clamped.add(Byte.valueOf((byte) RangesKt.coerceIn(((Number) iterator.next()).intValue(), 0, 255)));
        }
        byte[] levelBytes = CollectionsKt.toByteArray(clamped);
        EqPresetType presetEq = EqPresetType.PRESET_EQ;
        int presetIndex = 4;
        byte[] body;
        // Band 3 attaches a variant byte to the preset. Ordinals 26 and 27 send the caller's
        // selected preset with variant 1, ordinal 28 sends it with variant 2, and every other
        // ordinal sends the preset itself with variant 0.
        if (bandCode == 3) {
            Pair pair;
            switch (preset.ordinal()) {
                case 26:
                case 27:
                    {
                        // A null selection falls back to EqPreset.OFF, so the frame always carries
                        // a preset code in this branch.
                        EqPreset presetType = selected == null ? EqPreset.OFF : selected;
                        Byte variant = (byte) 1;
                        pair = new Pair(presetType, variant);
                        break;
                    }
                case 28:
                    {
                        EqPreset presetType = selected == null ? EqPreset.OFF : selected;
                        Byte variant = (byte) 2;
                        pair = new Pair(presetType, variant);
                        break;
                    }
                default:
                    {
                        Byte variant = (byte) 0;
                        pair = new Pair(preset, variant);
                        break;
                    }
            }
            EqPreset presetType = (EqPreset) pair.getFirst();
            byte variant = ((Number) pair.getSecond()).byteValue();
            // The level count is written as a single byte before the clamped levels, so a list of
            // 256 levels would be announced as 0. Example: for an ordinal-28 preset with selected
            // null and levels [5, 6], the body is {3, OFF.code, 2, 2, 5, 6}.
            body = ArraysKt.plus(new byte[]{bandCode, presetType.code, variant, (byte) levels.size()}, levelBytes);
        } else if (bandCode == 49) {
            // Band 49 sends no preset at all. For example, levels [10, 300, -1] give the body {49,
            // 3, 10, -1, 0}.
            body = ArraysKt.plus(new byte[]{bandCode, (byte) levels.size()}, levelBytes);
        } else if (bandCode != 48 && bandCode != 51) {
            if (EqPreset.hidden.contains(preset)) {
                ErrorReporter.report(preset + " is a sound-effect/ULT marker with no EqPresetId wire code");
                return null;
            }
            body = ArraysKt.plus(new byte[]{bandCode, preset.code, (byte) levels.size()}, levelBytes);
        } else {
            // For bands 48 and 51 the preset's ordinal becomes a small index. Ordinal 24 gives 5,
            // 25 gives 6, 26 to 28 give 1 to 3, 29 to 34 keep the initial value 4, and any other
            // ordinal gives 0.
            switch (preset.ordinal()) {
                case 24:
                    presetIndex = 5;
                    break;
                case 25:
                    presetIndex = 6;
                    break;
                case 26:
                    presetIndex = 1;
                    break;
                case 27:
                    presetIndex = 2;
                    break;
                case 28:
                    presetIndex = 3;
                    break;
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                    break;
                default:
                    presetIndex = 0;
                    break;
            }
            // Only the band and the index are sent here; the levels list plays no part in the
            // body.
            body = new byte[]{bandCode, (byte) presetIndex};
        }
        // Every layout is prefixed with the same header, so parse has to tell the replies apart by
        // their band byte.
        return ArraysKt.plus(new byte[]{14, 88}, body);
    }

    /**
     * Builds {14, 88, 1, level}, with level clamped to -127..127 so that it fits a signed byte.
     * For example, 200 becomes 127 and -300 becomes -127. It shares its header with
     * eqPresetCommand.
     */
    @Override
    public final byte[] clearBassCommand(int level) {
        Companion companion = PayloadParser.INSTANCE;
        EqPresetType presetEq = EqPresetType.PRESET_EQ;
        byte[] body = {1, (byte) RangesKt.coerceIn(level, -127, 127)};
        return ArraysKt.plus(new byte[]{14, 88}, body);
    }

    /**
     * Builds {14, -8, mode.code, flag, 1}. The flag is inverted: enabled true sends 0 and false
     * sends 1, and the last byte is always 1. For example, enabled false gives {14, -8, mode.code,
     * 1, 1}.
     */
    @Override
    public final byte[] encodeModeToggle(boolean enabled, SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code, !enabled ? (byte) 1 : (byte) 0, 1};
        return ArraysKt.plus(new byte[]{14, -8}, body);
    }

    /**
     * Returns the single byte {3} with no header. encodeModeThreeQuery, encodeThreeCommand and
     * encodeThreeCommandAlt build an identical array.
     */
    @Override
    public final byte[] encodeModeThree() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {3};
        return ArraysKt.plus(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeThreeQuery() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {3};
        return ArraysKt.plus(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeThreeCommand() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {3};
        return ArraysKt.plus(new byte[]{}, body);
    }

    /**
     * Builds {14, -10, 6}. It uses the same header as quickAccessRequest, with body 6 instead of
     * 13.
     */
    @Override
    public final byte[] wearingStatusRequest() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {6};
        return ArraysKt.plus(new byte[]{14, -10}, body);
    }

    @Override
    public final byte[] encodeThreeCommandAlt() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {3};
        return ArraysKt.plus(new byte[]{}, body);
    }

    /**
     * Builds {14, -16, mode.code}. quickAccessCapabilityRequest uses this header with the body
     * fixed at 13.
     */
    @Override
    public final byte[] gestureCapabilityQuery(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ArraysKt.plus(new byte[]{14, -16}, body);
    }

    /**
     * Builds {14, -14, mode.code}. speakToChatStatusRequest produces byte-for-byte the same frame
     * for the same mode.
     */
    @Override
    public final byte[] gestureStatusQuery(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ArraysKt.plus(new byte[]{14, -14}, body);
    }

    /**
     * Builds {14, -26, value}. connectionQualityRequest builds exactly the same bytes, so a reply
     * alone cannot show which of the two was sent.
     */
    @Override
    public final byte[] upscalingRequest(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value};
        return ArraysKt.plus(new byte[]{14, -26}, body);
    }

    @Override
    public final byte[] connectionQualityRequest(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value};
        return ArraysKt.plus(new byte[]{14, -26}, body);
    }

    /**
     * Builds {14, -30, value}. parse also has a branch for command -30 in an incoming frame, which
     * it hands to parseNoiseFlag.
     */
    @Override
    public final byte[] connectionQualityAvailabilityRequest(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value};
        return ArraysKt.plus(new byte[]{14, -30}, body);
    }

    /**
     * Returns the two bytes {value, 1} with no header.
     */
    @Override
    public final byte[] encodeByteOne(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value, 1};
        return ArraysKt.plus(new byte[]{}, body);
    }

    /**
     * Builds {14, -24, value, option.code}. encodeVolumeLevelFlag uses the same header, with a 1/0
     * flag as its last byte.
     */
    @Override
    public final byte[] encodeByteOption(byte value, ConnectionQuality option) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value, option.code};
        return ArraysKt.plus(new byte[]{14, -24}, body);
    }

    /**
     * Builds {14, 0, 0}. parse decodes command 1 through ReplyParsers.parseProtocolInfo.
     */
    @Override
    public final byte[] protocolInfoRequest() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {0};
        return ArraysKt.plus(new byte[]{14, 0}, body);
    }

    /**
     * Returns the single byte {0} with no header; encodeZeroAlt returns an identical array.
     */
    @Override
    public final byte[] encodeZeroPayload() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {0};
        return ArraysKt.plus(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeZeroAlt() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {0};
        return ArraysKt.plus(new byte[]{}, body);
    }

    /**
     * Builds {14, -24, value, flag}, where true sends 1 and false sends 0. This is not inverted,
     * unlike encodeModeToggle.
     */
    @Override
    public final byte[] encodeVolumeLevelFlag(byte value, boolean flag) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value, flag ? (byte) 1 : (byte) 0};
        return ArraysKt.plus(new byte[]{14, -24}, body);
    }

    /**
     * Builds {14, -10, mode.code}. speakToChatParamRequest produces the same bytes for the same
     * mode.
     */
    @Override
    public final byte[] gesturePresetsQuery(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ArraysKt.plus(new byte[]{14, -10}, body);
    }

    /**
     * Builds {14, -6, mode.code}. speakToChatExtRequest produces the same bytes for the same mode.
     */
    @Override
    public final byte[] gestureMappingsQuery(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ArraysKt.plus(new byte[]{14, -6}, body);
    }

    @Override
    public final byte[] speakToChatStatusRequest(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ArraysKt.plus(new byte[]{14, -14}, body);
    }

    @Override
    public final byte[] speakToChatParamRequest(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ArraysKt.plus(new byte[]{14, -10}, body);
    }

    /**
     * The three playback queries below each send one PlaybackControlType code, under headers -96,
     * -94 and -90 (0xA0, 0xA2 and 0xA6 read unsigned).
     */
    @Override
    public final byte[] playbackCapability(PlaybackControlType value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code};
        return ArraysKt.plus(new byte[]{14, -96}, body);
    }

    @Override
    public final byte[] playbackStatus(PlaybackControlType value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code};
        return ArraysKt.plus(new byte[]{14, -94}, body);
    }

    @Override
    public final byte[] playbackVolume(PlaybackControlType value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code};
        return ArraysKt.plus(new byte[]{14, -90}, body);
    }

    /**
     * The list wrapper lets a caller treat the result as a sequence of frames. Here it holds
     * exactly one array, {value.code}, with no header.
     */
    @Override
    public final List playbackMetadata(PlaybackControlType value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code};
        return Collections.singletonList(ArraysKt.plus(new byte[]{}, body));
    }

    /**
     * Builds {14, -92, value.code, 0, subCode.code}. The subCode parameter comes first in the call
     * but is written last, after a fixed 0.
     */
    @Override
    public final byte[] encodeSubCodeValue(PlaybackCommand subCode, PlaybackControlType value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code, 0, subCode.code};
        return ArraysKt.plus(new byte[]{14, -92}, body);
    }

    /**
     * Builds {14, -88, value.code, level}, with level clamped to 0..255. For example, 300 is sent
     * as 255 (stored as byte -1) and -4 is sent as 0.
     */
    @Override
    public final byte[] encodeVolumeLevel(int level, PlaybackControlType value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code, (byte) RangesKt.coerceIn(level, 0, 255)};
        return ArraysKt.plus(new byte[]{14, -88}, body);
    }

    @Override
    public final byte[] encodeNcAsmParams(NcAsmType command, AmbientType ambientType, int ambientLevel, AmbientMode voiceMode, boolean noiseCancelOptimizerOn, AdaptiveSensitivity noiseGrade, boolean windReductionAutoOn) {
        // NcAsmType ordinals 0 and 14 have no layout and return null before anything is computed.
        // Every other type builds a frame under header {14, 104}, either the short toggle form or
        // the parameter form selected by ordinal below.
        int ordinal = command.ordinal();
        if (ordinal != 0 && ordinal != 14) {
            Companion companion = PayloadParser.INSTANCE;
            // The flags below are derived from ambientType. enabled is 0 only for OFF. ambientOn
            // and ambientFlag are both 1 only for AMBIENT_SOUND. noiseCancellingOn is 1 only for
            // NOISE_CANCELLING.
            int voice = voiceMode.enabled ? 1 : 0;
            byte commandCode = command.code;
            int enabled = ambientType == AmbientType.OFF ? 0 : 1;
            AmbientType ambientSound = AmbientType.AMBIENT_SOUND;
            int ambientOn;
            if (ambientType == ambientSound) {
                ambientOn = 1;
            } else {
                ambientOn = 0;
            }
            // The ambient level is clamped to 1..20, so 0 is sent as 1 and 25 as 20.
            byte level = (byte) RangesKt.coerceIn(ambientLevel, 1, 20);
            AmbientType noiseCancelling = AmbientType.NOISE_CANCELLING;
            int noiseCancellingOn;
            if (ambientType == noiseCancelling) {
                noiseCancellingOn = 1;
            } else {
                noiseCancellingOn = 0;
            }
            // noiseCancellingMode is 1 for noise cancelling with automatic wind reduction, 2 for
            // noise cancelling without it, and 0 for any other ambient type.
            int noiseCancellingMode;
            if (ambientType == noiseCancelling) {
                if (windReductionAutoOn) {
                    noiseCancellingMode = 1;
                } else {
                    noiseCancellingMode = 2;
                }
            } else {
                noiseCancellingMode = 0;
            }
            int toggleValue = 3;
            // noiseCancellingSwitch uses a different encoding: 3 only for noise cancelling with
            // automatic wind reduction, and 2 in every other case, including OFF and ambient
            // sound.
            int noiseCancellingSwitch = ambientType == noiseCancelling && windReductionAutoOn ? 3 : 2;
            int ambientFlag;
            if (ambientType == ambientSound) {
                ambientFlag = 1;
            } else {
                ambientFlag = 0;
            }
            // The toggle type is checked before the ordinal switch and sends just {code,
            // toggleValue}. ambientType ordinal 0 gives 1, ordinal 1 gives 4, ordinal 2 keeps the
            // initial value 3, and any other ordinal is reported through ErrorReporter and returns
            // null.
            if (command == NcAsmType.NC_AMB_TOGGLE) {
                int ambientOrdinal = ambientType.ordinal();
                if (ambientOrdinal != 0) {
                    if (ambientOrdinal != 1) {
                        if (ambientOrdinal != 2) {
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                        }
                    } else {
                        toggleValue = 4;
                    }
                } else {
                    toggleValue = 1;
                }
                byte[] body = {commandCode, (byte) toggleValue};
                return ArraysKt.plus(new byte[]{14, 104}, body);
            }
            byte[] params;
            // The ordinal picks which of the derived values follow, and in what order. Ordinals 1
            // to 12 send between one and five bytes, mixing the on/off flags, the noise-cancelling
            // mode or switch, the voice flag and the clamped level.
            switch (command.ordinal()) {
                case 0:
                case 14:
                    throw new IllegalArgumentException("NCASM type " + command + " has no V2 SET_PARAM layout");
                case 1:
                    params = new byte[]{(byte) noiseCancellingOn};
                    break;
                case 2:
                    params = new byte[]{(byte) noiseCancellingOn, (byte) voice, (byte) ambientFlag};
                    break;
                case 3:
                    params = new byte[]{(byte) noiseCancellingMode, (byte) voice, (byte) ambientFlag};
                    break;
                case 4:
                    params = new byte[]{(byte) noiseCancellingOn, (byte) voice, level};
                    break;
                case 5:
                    params = new byte[]{(byte) noiseCancellingMode, (byte) voice, level};
                    break;
                case 6:
                    params = new byte[]{(byte) ambientOn, (byte) noiseCancellingSwitch, (byte) voice, level};
                    break;
                case 7:
                    params = new byte[]{(byte) ambientOn, (byte) noiseCancellingMode, (byte) voice, level};
                    break;
                case 8:
                    params = new byte[]{(byte) ambientOn, (byte) voice, level};
                    break;
                case 9:
                    params = new byte[]{(byte) ambientOn, (byte) voice, level};
                    break;
                case 10:
                    // Ordinal 10 is the longest layout. After the three common bytes it adds the
                    // optimizer flag (1 or 0) and the AdaptiveSensitivity code.
                    params = new byte[]{(byte) ambientOn, (byte) voice, level, noiseCancelOptimizerOn ? (byte) 1 : (byte) 0, noiseGrade.code};
                    break;
                case 11:
                    params = new byte[]{(byte) voice, (byte) ambientFlag};
                    break;
                case 12:
                    params = new byte[]{(byte) voice, level};
                    break;
                // Any ordinal not listed, unless it belongs to the toggle type handled above, is
                // reported through ErrorReporter and makes the method return null.
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return null;
            }
            // The body is {code, 1, enabled} followed by the params. Example: ordinal 6 with
            // NOISE_CANCELLING, automatic wind reduction on, voice mode enabled and level 25 gives
            // {14, 104, code, 1, 1, 0, 3, 1, 20}.
            byte[] body = ArraysKt.plus(new byte[]{commandCode, 1, (byte) enabled}, params);
            return ArraysKt.plus(new byte[]{14, 104}, body);
        }
        return null;
    }

    /**
     * Builds a frame under header {14, -4}. For SMART_TALKING_MODE_TYPE2 the body is {mode, noise,
     * transparency}. Any other mode inserts an inverted extended flag before transparency: true
     * sends 0 and false sends 1.
     */
    @Override
    public final byte[] encodeNoiseSettings(Sensitivity noiseLevel, ModeOutTime transparencyLevel, boolean extended, SmartTalkingType transparencyMode) {
        Companion companion = PayloadParser.INSTANCE;
        byte noise = noiseLevel.code;
        byte transparency = transparencyLevel.code;
        SmartTalkingType secondType = SmartTalkingType.SMART_TALKING_MODE_TYPE2;
        byte modeByte = transparencyMode.code;

        byte[] payload;
        if (transparencyMode == secondType) {
            payload = new byte[]{modeByte, noise, transparency};
        } else {
            payload = new byte[]{modeByte, noise, !extended ? (byte) 1 : (byte) 0, transparency};
        }
        return ArraysKt.plus(new byte[]{14, -4}, payload);
    }

    @Override
    public final byte[] encodeQuickAccessFunctions(ArrayList functionIds) {
        Companion companion = PayloadParser.INSTANCE;
        // The list must hold 1 to 255 entries so that its size fits the count byte, and every ID
        // must be within 0..255. An empty or oversized list reports "list is invalid", and an
        // out-of-range ID such as 300 or -1 reports "function ID is invalid"; both return null.
        if (!functionIds.isEmpty() && functionIds.size() <= 255) {
            if (!functionIds.isEmpty()) {
                for (Number number : (ArrayList<Number>) functionIds) {
                    int id = number.intValue();
                    if (id >= 0 && id < 256) {
                        continue;
                    }
                    ErrorReporter.report("Quick Access function ID is invalid");
                    return null;
                }
            }
            SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            // The body starts with 13, the Quick Access type byte, then the count, then one byte
            // per ID. For example, [4, 200] gives {14, -8, 13, 2, 4, -56}, where -56 is 200 read
            // unsigned.
            byte[] header = {13, (byte) functionIds.size()};
            ArrayList idBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(functionIds, 10));
            for (Number number : (ArrayList<Number>) functionIds) {
                idBytes.add(Byte.valueOf((byte) number.intValue()));
            }
            byte[] body = ArraysKt.plus(header, CollectionsKt.toByteArray(idBytes));
            return ArraysKt.plus(new byte[]{14, -8}, body);
        }
        ErrorReporter.report("Quick Access function list is invalid");
        return null;
    }

    /**
     * Builds {14, 70, modeCode.code}. leAudioSettingQuery uses the same header with its body fixed
     * at 12.
     */
    @Override
    public final byte[] leaPairedHistory(LinkFeature modeCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {modeCode.code};
        return ArraysKt.plus(new byte[]{14, 70}, payload);
    }

    /**
     * Builds {14, 96, ncAsmType.code}: one NcAsmType code after the header.
     */
    @Override
    public final byte[] encodeNcAsmLevel(NcAsmType ncAsmType) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {ncAsmType.code};
        return ArraysKt.plus(new byte[]{14, 96}, payload);
    }

    @Override
    public final byte[] encodeSetParamEmpty(boolean includeNcAsmType) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {};
        return ArraysKt.plus(new byte[]{14, 104}, body);
    }

    @Override
    public final byte[] encodeSetParamLevel(int level, AmbientMode mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {};
        return ArraysKt.plus(new byte[]{14, 104}, body);
    }

    /**
     * Builds {14, 34, cmd.code}. parse hands commands 35 and 37 to PayloadParser.parseBatteryInfo.
     */
    @Override
    public final byte[] batteryQuery(BatteryType cmd) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {cmd.code};
        return ArraysKt.plus(new byte[]{14, 34}, payload);
    }

    @Override
    public final byte[] speakToChatExtRequest(SmartTalkingType modeCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {modeCode.code};
        return ArraysKt.plus(new byte[]{14, -6}, payload);
    }

    /**
     * Returns the single byte {modeCode.code} with no header.
     */
    @Override
    public final byte[] encodeMode(SmartTalkingType modeCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {modeCode.code};
        return ArraysKt.plus(new byte[]{}, payload);
    }

    /**
     * Forwards to PayloadParser.encodeAssignableMapping with the caller's type.
     * encodeAssignableList calls the same helper with ASSIGNABLE_SETTINGS.
     */
    @Override
    public final byte[] encodeAssignableMapping(SmartTalkingType modeCode, ArrayList presets) {
        return PayloadParser.encodeAssignableMapping(modeCode, presets);
    }

    @Override
    public final byte[] encodeModeListV2(SmartTalkingType modeCode, ArrayList presets) {
        return PayloadParser.encodeAssignablePreset(modeCode, presets);
    }

    /**
     * The four EQ-band queries below each send one EqPresetType code, under headers 82, 90 and 86.
     * encodeSetPresetOption appends a fixed 0 under header 80. parse decodes command 91 with
     * EqReplyParser.parseBandData.
     */
    @Override
    public final byte[] presetStatusQuery(EqPresetType bandCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {bandCode.code};
        return ArraysKt.plus(new byte[]{14, 82}, payload);
    }

    @Override
    public final byte[] extendedQuery(EqPresetType eqBandType) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {eqBandType.code};
        return ArraysKt.plus(new byte[]{14, 90}, payload);
    }

    @Override
    public final byte[] presetParamQuery(EqPresetType bandCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {bandCode.code};
        return ArraysKt.plus(new byte[]{14, 86}, payload);
    }

    @Override
    public final byte[] encodeSetPresetOption(EqPresetType bandCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {bandCode.code, 0};
        return ArraysKt.plus(new byte[]{14, 80}, payload);
    }

    /**
     * Decodes one reply frame. A frame shorter than two bytes, an unrecognised command or a
     * malformed payload gives an UnknownCommand. Some branches return null: the device-info branch
     * does so for a type it has no decoding for, and other branches pass through whatever the
     * delegated helpers return. Each reply object keeps raw, the caller's bytes, not the prefixed
     * frame.
     */
    @Override
    public final ByteSerializable parse(byte[] raw) {
        byte[] frame = raw;
        Integer effectNamesCommand = 65;
        Companion companion = PayloadParser.INSTANCE;
        Integer defaultCategory = 14;
        Byte leading = ArraysKt.firstOrNull(raw);
        int index = 0;
        // Frames are expected to start with category 14; prepend it when it is missing.
        if (leading == null || leading.byteValue() != 14) {
            // Example: raw {5, 1} becomes {14, 5, 1}, so the command is 5 and the payload is {1}.
            // An empty raw becomes {14}. A raw that already starts with 14 is used as it is.
            frame = ArraysKt.plus(new byte[]{14}, raw);
        }
        int length = frame.length;
        int offset = 2;
        Integer secondValue = null;
        // A frame of fewer than two bytes has no command byte. This covers both an empty raw and a
        // raw of just {14}; each comes back as an UnknownCommand with null category and command
        // and an empty payload.
        if (length < 2) {
            byte[] empty = new byte[0];
            return new UnknownCommand(null, null, empty, raw);
        }
        byte category = frame[0];
        byte command = frame[1];
        // Everything after the two header bytes is copied into a new payload array. For a two-byte
        // frame it is empty, and the branches below treat any missing byte as absent rather than
        // indexing past the end.
        Iterable tail = ArraysKt.drop(frame, 2);
        int capacity = CollectionsKt.collectionSizeOrDefault(tail, 10);
        ArrayList tailList = new ArrayList<>(capacity);
        for (Number number : (Iterable<Number>) tail) {
            tailList.add(Byte.valueOf(number.byteValue()));
        }
        byte[] payload = CollectionsKt.toByteArray(tailList);
        if (category != 14) {
            Integer categoryValue = category & 0xff;
            Integer commandValue = command & 0xff;
            return new UnknownCommand(categoryValue, commandValue, payload, raw);
        }
        // The command comparisons below use the signed byte, so codes of 128 and above appear as
        // negatives: -15 is 0xF1 (241), -47 is 209 and -103 is 153, matching the commandValue
        // constants those branches place in their UnknownCommand.
        if (command == 1) {
            // A null result from ReplyParsers falls back to an UnknownCommand carrying the
            // unsigned category and command.
            ProtocolInfoReply protocolInfo = ReplyParsers.parseProtocolInfo(payload, true);
            if (protocolInfo != null) {
                return protocolInfo;
            }
            Integer categoryValue = category & 0xff;
            Integer commandValue = command & 0xff;
            return new UnknownCommand(categoryValue, commandValue, payload, raw);
        }
        // Supported-function list: payload[1] is the pair count, and pairs of (function code,
        // value) follow from payload[2]; payload[0] is not read. Example: {x, 2, 5, 1, 9, 0}
        // yields the pairs (5, 1) and (9, 0).
        if (command == 7) {
            List functions;
            if (payload.length >= 2) {
                Byte countByte = ArraysKt.getOrNull(payload, 1);
                int count = countByte != null ? countByte.byteValue() & 0xff : 0;
                List builder = CollectionsKt.createListBuilder();
                // Reading stops at the first missing byte rather than failing, so a count larger
                // than the data yields only the complete pairs.
                for (; index < count; index++) {
                    int position = index * 2;
                    Byte functionByte = ArraysKt.getOrNull(payload, position + 2);
                    if (functionByte == null) {
                        break;
                    }
                    byte functionCode = functionByte;
                    position += 3;
                    Byte valueByte = ArraysKt.getOrNull(payload, position);
                    if (valueByte == null) {
                        break;
                    }
                    int value = valueByte.byteValue() & 0xff;
                    FunctionTable table = FunctionTable.NO_1;
                    // Codes that FeatureKey.resolve maps to OUT_OF_RANGE for table NO_1 are
                    // dropped. The remaining entries are sorted with SortOrder(20), so the output
                    // order need not match the wire order.
                    if (FeatureKey.resolve(table, functionCode) != FeatureKey.OUT_OF_RANGE) {
                        builder.add(new SupportedFunction(functionCode, value, table));
                    }
                }
                functions = CollectionsKt.sortedWith(CollectionsKt.build(builder), new SortOrder((byte) 20));
            } else {
                // With fewer than two payload bytes there is no count, and the reply is a
                // SupportedFunctionsReply with an empty list rather than an UnknownCommand.
                functions = CollectionsKt.emptyList();
            }
            FunctionTable table = FunctionTable.NO_1;
            return new SupportedFunctionsReply(functions, table, raw);
        }
        if (command == 3) {
            // As with command 1, a null from ReplyParsers falls back to an UnknownCommand.
            CapabilityInfoReply capabilityInfo = ReplyParsers.parseCapabilityInfo(payload);
            if (capabilityInfo != null) {
                return capabilityInfo;
            }
            Integer categoryValue = category & 0xff;
            Integer commandValue = command & 0xff;
            return new UnknownCommand(categoryValue, commandValue, payload, raw);
        }
        // Commands 97 and 81 share one shape. The type is the first payload byte read unsigned, or
        // null for an empty payload because secondValue is still null at this point. The values
        // are every payload byte read unsigned. Only the label passed to CapabilityInfo differs.
        if (command == 97) {
            Byte typeByte = ArraysKt.firstOrNull(payload);
            Integer type = typeByte != null ? Integer.valueOf(typeByte.byteValue() & 0xff) : secondValue;
            ArrayList values = ReplyParsers.toUnsignedList(payload);
            return new CapabilityInfo("NCASM", type, values, raw);
        }
        if (command == 81) {
            Byte typeByte = ArraysKt.firstOrNull(payload);
            Integer type = typeByte != null ? Integer.valueOf(typeByte.byteValue() & 0xff) : secondValue;
            ArrayList values = ReplyParsers.toUnsignedList(payload);
            return new CapabilityInfo("", type, values, raw);
        }
        // For types 1 and 2 the status is payload[1], but only when at least three bytes are
        // present; type 3 needs just two bytes. When a status is found the result is a
        // PlayStatusReply. Otherwise it is a CapabilityInfo labelled PLAY. Example: {3, 7} gives
        // PlayStatusReply(3, 7), while {1, 7} falls back to CapabilityInfo.
        if (command == -95) {
            Byte typeByte = ArraysKt.firstOrNull(payload);
            Integer type;
            if (typeByte != null) {
                type = typeByte.byteValue() & 0xff;
            } else {
                type = null;
            }
            if ((type == null || type.intValue() != 1) && (type == null || type.intValue() != 2)) {
                if (type != null && type.intValue() == 3 && payload.length >= 2) {
                    secondValue = payload[1] & 0xff;
                }
            } else if (payload.length >= 3) {
                secondValue = payload[1] & 0xff;
            }
            if (type != null && secondValue != null) {
                int typeValue = type;
                int status = secondValue;
                return new PlayStatusReply(typeValue, status, true, true, raw);
            }
            ArrayList values = ReplyParsers.toUnsignedList(payload);
            return new CapabilityInfo("PLAY", type, values, raw);
        }
        // Start of the first entry in the Quick Access layout below, just after its four fixed
        // bytes.
        int entryOffset = 4;
        if (command == 5) {
            Number typeNumber = ArraysKt.firstOrNull(payload);
            DeviceInfoType deviceType;
            if (typeNumber != null) {
                byte typeCode = typeNumber.byteValue();
                // Linear search for the first DeviceInfoType whose code equals the first byte. No
                // match, like an empty payload, leaves deviceType null, and the reply then carries
                // null text.
                Iterator iterator = DeviceInfoType.entries.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((DeviceInfoType) candidate).code != typeCode) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    deviceType = (DeviceInfoType) candidate;
                    break;
                }
            } else {
                deviceType = null;
            }
            int switchIndex;
            if (deviceType == null) {
                switchIndex = -1;
            } else {
                // A lookup table indexed by ordinal turns the type into a branch index. Indexes 1
                // to 3 read the payload as text through readTextPayload, and index 4 decodes
                // series and colour from bytes 1 and 2. Any other index is reported through
                // ErrorReporter and makes parse return null instead of a reply.
                switchIndex = WhenMappings.$SwitchMap$unnamed$DeviceInfoType[deviceType.ordinal()];
            }
            String text;
            if (switchIndex != -1) {
                if (switchIndex == 1 || switchIndex == 2 || switchIndex == 3) {
                    text = PayloadParser.readTextPayload(payload);
                } else {
                    if (switchIndex != 4) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    Byte seriesByte = ArraysKt.getOrNull(payload, 1);
                    if (seriesByte != null) {
                        int series = seriesByte.byteValue() & 0xff;
                        Byte colorByte = ArraysKt.getOrNull(payload, 2);
                        if (colorByte != null) {
                            int color = colorByte.byteValue() & 0xff;
                            // The ternaries test outward-in, and their results read right to left.
                            // 0 gives NO_SERIES, 32 HEAR, 48 PREMIUM, 64 SPORTS, 80 CASUAL, 96
                            // LINK_BUDS, 112 NECKBAND, 128 LINKPOD, 144 GAMING, 16 EXTRA_BASS and
                            // 17 ULT_POWER_SOUND. Any other value is formatted as two hex digits,
                            // for example 5 gives UNKNOWN_SERIES_0x05.
                            String seriesName = series != 0
                                    ? series != 32
                                    ? series != 48
                                    ? series != 64
                                    ? series != 80
                                    ? series != 96
                                    ? series != 112
                                    ? series != 128
                                    ? series != 144
                                    ? series != 16
                                    ? series != 17
                                    ? String.format("UNKNOWN_SERIES_0x%02X",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(series)}, 1)) : "ULT_POWER_SOUND"
                                    : "EXTRA_BASS" : "GAMING" : "LINKPOD" : "NECKBAND" : "LINK_BUDS" : "CASUAL"
                                    : "SPORTS" : "PREMIUM" : "HEAR" : "NO_SERIES";
                            String colorName;
                            // Codes 0 to 14 name plain colours and 17 to 30 their "-I"
                            // counterparts in the same order, so 5 is Blue and 21 is Blue-I. Codes
                            // 15, 16 and 31 and above are formatted in hex; 16, for example, gives
                            // "Unknown color 0x10".
                            switch (color) {
                                case 0:
                                    colorName = "Default";
                                    break;
                                case 1:
                                    colorName = "Black";
                                    break;
                                case 2:
                                    colorName = "White";
                                    break;
                                case 3:
                                    colorName = "Silver";
                                    break;
                                case 4:
                                    colorName = "Red";
                                    break;
                                case 5:
                                    colorName = "Blue";
                                    break;
                                case 6:
                                    colorName = "Pink";
                                    break;
                                case 7:
                                    colorName = "Yellow";
                                    break;
                                case 8:
                                    colorName = "Green";
                                    break;
                                case 9:
                                    colorName = "Gray";
                                    break;
                                case 10:
                                    colorName = "Gold";
                                    break;
                                case 11:
                                    colorName = "Cream";
                                    break;
                                case 12:
                                    colorName = "Orange";
                                    break;
                                case 13:
                                    colorName = "Brown";
                                    break;
                                case 14:
                                    colorName = "Violet";
                                    break;
                                case 17:
                                    colorName = "Black-I";
                                    break;
                                case 18:
                                    colorName = "White-I";
                                    break;
                                case 19:
                                    colorName = "Silver-I";
                                    break;
                                case 20:
                                    colorName = "Red-I";
                                    break;
                                case 21:
                                    colorName = "Blue-I";
                                    break;
                                case 22:
                                    colorName = "Pink-I";
                                    break;
                                case 23:
                                    colorName = "Yellow-I";
                                    break;
                                case 24:
                                    colorName = "Green-I";
                                    break;
                                case 25:
                                    colorName = "Gray-I";
                                    break;
                                case 26:
                                    colorName = "Gold-I";
                                    break;
                                case 27:
                                    colorName = "Cream-I";
                                    break;
                                case 28:
                                    colorName = "Orange-I";
                                    break;
                                case 29:
                                    colorName = "Brown-I";
                                    break;
                                case 30:
                                    colorName = "Violet-I";
                                    break;
                                default:
                                    colorName = String.format("Unknown color 0x%02X",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(color)}, 1));
                                    break;
                            }
                            // Example: series 48 with colour 2 gives "PREMIUM / White". A missing
                            // series or colour byte leaves the text null instead.
                            text = seriesName + " / " + colorName;
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                }
            } else {
                text = null;
            }
            // Only for SERIES_AND_COLOR_INFO does the colour byte also travel separately, as the
            // reply's last argument. For every other type, or when byte 2 is missing, that
            // argument stays null.
            if (deviceType == DeviceInfoType.SERIES_AND_COLOR_INFO) {
                Byte colorByte = ArraysKt.getOrNull(payload, 2);
                if (colorByte != null) {
                    secondValue = colorByte.byteValue() & 0xff;
                }
            }
            return new DeviceInfoPayload(deviceType, text, raw, secondValue);
        }
        // Command -15 (241) carries two layouts, chosen by the first payload byte. 13 selects the
        // Quick Access list decoded next, 3 or 14 select the assignable-key settings further down,
        // and anything else, including an empty payload, gives an UnknownCommand with a null
        // category.
        if (command == -15) {
            Integer commandValue = 241;
            Byte typeByte = ArraysKt.firstOrNull(payload);
            if (typeByte != null) {
                byte typeCode = typeByte;
                SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
                // Quick Access layout
                if (typeCode == 13) {
                    // The four fixed bytes (type, quick-access type, mode and entry count) must
                    // all be present before any entry is read.
                    if (payload.length < 4) {
                        return new UnknownCommand(null, commandValue, payload, raw);
                    }
                    // payload[1] and payload[2] are matched against the QuickAccessType and
                    // AssignableMode codes. No match gives null, and either null or OUT_OF_RANGE
                    // rejects the whole reply further down.
                    Iterator iterator = QuickAccessType.entries.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((QuickAccessType) candidate).code != payload[1]);
                    QuickAccessType quickAccessType = (QuickAccessType) candidate;
                    Iterator modeIterator = AssignableMode.entries.iterator();
                    Object modeCandidate;
                    do {
                        if (!modeIterator.hasNext()) {
                            modeCandidate = null;
                            break;
                        }
                        modeCandidate = modeIterator.next();
                    } while (((AssignableMode) modeCandidate).code != payload[2]);
                    AssignableMode mode = (AssignableMode) modeCandidate;
                    int entryCount = payload[3] & 0xff;
                    if (quickAccessType != null && mode != null && quickAccessType != QuickAccessType.OUT_OF_RANGE && mode != AssignableMode.OUT_OF_RANGE) {
                        List entryBuilder = CollectionsKt.createListBuilder();
                        // Each entry is a gesture byte, a function byte, an ID count and that many
                        // IDs. Example: {13, t, m, 1, g, f, 2, 5, 6} has one entry whose IDs are 5
                        // and 6; it ends at index 9, which equals the length.
                        for (int entry = 0; entry < entryCount; entry++) {
                            int next = entryOffset + 3;
                            // An entry whose three fixed bytes don't fit is skipped without moving
                            // entryOffset. Every later entry then fails the same check, and the
                            // length test after the loop rejects the reply.
                            if (next <= payload.length) {
                                Iterator gestureIterator = GestureAction.entries.iterator();
                                Object gestureCandidate;
                                do {
                                    if (!gestureIterator.hasNext()) {
                                        gestureCandidate = null;
                                        break;
                                    }
                                    gestureCandidate = gestureIterator.next();
                                } while (((GestureAction) gestureCandidate).code != payload[entryOffset]);
                                GestureAction gesture = (GestureAction) gestureCandidate;
                                Iterator functionIterator = QuickAccessFunction.entries.iterator();
                                Object functionCandidate;
                                do {
                                    if (!functionIterator.hasNext()) {
                                        functionCandidate = null;
                                        break;
                                    }
                                    functionCandidate = functionIterator.next();
                                } while (((QuickAccessFunction) functionCandidate).code != payload[entryOffset + 1]);
                                QuickAccessFunction function = (QuickAccessFunction) functionCandidate;
                                int functionCode = payload[entryOffset + 1] & 0xff;
                                entryOffset += 2;
                                int functionCount = payload[entryOffset] & 0xff;
                                List idBuilder = CollectionsKt.createListBuilder();
                                for (int k = 0; k < functionCount; k++) {
                                    // IDs past the end of the payload are not read, but next still
                                    // advances once for each declared ID. A truncated list
                                    // therefore leaves entryOffset beyond the payload length, and
                                    // the reply is rejected.
                                    if (next < payload.length) {
                                        idBuilder.add(Integer.valueOf(payload[next] & 0xff));
                                    }
                                    next++;
                                }
                                List functionIds = CollectionsKt.toList(CollectionsKt.build(idBuilder));
                                List functionBuilder = CollectionsKt.createListBuilder();
                                Iterator idIterator = functionIds.iterator();
                                while (idIterator.hasNext()) {
                                    int id = ((Number) idIterator.next()).intValue();
                                    // Each ID is matched against QuickAccessFunction codes
                                    // compared as unsigned values. Unknown IDs and OUT_OF_RANGE
                                    // are left out of functions, while functionIds keeps every ID
                                    // that was read.
                                    Iterator resolveIterator = QuickAccessFunction.entries.iterator();
                                    Object resolveCandidate;
                                    do {
                                        if (!resolveIterator.hasNext()) {
                                            resolveCandidate = null;
                                            break;
                                        }
                                        resolveCandidate = resolveIterator.next();
                                    } while ((((QuickAccessFunction) resolveCandidate).code & 0xff) != id);
                                    QuickAccessFunction resolved = (QuickAccessFunction) resolveCandidate;
                                    if (resolved == null || resolved == QuickAccessFunction.OUT_OF_RANGE) {
                                        resolved = null;
                                    }
                                    if (resolved != null) {
                                        functionBuilder.add(resolved);
                                    }
                                }
                                List functions = CollectionsKt.toList(CollectionsKt.build(functionBuilder));
                                // An entry is kept only when its gesture is known and at least one
                                // ID was read; function, from the second entry byte, may still be
                                // null. The store-store fence orders the field writes before the
                                // entry is added to the list.
                                if (gesture != null && gesture != GestureAction.OUT_OF_RANGE && !functionIds.isEmpty()) {
                                    QuickAccessEntry quickEntry = new QuickAccessEntry();
                                    quickEntry.gesture = gesture;
                                    quickEntry.function = function;
                                    quickEntry.functionCode = functionCode;
                                    quickEntry.functions = functions;
                                    quickEntry.functionIds = functionIds;
                                    VarHandle.storeStoreFence();
                                    entryBuilder.add(quickEntry);
                                }
                                entryOffset = next;
                            }
                        }
                        List entries = CollectionsKt.build(entryBuilder);
                        // The entries must consume the payload exactly. Trailing bytes, or entries
                        // that ran past the end, turn the reply into an UnknownCommand even when
                        // some entries parsed.
                        if (entryOffset != payload.length) {
                            return new UnknownCommand(null, commandValue, payload, raw);
                        }
                        ArrayList values = ReplyParsers.toUnsignedList(payload);
                        QuickAccessReply reply = new QuickAccessReply();
                        reply.type = quickAccessType;
                        reply.mode = mode;
                        reply.entries = entries;
                        reply.values = values;
                        reply.raw = raw;
                        VarHandle.storeStoreFence();
                        return reply;
                    }
                    return new UnknownCommand(null, commandValue, payload, raw);
                }
            }
            // This block is reached only when the first byte is not 13, because every path through
            // the 13 case above returns. The labelled block lets types 3 and 14 fall through to
            // the assignable-settings decoder and sends everything else to UnknownCommand.
            assignableType:
            {
                if (typeByte != null) {
                    byte typeCode = typeByte;
                    SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
                    if (typeCode == 3) {
                        break assignableType;
                    }
                }
                if (typeByte != null) {
                    byte typeCode = typeByte;
                    SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
                    if (typeCode == 14) {
                        break assignableType;
                    }
                }
                return new UnknownCommand(null, commandValue, payload, raw);
            }
            Number settingsNumber = ArraysKt.firstOrNull(payload);
            SmartTalkingType settingsType;
            if (settingsNumber != null) {
                byte settingsCode = settingsNumber.byteValue();
                // The first byte is looked up among SmartTalkingType codes. A type that has no
                // code match leaves settingsType null, which the branch index below rejects.
                Iterator iterator = SmartTalkingType.entries.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((SmartTalkingType) candidate).code != settingsCode) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    settingsType = (SmartTalkingType) candidate;
                    break;
                }
            } else {
                settingsType = null;
            }
            int switchIndex;
            if (settingsType == null) {
                switchIndex = -1;
            } else {
                switchIndex = WhenMappings.$SwitchMap$unnamed$SmartTalkingType[settingsType.ordinal()];
            }
            // offset starts at 2 from its declaration. Table branch 1 keeps it at 2, branch 2
            // moves it to 3, and any other type sets it to 0, which is rejected. The key count
            // sits just before offset, at payload[1] or payload[2], and the first key record
            // starts at offset.
            if (switchIndex != 1) {
                if (switchIndex != 2) {
                    offset = 0;
                } else {
                    offset = 3;
                }
            }
            if (offset == 0) {
                return new UnknownCommand(null, commandValue, payload, raw);
            }
            Byte keyCountByte = ArraysKt.getOrNull(payload, offset - 1);
            if (keyCountByte != null) {
                int keyCount = keyCountByte.byteValue() & 0xff;
                ArrayList keys = new ArrayList<>();
                // Each key record is a key, its mode, its current preset and a preset count,
                // followed by that many preset records.
                for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                    // cursor points just past the four fixed key bytes. A record is read only if
                    // those four bytes fit; otherwise offset does not move and later keys fail the
                    // same check.
                    int cursor = offset + 4;
                    if (cursor <= payload.length) {
                        Iterator keyIterator = GestureKey.entries.iterator();
                        Object keyCandidate;
                        do {
                            if (!keyIterator.hasNext()) {
                                keyCandidate = null;
                                break;
                            }
                            keyCandidate = keyIterator.next();
                        } while (((GestureKey) keyCandidate).code != payload[offset]);
                        GestureKey assignableKey = (GestureKey) keyCandidate;
                        Iterator modeIterator = AssignableMode.entries.iterator();
                        Object modeCandidate;
                        do {
                            if (!modeIterator.hasNext()) {
                                modeCandidate = null;
                                break;
                            }
                            modeCandidate = modeIterator.next();
                        } while (((AssignableMode) modeCandidate).code != payload[offset + 1]);
                        AssignableMode mode = (AssignableMode) modeCandidate;
                        Iterator currentIterator = GesturePreset.entries.iterator();
                        Object currentCandidate;
                        do {
                            if (!currentIterator.hasNext()) {
                                currentCandidate = null;
                                break;
                            }
                            currentCandidate = currentIterator.next();
                        } while (((GesturePreset) currentCandidate).code != payload[offset + 2]);
                        GesturePreset currentPreset = (GesturePreset) currentCandidate;
                        offset += 3;
                        int presetCount = payload[offset] & 0xff;
                        // The preset records are read only when the key, the mode and the current
                        // preset all resolve to real entries rather than null or OUT_OF_RANGE.
                        if (assignableKey != null && mode != null && currentPreset != null && assignableKey != GestureKey.OUT_OF_RANGE
                                && mode != AssignableMode.OUT_OF_RANGE && currentPreset != GesturePreset.OUT_OF_RANGE) {
                            ArrayList presets = new ArrayList<>();
                            LinkedHashMap bindingsByPreset = new LinkedHashMap<>();
                            // Each preset record is a preset code, a single-binding count and a
                            // listed-binding count, followed by the bindings. Example: if branch 1
                            // applies, {3, 1, k, m, p, 1, q, 1, 0, g, f} gives one key whose
                            // preset q has one single binding g→f, and both cursor and offset
                            // finish at 11.
                            for (int presetIndex = 0; presetIndex < presetCount; presetIndex++) {
                                int position = cursor + 3;
                                if (position <= payload.length) {
                                    Iterator presetIterator = GesturePreset.entries.iterator();
                                    Object presetCandidate;
                                    do {
                                        if (!presetIterator.hasNext()) {
                                            presetCandidate = null;
                                            break;
                                        }
                                        presetCandidate = presetIterator.next();
                                    } while (((GesturePreset) presetCandidate).code != payload[cursor]);
                                    GesturePreset preset = (GesturePreset) presetCandidate;
                                    int singleCount = payload[cursor + 1] & 0xff;
                                    cursor += 2;
                                    int multiCount = payload[cursor] & 0xff;
                                    if (preset != null && preset != GesturePreset.OUT_OF_RANGE) {
                                        LinkedHashMap bindings = new LinkedHashMap<>();
                                        // Gestures bound to a single function
                                        for (int single = 0; single < singleCount; single++) {
                                            // Each single binding is two bytes, a gesture then a
                                            // function, and becomes a GestureOperationAction whose
                                            // option list is just that function. bindings is keyed
                                            // by gesture, so a gesture repeated within one preset
                                            // replaces the earlier action.
                                            int end = position + 2;
                                            // When the two bytes don't fit, position stays where
                                            // it is, so the remaining single bindings are skipped
                                            // as well.
                                            if (end <= payload.length) {
                                                Iterator gestureIterator = GestureAction.entries.iterator();
                                                Object gestureCandidate;
                                                do {
                                                    if (!gestureIterator.hasNext()) {
                                                        gestureCandidate = null;
                                                        break;
                                                    }
                                                    gestureCandidate = gestureIterator.next();
                                                } while (((GestureAction) gestureCandidate).code != payload[position]);
                                                GestureAction gesture = (GestureAction) gestureCandidate;
                                                Iterator functionIterator = GestureFunction.entries.iterator();
                                                Object functionCandidate;
                                                do {
                                                    if (!functionIterator.hasNext()) {
                                                        functionCandidate = null;
                                                        break;
                                                    }
                                                    functionCandidate = functionIterator.next();
                                                } while (((GestureFunction) functionCandidate).code != payload[position + 1]);
                                                GestureFunction function = (GestureFunction) functionCandidate;
                                                if (gesture != null && function != null && gesture != GestureAction.OUT_OF_RANGE
                                                        && function != GestureFunction.OUT_OF_RANGE) {
                                                    List options = Collections.singletonList(function);
                                                    bindings.put(gesture, new GestureOperationAction(gesture, function, options));
                                                }
                                                position = end;
                                            }
                                        }
                                        // Gestures with a list of selectable functions
                                        for (int multi = 0; multi < multiCount; multi++) {
                                            // Each listed binding is a gesture, a function, an
                                            // option count and that many option codes, and at
                                            // least its first three bytes must fit. end starts at
                                            // the first option byte.
                                            int end = position + 3;
                                            if (end <= payload.length) {
                                                Iterator gestureIterator = GestureAction.entries.iterator();
                                                Object gestureCandidate;
                                                do {
                                                    if (!gestureIterator.hasNext()) {
                                                        gestureCandidate = null;
                                                        break;
                                                    }
                                                    gestureCandidate = gestureIterator.next();
                                                } while (((GestureAction) gestureCandidate).code != payload[position]);
                                                GestureAction gesture = (GestureAction) gestureCandidate;
                                                Iterator functionIterator = GestureFunction.entries.iterator();
                                                Object functionCandidate;
                                                do {
                                                    if (!functionIterator.hasNext()) {
                                                        functionCandidate = null;
                                                        break;
                                                    }
                                                    functionCandidate = functionIterator.next();
                                                } while (((GestureFunction) functionCandidate).code != payload[position + 1]);
                                                GestureFunction function = (GestureFunction) functionCandidate;
                                                position += 2;
                                                int optionCount = payload[position] & 0xff;
                                                List optionBuilder = CollectionsKt.createListBuilder();
                                                // end advances once per declared option even past
                                                // the payload, so a truncated list moves position
                                                // beyond the data. Only option bytes that are in
                                                // range are looked up.
                                                for (int option = 0; option < optionCount; option++) {
                                                    if (end < payload.length) {
                                                        Iterator optionIterator = GestureFunction.entries.iterator();
                                                        Object optionCandidate;
                                                        do {
                                                            if (!optionIterator.hasNext()) {
                                                                optionCandidate = null;
                                                                break;
                                                            }
                                                            optionCandidate = optionIterator.next();
                                                        } while (((GestureFunction) optionCandidate).code != payload[end]);
                                                        GestureFunction optionFunction = (GestureFunction) optionCandidate;
                                                        if (optionFunction != null) {
                                                            if (optionFunction == GestureFunction.OUT_OF_RANGE) {
                                                                optionFunction = null;
                                                            }
                                                            if (optionFunction != null) {
                                                                optionBuilder.add(optionFunction);
                                                            }
                                                        }
                                                    }
                                                    end++;
                                                }
                                                List options = CollectionsKt.build(optionBuilder);
                                                // A listed binding is kept only with a known gesture
                                                // and function and at least one recognised option;
                                                // unknown options and OUT_OF_RANGE were dropped
                                                // above.
                                                if (gesture != null && function != null && gesture != GestureAction.OUT_OF_RANGE
                                                        && function != GestureFunction.OUT_OF_RANGE && !options.isEmpty()) {
                                                    List optionList = CollectionsKt.toList(options);
                                                    bindings.put(gesture, new GestureOperationAction(gesture, function, optionList));
                                                }
                                                position = end;
                                            }
                                        }
                                        presets.add(preset);
                                        // Each preset's actions are stored in the order given by
                                        // SortOrder(19), not in wire order. presets keeps the wire
                                        // order of the accepted presets.
                                        bindingsByPreset.put(preset, CollectionsKt.sortedWith((Iterable) bindings.values(), new SortOrder((byte) 19)));
                                    } else {
                                        // An unknown preset's single and listed bindings are stepped over.
                                        position += singleCount * 2;
                                        // Each listed binding is skipped as three bytes plus its
                                        // option count, read from its third byte. For example, {g,
                                        // f, 2, a, b} advances position by 5. The loop stops early
                                        // if those three bytes don't fit.
                                        for (int multi = 0; multi < multiCount && position + 3 <= payload.length; multi++) {
                                            position += 3 + (payload[position + 2] & 0xff);
                                        }
                                    }
                                    // cursor moves to where this preset's bindings ended, so the
                                    // next preset record is read from there.
                                    cursor = position;
                                }
                            }
                            keys.add(new AssignableKeyConfig(assignableKey, mode, currentPreset, presets, bindingsByPreset));
                        }
                        offset = cursor;
                    }
                }
                // Unlike the Quick Access layout there is no exact-length check here: leftover or
                // missing bytes simply yield fewer keys. values repeats the whole payload read as
                // unsigned bytes.
                ArrayList values = ReplyParsers.toUnsignedList(payload);
                return new AssignableSettingsCapability(keys, values, raw);
            }
            // Without a byte at the key-count position there is no key list to read.
            return new UnknownCommand(null, commandValue, payload, raw);
        }
        // Nested not-equal tests route pairs of codes to one parser each, and each pair's handler
        // sits after the closing brace of its test. -13/-11 reach parseListenerSettings at the
        // bottom, 19/21 parseModeCommand, 35/37 parseBatteryInfo, 83 to 89
        // EqReplyParser.parsePresetData, and both 99/101 and 103/105 parseNoiseControl with the
        // command passed through.
        if (command != -13 && command != -11) {
            if (command != 19 && command != 21) {
                if (command != 35 && command != 37) {
                    if (command != 83 && command != 85 && command != 87 && command != 89) {
                        if (command == 91) {
                            return EqReplyParser.parseBandData(EqMode.V2, payload, raw);
                        }
                        if (command != 99 && command != 101) {
                            if (command != 103 && command != 105) {
                                // Commands -93 and -91 build the same PlaybackResponse from the
                                // unsigned values, the parsed state and the flag. Only the final
                                // boolean differs: false for -93 and true for -91.
                                if (command == -93) {
                                    ArrayList values = ReplyParsers.toUnsignedList(payload);
                                    PlaybackState state = PayloadParser.parsePlaybackState(payload);
                                    Boolean flag = PayloadParser.parseBooleanFlag(payload);
                                    return new PlaybackResponse(values, state, flag, false, raw);
                                }
                                if (command == -91) {
                                    ArrayList values = ReplyParsers.toUnsignedList(payload);
                                    PlaybackState state = PayloadParser.parsePlaybackState(payload);
                                    Boolean flag = PayloadParser.parseBooleanFlag(payload);
                                    return new PlaybackResponse(values, state, flag, true, raw);
                                }
                                // Within each of the next three pairs the same helper runs, and
                                // the boolean tells the two codes apart: -89/-87 for equalizer
                                // presets and -25/-23 for the variant payload.
                                if (command == -89) {
                                    return PayloadParser.parseEqualizerPresets(payload, raw, false);
                                }
                                if (command == -87) {
                                    return PayloadParser.parseEqualizerPresets(payload, raw, true);
                                }
                                if (command == -25) {
                                    return PayloadParser.parseVariantPayload(payload, raw, false);
                                }
                                if (command == -23) {
                                    return PayloadParser.parseVariantPayload(payload, raw, true);
                                }
                                // An upscaling capability needs exactly two bytes, a first byte of
                                // 1 or 11 and a second byte found in PayloadParser.indexBytes.
                                // Example: {11, v} with v listed gives inquiredTypeCode 11. Any
                                // other payload gives an UnknownCommand with category 14 and a
                                // null command.
                                if (command == -31) {
                                    Byte modeByte = ArraysKt.firstOrNull(payload);
                                    Integer mode;
                                    if (modeByte != null) {
                                        mode = modeByte.byteValue() & 0xff;
                                    } else {
                                        mode = null;
                                    }
                                    if (payload.length == 2 && (mode != null && mode.intValue() == 1
                                            || mode != null && mode.intValue() == 11)) {
                                        byte value = payload[1];
                                        if (!PayloadParser.indexBytes.contains(value)) {
                                            return new UnknownCommand(defaultCategory, null, payload, raw);
                                        }
                                        int modeValue = mode;
                                        UpscalingCapability reply = new UpscalingCapability();
                                        reply.inquiredTypeCode = modeValue;
                                        reply.upscalingTypeCode = value & 0xff;
                                        reply.raw = raw;
                                        VarHandle.storeStoreFence();
                                        return reply;
                                    }
                                    return new UnknownCommand(defaultCategory, null, payload, raw);
                                }
                                // -30, -29 and -27 share parseNoiseFlag. Each passes its own
                                // ReplyFactory argument (3, 4 or 5), and only -27 passes true.
                                if (command == -30) {
                                    return PayloadParser.parseNoiseFlag(payload, raw, false, new ReplyFactory((byte) 3));
                                }
                                if (command == -29) {
                                    return PayloadParser.parseNoiseFlag(payload, raw, false, new ReplyFactory((byte) 4));
                                }
                                if (command == -27) {
                                    return PayloadParser.parseNoiseFlag(payload, raw, true, new ReplyFactory((byte) 5));
                                }
                                // The first byte names a LinkFeature. The names are read only when
                                // that feature is in PayloadParser.leaFeatures; otherwise, and for
                                // an empty payload, the result is an UnknownCommand with command
                                // 65.
                                if (command == 65) {
                                    Byte effectByte = ArraysKt.firstOrNull(payload);
                                    Iterator iterator = LinkFeature.entries.iterator();
                                    Object candidate;
                                    LinkFeature current;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        current = (LinkFeature) candidate;
                                    } while (effectByte == null || current.code != effectByte.byteValue());
                                    LinkFeature effect = (LinkFeature) candidate;
                                    if (effect != null && PayloadParser.leaFeatures.contains(effect)) {
                                        // Names are sent as fixed 17-byte chunks.
                                        List chunks = CollectionsKt.windowed(ArraysKt.drop(payload, 1), 17, 17, true);
                                        ArrayList fullChunks = new ArrayList<>();
                                        for (Object chunk : chunks) {
                                            // A trailing chunk shorter than 17 bytes is dropped.
                                            // For example, 39 bytes after the effect byte give
                                            // chunks of 17, 17 and 5, and only the two full chunks
                                            // become names. Each chunk is decoded as UTF-8 without
                                            // trimming, so any padding bytes stay in the string.
                                            if (((List) chunk).size() == 17) {
                                                fullChunks.add(chunk);
                                            }
                                        }
                                        int nameCapacity = CollectionsKt.collectionSizeOrDefault(fullChunks, 10);
                                        ArrayList names = new ArrayList<>(nameCapacity);
                                        for (List chunk : (ArrayList<List>) fullChunks) {
                                            byte[] nameBytes = CollectionsKt.toByteArray(chunk);
                                            Charset charset = Charsets.UTF_8;
                                            names.add(new String(nameBytes, charset));
                                        }
                                        invalidNames:
                                        {
                                            // At least two names are required, and a single name
                                            // matching PayloadParser.blankString rejects the whole
                                            // reply. Either case gives an UnknownCommand with
                                            // category 14 and command 65.
                                            if (names.size() >= 2) {
                                                allNamesValid:
                                                {
                                                    if (!names.isEmpty()) {
                                                        Iterator nameIterator = names.iterator();
                                                        String name;
                                                        do {
                                                            if (!nameIterator.hasNext()) {
                                                                break allNamesValid;
                                                            }
                                                            name = (String) nameIterator.next();
                                                        } while (!PayloadParser.blankString.matches(name));
                                                        break invalidNames;
                                                    }
                                                }
                                                // The first name becomes the reply's name and the
                                                // rest its alternates, all upper-cased with
                                                // Locale.ROOT so that the result does not depend on
                                                // the device locale.
                                                String primaryName = ((String) CollectionsKt.first(names)).toUpperCase(Locale.ROOT);
                                                Iterable otherNames = CollectionsKt.drop(names, 1);
                                                int otherCapacity = CollectionsKt.collectionSizeOrDefault(otherNames, 10);
                                                ArrayList upperNames = new ArrayList<>(otherCapacity);
                                                for (String otherName : (Iterable<String>) otherNames) {
                                                    upperNames.add(otherName.toUpperCase(Locale.ROOT));
                                                }
                                                List alternateNames = CollectionsKt.toList(upperNames);
                                                // effectCode is the effect byte read unsigned. The
                                                // byte is known to exist at this point, since the
                                                // effect lookup matched it.
                                                Integer effectCode = effectByte != null ? Integer.valueOf(effectByte.byteValue() & 0xff)
                                                        : null;
                                                FunctionTable table = FunctionTable.NO_1;
                                                EffectNamesReply reply = new EffectNamesReply();
                                                reply.effect = effect;
                                                reply.name = primaryName;
                                                reply.alternateNames = alternateNames;
                                                reply.effectCode = effectCode;
                                                reply.raw = raw;
                                                VarHandle.storeStoreFence();
                                                return reply;
                                            }
                                        }
                                        return new UnknownCommand(defaultCategory, effectNamesCommand, payload, raw);
                                    }
                                    return new UnknownCommand(defaultCategory, effectNamesCommand, payload, raw);
                                }
                                int effectStatusCommand = 67;
                                // 67/69 are handled after the closing braces further down: a first
                                // byte of 12 is read as LE Audio setting availability, and
                                // anything else goes to parseEqualizerState.
                                if (command != 67 && command != 69) {
                                    if (command != 71 && command != 73) {
                                        if (command != -9 && command != -7) {
                                            if (command != -5 && command != -3) {
                                                // Device entry layout: index, state, kind and name
                                                // length in bytes 0 to 3, the name, then a detail
                                                // length and the detail. Example: {0, 1, 2, 3, a, b,
                                                // c, 2, x, y} gives the name "abc" and the detail
                                                // "xy".
                                                if (command == -47) {
                                                    Integer commandValue = 209;
                                                    Byte indexByte = ArraysKt.getOrNull(payload, 0);
                                                    if (indexByte != null) {
                                                        int entryIndex = indexByte.byteValue() & 0xff;
                                                        Byte stateByte = ArraysKt.getOrNull(payload, 1);
                                                        Integer state = stateByte != null
                                                                ? Integer.valueOf(stateByte.byteValue() & 0xff) : null;
                                                        Byte kindByte = ArraysKt.getOrNull(payload, 2);
                                                        Integer kind = kindByte != null
                                                                ? Integer.valueOf(kindByte.byteValue() & 0xff) : null;
                                                        Byte nameLengthByte = ArraysKt.getOrNull(payload, 3);
                                                        if (nameLengthByte != null) {
                                                            int nameLength = nameLengthByte.byteValue() & 0xff;
                                                            int nameEnd = nameLength + 4;
                                                            // The whole name must be present. A payload too
                                                            // short for it gives an UnknownCommand with command
                                                            // 209.
                                                            if (payload.length < nameEnd) {
                                                                return new UnknownCommand(null, commandValue, payload, raw);
                                                            }
                                                            String name = StringsKt.decodeToString(ArraysKt.copyOfRange(payload, 4, nameEnd));
                                                            int detailStart = nameLength + 5;
                                                            Byte detailLengthByte = ArraysKt.getOrNull(payload, nameEnd);
                                                            // A missing detail-length byte counts as 0, and a
                                                            // detail that runs past the payload becomes an empty
                                                            // string rather than a rejection.
                                                            int detailLength = detailLengthByte != null ? detailLengthByte.byteValue() & 0xff : 0;
                                                            int payloadLength = payload.length;
                                                            int detailEnd = detailLength + detailStart;
                                                            String detail = payloadLength >= detailEnd ? StringsKt.decodeToString(ArraysKt.copyOfRange(payload, detailStart, detailEnd)) : "";
                                                            Integer indexValue = entryIndex;
                                                            DeviceEntryReply reply = new DeviceEntryReply();
                                                            reply.index = indexValue;
                                                            reply.state = state;
                                                            reply.kind = kind;
                                                            reply.name = name;
                                                            reply.detail = detail;
                                                            reply.raw = raw;
                                                            VarHandle.storeStoreFence();
                                                            return reply;
                                                        }
                                                        return new UnknownCommand(null, commandValue, payload, raw);
                                                    }
                                                    return new UnknownCommand(null, commandValue, payload, raw);
                                                }
                                                if (command != -45 && command != -43) {
                                                    if (command != -41 && command != -39) {
                                                        // -109 and -107 share parseTypeFive, and the boolean
                                                        // tells them apart.
                                                        if (command == -109) {
                                                            return PayloadParser.parseTypeFive(payload, raw, false);
                                                        }
                                                        if (command == -107) {
                                                            return PayloadParser.parseTypeFive(payload, raw, true);
                                                        }
                                                        // Byte 0 is a kind and byte 1 a slot; without a slot
                                                        // the result is an UnknownCommand. Kinds 0, 4 and 2
                                                        // read one value from byte 2 and give
                                                        // IndexedValueReply, ForegroundAlert and
                                                        // LeftRightAlert respectively. Kind 6 reads a list,
                                                        // and any other kind gives an UnknownCommand
                                                        // carrying the kind as its category.
                                                        if (command == -103) {
                                                            Integer commandValue = 153;
                                                            Byte kindByte = ArraysKt.getOrNull(payload, 0);
                                                            Byte slotByte = ArraysKt.getOrNull(payload, 1);
                                                            Integer slot;
                                                            if (slotByte != null) {
                                                                slot = slotByte.byteValue() & 0xff;
                                                            } else {
                                                                slot = null;
                                                            }
                                                            if (slot == null) {
                                                                Integer kind = kindByte != null
                                                                        ? Integer.valueOf(kindByte.byteValue() & 0xff) : null;
                                                                return new UnknownCommand(kind, commandValue, payload, raw);
                                                            }
                                                            if (kindByte != null && kindByte.byteValue() == 0
                                                                    || kindByte != null && kindByte.byteValue() == 4) {
                                                                Byte valueByte = ArraysKt.getOrNull(payload, 2);
                                                                if (valueByte != null) {
                                                                    int value = valueByte.byteValue() & 0xff;
                                                                    if (kindByte.byteValue() == 0) {
                                                                        int slotValue = slot;
                                                                        return new IndexedValueReply(slotValue, value, raw);
                                                                    }
                                                                    int slotValue = slot;
                                                                    return new ForegroundAlert(slotValue, value, raw);
                                                                }
                                                                Integer kind = kindByte.byteValue() & 0xff;
                                                                return new UnknownCommand(kind, commandValue, payload, raw);
                                                            }
                                                            if (kindByte != null && kindByte.byteValue() == 2) {
                                                                Byte valueByte = ArraysKt.getOrNull(payload, 2);
                                                                if (valueByte != null) {
                                                                    int value = valueByte.byteValue() & 0xff;
                                                                    int slotValue = slot;
                                                                    return new LeftRightAlert(slotValue, value, raw);
                                                                }
                                                                Integer kind = kindByte.byteValue() & 0xff;
                                                                return new UnknownCommand(kind, commandValue, payload, raw);
                                                            }
                                                            if (kindByte != null && kindByte.byteValue() == 6) {
                                                                Byte countByte = ArraysKt.getOrNull(payload, 2);
                                                                if (countByte != null) {
                                                                    // The list holds count bytes starting at index 3 and
                                                                    // must be followed by one trailer byte. Example: {6,
                                                                    // s, 2, a, b, t} has length 6, which exceeds listEnd
                                                                    // 5, so the items are a and b and the trailer is t.
                                                                    int listEnd = (countByte.byteValue() & 0xff) + 3;
                                                                    if (payload.length <= listEnd) {
                                                                        Integer kind = kindByte.byteValue() & 0xff;
                                                                        return new UnknownCommand(kind, commandValue, payload, raw);
                                                                    }
                                                                    int slotValue = slot;
                                                                    byte[] listBytes = ArraysKt.copyOfRange(payload, 3, listEnd);
                                                                    int listLength = listBytes.length;
                                                                    ArrayList items = new ArrayList<>(listLength);
                                                                    for (byte item : listBytes) {
                                                                        items.add(Integer.valueOf(item & 0xff));
                                                                    }
                                                                    int trailer = payload[listEnd] & 0xff;
                                                                    return new AlertFlexibleMessage(slotValue, items, trailer, raw);
                                                                }
                                                                Integer kind = kindByte.byteValue() & 0xff;
                                                                return new UnknownCommand(kind, commandValue, payload, raw);
                                                            }
                                                            Integer kind = kindByte != null
                                                                    ? Integer.valueOf(kindByte.byteValue() & 0xff) : null;
                                                            return new UnknownCommand(kind, commandValue, payload, raw);
                                                        }
                                                        // Any other command ends here as an UnknownCommand
                                                        // with the unsigned category and command.
                                                        Integer categoryValue = category & 0xff;
                                                        Integer commandValue = command & 0xff;
                                                        return new UnknownCommand(categoryValue, commandValue, payload, raw);
                                                    }
                                                    // This point is reached only for -41 and -39. value,
                                                    // state and flag are bytes 0 to 2. enabled is set
                                                    // only when the state is 0 and the flag byte exists,
                                                    // and it is then true when the flag is 0. Example:
                                                    // {7, 0, 0} gives true, and {7, 1, 0} gives null.
                                                    Byte valueByte = ArraysKt.getOrNull(payload, 0);
                                                    Integer value = valueByte != null
                                                            ? Integer.valueOf(valueByte.byteValue() & 0xff) : null;
                                                    Byte stateByte = ArraysKt.getOrNull(payload, 1);
                                                    Integer state;
                                                    if (stateByte != null) {
                                                        state = stateByte.byteValue() & 0xff;
                                                    } else {
                                                        state = null;
                                                    }
                                                    Byte flagByte = ArraysKt.getOrNull(payload, 2);
                                                    Number flag;
                                                    if (flagByte != null) {
                                                        flag = flagByte.byteValue() & 0xff;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    Boolean enabled = state == null || state.intValue() != 0
                                                            || flag == null ? null
                                                            : Boolean.valueOf(flag.intValue() == 0);
                                                    ToggleStateReply reply = new ToggleStateReply();
                                                    reply.value = value;
                                                    reply.state = state;
                                                    reply.enabled = enabled;
                                                    reply.raw = raw;
                                                    VarHandle.storeStoreFence();
                                                    return reply;
                                                }
                                                // This point is reached only for -45 and -43.
                                                // enabled is true when byte 1 is 0, false for any
                                                // other value, and null when byte 1 is missing.
                                                Byte valueByte = ArraysKt.getOrNull(payload, 0);
                                                Integer value = valueByte != null ? Integer.valueOf(valueByte.byteValue() & 0xff)
                                                        : null;
                                                Number flag = ArraysKt.getOrNull(payload, 1);
                                                Boolean enabled = flag != null ? Boolean.valueOf(flag.byteValue() == 0)
                                                        : null;
                                                FlagReply reply = new FlagReply();
                                                reply.value = value;
                                                reply.enabled = enabled;
                                                reply.raw = raw;
                                                VarHandle.storeStoreFence();
                                                return reply;
                                            }
                                            // -5 and -3 go to parseSmartTalking, and -9 and -7,
                                            // just below, go to parseMultiRecord.
                                            return PayloadParser.parseSmartTalking(payload, raw);
                                        }
                                        return PayloadParser.parseMultiRecord(payload, raw);
                                    }
                                    // 71 and 73 try parseDeviceName first. Only when it returns
                                    // null does the first byte decide: 12 goes to
                                    // parseNameSetting, and anything else, including an empty
                                    // payload, goes to parsePresetStatus.
                                    ByteSerializable reply = PayloadParser.parseDeviceName(payload, raw);
                                    if (reply == null) {
                                        Byte typeByte = ArraysKt.firstOrNull(payload);
                                        if (typeByte != null && typeByte.byteValue() == 12) {
                                            return PayloadParser.parseNameSetting(payload, raw);
                                        }
                                        reply = PayloadParser.parsePresetStatus(payload, raw);
                                    }
                                    return reply;
                                }
                                // 67 and 69 with a first byte of 12 give a LeaSettingAvailability.
                                // available is true when byte 1 is 0, and isNotification is true
                                // for 69 only. With byte 1 missing, the UnknownCommand carries 12
                                // in its category slot and 67 or 69 as the command.
                                boolean defaultEnabled = false;
                                Byte typeByte = ArraysKt.firstOrNull(payload);
                                if (typeByte != null && typeByte.byteValue() == 12) {
                                    boolean notification;
                                    if (command == 69) {
                                        notification = true;
                                    } else {
                                        notification = false;
                                    }
                                    Number flag = ArraysKt.getOrNull(payload, 1);
                                    if (flag != null) {
                                        boolean enabled = flag.byteValue() == 0 ? true : defaultEnabled;
                                        LeaSettingAvailability reply = new LeaSettingAvailability();
                                        reply.available = enabled;
                                        reply.isNotification = notification;
                                        reply.raw = raw;
                                        VarHandle.storeStoreFence();
                                        return reply;
                                    }
                                    Integer typeValue = 12;
                                    Integer commandValue = notification ? 69 : effectStatusCommand;
                                    return new UnknownCommand(typeValue, commandValue, payload, raw);
                                }
                                return PayloadParser.parseEqualizerState(payload, raw);
                            }
                            return PayloadParser.parseNoiseControl(command, payload, raw);
                        }
                        return PayloadParser.parseNoiseControl(command, payload, raw);
                    }
                    return EqReplyParser.parsePresetData(EqMode.V2, command, payload, raw);
                }
                return PayloadParser.parseBatteryInfo(payload, raw);
            }
            return PayloadParser.parseModeCommand(command, payload, raw);
        }
        return PayloadParser.parseListenerSettings(payload, raw);
    }
}
