/*
 * Sets the contract for per-table codecs: an implementation must define getTable and parse, and
 * inherits a default for every request builder, so it overrides only the requests its table can
 * encode. Each builder default returns null, except playbackMetadata, which returns an empty list.
 * Most builders take a type value (battery, noise control, equalizer preset, playback control,
 * smart talking, link feature) for the feature whose request they build. parse works the other
 * way, turning a received frame into a ByteSerializable message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One codec per protocol table: it builds the request frames of each feature and decodes the
 * frames the headphones send. A codec answers null for a request its table does not have.
 */
public interface CodecCommands {
    /**
     * getTable and parse are the only abstract members, so they are all an implementation is
     * required to write.
     */
    ProtocolTable getTable();

    /**
     * Decodes one frame received from the headphones; the shape of the returned message depends on
     * the implementing codec.
     */
    ByteSerializable parse(byte[] frame);

    /** One request per metadata field. */
    default List<byte[]> playbackMetadata(PlaybackControlType type) {
        // An empty list rather than null lets a caller loop over the result with no null check; a
        // table without metadata requests yields zero frames.
        return Collections.emptyList();
    }

    default byte[] protocolInfoRequest() {
        return null;
    }

    default byte[] encodeZeroPayload() {
        return null;
    }

    default byte[] encodeZeroAlt() {
        return null;
    }

    default byte[] getStatusRequest() {
        return null;
    }

    default byte[] encodeStandbyRequest() {
        return null;
    }

    default byte[] encodeResetRequest() {
        return null;
    }

    /**
     * The DeviceInfoType argument selects which device information to ask for; the default ignores
     * it.
     */
    default byte[] deviceInfoRequest(DeviceInfoType type) {
        return null;
    }

    default byte[] displayFirmwareRequest() {
        return null;
    }

    default byte[] audioCodecStatusRequest() {
        return null;
    }

    default byte[] upscalingEffectStatusRequest() {
        return null;
    }

    default byte[] upscalingRequest(byte inquiredType) {
        return null;
    }

    default byte[] encodeVolumeLevelFlag(byte inquiredType, boolean enabled) {
        return null;
    }

    default byte[] connectionQualityRequest(byte inquiredType) {
        return null;
    }

    default byte[] connectionQualityAvailabilityRequest(byte inquiredType) {
        return null;
    }

    default byte[] encodeByteOption(byte inquiredType, ConnectionQuality quality) {
        return null;
    }

    default byte[] encodeByteCommand(byte value) {
        return null;
    }

    default byte[] encodeByteOne(byte value) {
        return null;
    }

    /**
     * The BatteryType argument selects which battery reading to request; the default returns null
     * for every type.
     */
    default byte[] batteryQuery(BatteryType type) {
        return null;
    }

    default byte[] noiseControlParam(NcAsmType type) {
        return null;
    }

    default byte[] encodeNcAsmLevel(NcAsmType type) {
        return null;
    }

    /**
     * Takes a whole noise-control setting in one call: ambient type and level, ambient mode, the
     * noise-adaptive flag, its sensitivity and wind reduction. The default reads none of these.
     */
    default byte[] encodeNcAsmParams(NcAsmType type, AmbientType ambientType, int ambientLevel, AmbientMode ambientMode, boolean noiseAdaptive, AdaptiveSensitivity sensitivity, boolean windReduction) {
        return null;
    }

    default byte[] encodeSetParamV3(AmbientMode mode) {
        return null;
    }

    default byte[] encodeSetParamEmpty(boolean includeNcAsmType) {
        return null;
    }

    default byte[] encodeSetParamLevel(int level, AmbientMode mode) {
        return null;
    }

    default byte[] encodeSetPresetOption(EqPresetType type) {
        return null;
    }

    default byte[] presetStatusQuery(EqPresetType type) {
        return null;
    }

    default byte[] presetParamQuery(EqPresetType type) {
        return null;
    }

    default byte[] extendedQuery(EqPresetType type) {
        return null;
    }

    /**
     * Takes the same arguments as encodeEqualizerPreset except that levels is a List rather than
     * an ArrayList. Each has its own null default, so a codec that overrides only one still
     * answers null from the other.
     */
    default byte[] eqPresetCommand(EqPreset preset, EqPresetType type, List<Byte> levels, EqPreset customPreset) {
        return null;
    }

    default byte[] encodeEqualizerPreset(EqPreset preset, EqPresetType type, ArrayList<Byte> levels, EqPreset customPreset) {
        return null;
    }

    default byte[] clearBassCommand(int level) {
        return null;
    }

    default byte[] playbackCapability(PlaybackControlType type) {
        return null;
    }

    default byte[] playbackStatus(PlaybackControlType type) {
        return null;
    }

    default byte[] playbackVolume(PlaybackControlType type) {
        return null;
    }

    /**
     * The volume is a plain int; the default applies no range check because it encodes nothing.
     */
    default byte[] encodeVolumeLevel(int volume, PlaybackControlType type) {
        return null;
    }

    default byte[] encodeSubCodeValue(PlaybackCommand command, PlaybackControlType type) {
        return null;
    }

    default byte[] speakToChatStatusRequest(SmartTalkingType type) {
        return null;
    }

    default byte[] speakToChatParamRequest(SmartTalkingType type) {
        return null;
    }

    default byte[] speakToChatExtRequest(SmartTalkingType type) {
        return null;
    }

    default byte[] encodeModeToggle(boolean enabled, SmartTalkingType type) {
        return null;
    }

    /**
     * Sensitivity, mode-out time and the voice-focus flag travel together in one request for the
     * given SmartTalkingType.
     */
    default byte[] encodeNoiseSettings(Sensitivity sensitivity, ModeOutTime modeOutTime, boolean voiceFocus, SmartTalkingType type) {
        return null;
    }

    default byte[] encodeMode(SmartTalkingType type) {
        return null;
    }

    default byte[] gestureCapabilityQuery(SmartTalkingType type) {
        return null;
    }

    default byte[] gestureStatusQuery(SmartTalkingType type) {
        return null;
    }

    default byte[] gesturePresetsQuery(SmartTalkingType type) {
        return null;
    }

    default byte[] gestureMappingsQuery(SmartTalkingType type) {
        return null;
    }

    /**
     * presets is typed ArrayList of GesturePreset, while encodeAssignableMapping takes a raw
     * ArrayList of mappings.
     */
    default byte[] encodeModeListV2(SmartTalkingType type, ArrayList<GesturePreset> presets) {
        return null;
    }

    default byte[] encodeAssignableMapping(SmartTalkingType type, ArrayList mappings) {
        return null;
    }

    default byte[] encodeAssignableSettings(ArrayList presets) {
        return null;
    }

    default byte[] encodeAssignableList(ArrayList mappings) {
        return null;
    }

    default byte[] encodeModeThree() {
        return null;
    }

    default byte[] encodeModeThreeQuery() {
        return null;
    }

    default byte[] encodeThreeCommand() {
        return null;
    }

    default byte[] encodeThreeCommandAlt() {
        return null;
    }

    default byte[] wearingStatusRequest() {
        return null;
    }

    default byte[] quickAccessCapabilityRequest() {
        return null;
    }

    default byte[] quickAccessStatusRequest() {
        return null;
    }

    default byte[] quickAccessRequest() {
        return null;
    }

    /**
     * functionIds is a raw ArrayList; the default never reads it.
     */
    default byte[] encodeQuickAccessFunctions(ArrayList functionIds) {
        return null;
    }

    /**
     * The three LE requests leaEndpoints, leaStatus and leaPairedHistory all take a LinkFeature.
     * The two LE Audio queries below them take no arguments.
     */
    default byte[] leaEndpoints(LinkFeature type) {
        return null;
    }

    default byte[] leaStatus(LinkFeature type) {
        return null;
    }

    default byte[] leaPairedHistory(LinkFeature type) {
        return null;
    }

    default byte[] leAudioAvailabilityQuery() {
        return null;
    }

    default byte[] leAudioSettingQuery() {
        return null;
    }
}
