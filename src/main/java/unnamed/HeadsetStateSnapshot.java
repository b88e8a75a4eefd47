/*
 * Holds one snapshot of a headset's state as 100 public final fields: connection and readiness
 * flags, identity strings, capability flags, battery levels, noise and EQ settings, LE Audio
 * status, quick-access and gesture lists, playback, codec and safe-listening values. A snapshot is
 * built either by the full constructor, which stores every argument as given, or by the mask
 * constructor, which swaps chosen arguments for defaults and fixes the fields it has no parameters
 * for. copyWith derives a new snapshot from an existing one, changing at most ten link, address,
 * LE Audio and LDAC fields. isLeAudioActive and isRestrictedByLea answer feature questions from
 * the LE Audio fields, and equals, hashCode and toString walk all fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

/**
 * Every field is assigned once, so a changed state always means a new instance. The List and Set
 * fields hold whatever references the caller passed, and copyWith hands those same references to
 * the new snapshot, so they are shared rather than duplicated. Wrapper types (Integer, Boolean)
 * let a value be absent as null. Primitive fields always carry a value, which is why the mask
 * constructor gives them false, 0 or a fixed number instead of null.
 */
public final class HeadsetStateSnapshot {
    /**
     * Built from three string literals through Kotlin's ArraysKt.toSet. "IDLE" is also the value
     * the mask constructor gives leAudioDevicePairStage when that field's bit is set, so a
     * defaulted pair stage is always a member of this set. The field is declared as a raw Set, so
     * callers get no compile-time element type and must cast what they read.
     */
    public static final Set KNOWN_STATES = kotlin.collections.ArraysKt.toSet(new String[]{"IDLE", "SUCCESS", "FAILED"});
    /**
     * Not a separate set: it holds the very same reference as KNOWN_STATES, so an identity
     * comparison between the two is true and anything seen through one is seen through the other.
     */
    public static final Set ENTRY_SET = KNOWN_STATES;
    /**
     * A third name for the KNOWN_STATES reference; all three static fields point at one object
     * built once when the class initialises.
     */
    public static final Set STATE_KEYS = KNOWN_STATES;
    /**
     * Field 0 in declaration order. The mask constructor and copyWith both number fields this way,
     * 32 to a mask int: field n is bit n % 32 of mask n / 32. So this flag is bit 0x1 of the first
     * mask, and safeListeningStatus, field 99, is bit 0x8 of the fourth.
     */
    public final boolean connected;
    /**
     * protocolReady, capabilitiesKnown, initialValuesReady and essentialValuesReady are fields 1
     * to 4 (first-mask bits 0x2 to 0x10). All default to false in the mask constructor and are
     * copied unchanged by copyWith.
     */
    public final boolean protocolReady;
    public final boolean capabilitiesKnown;
    public final boolean initialValuesReady;
    public final boolean essentialValuesReady;
    /**
     * Field 5. The mask constructor has no parameter for it, always stores false and never reads
     * first-mask bit 0x20. Of the methods here, only copyWith can produce a snapshot with a
     * different value: it takes newAudioLinkConnected unless bit 0x20 of its firstMask keeps the
     * old one.
     */
    public final boolean audioLinkConnected;
    public final String deviceName;
    /**
     * Field 7 (first-mask bit 0x80). Apart from the two constructors, copyWith can replace it with
     * newDeviceAddress; it is the only identity string that method can change.
     */
    public final String deviceAddress;
    public final String firmwareVersion;
    public final String formFactor;
    public final String modelImageUrl;
    public final String modelImageSourceColor;
    public final boolean supportsPowerOff;
    public final boolean supportsGestureOperations;
    public final boolean supportsMultipoint;
    public final boolean supportsMultipointViaFunction;
    /**
     * Raw list. The mask constructor defaults it to Kotlin's shared empty list.
     */
    public final List headsetRecords;
    public final boolean supportsNoiseControl;
    public final boolean supportsEq;
    public final boolean supportsPlaybackControl;
    /**
     * The four battery readings are Integer, so null can stand for a missing value. The mask
     * constructor's default for each is null (first-mask bits 0x100000 to 0x800000), equals
     * compares them through ValueEquality.areEqual, and hashCode adds 0 for a null one.
     */
    public final Integer batterySingle;
    public final Integer batteryLeft;
    public final Integer batteryRight;
    public final Integer batteryCradle;
    /**
     * Compared with != in equals, so two snapshots match here only when both hold the same
     * instance or both hold null. The mask default is null through first-mask bit 0x1000000.
     */
    public final AmbientType noiseControlMode;
    public final Integer ambientLevel;
    public final boolean ambientVoiceMode;
    public final boolean supportsAutoWindNoiseReduction;
    public final boolean supportsWindNoiseReduction;
    public final boolean windNoiseReduction;
    public final boolean supportsSpeakToChat;
    public final boolean speakToChatEnabled;
    public final String speakToChatSensitivity;
    public final String speakToChatModeOutTime;
    public final boolean supportsNoiseAdaptive;
    public final boolean noiseAdaptiveEnabled;
    public final String noiseAdaptiveSensitivity;
    public final EqPreset eqPreset;
    /**
     * Defaults to Kotlin's empty list through second-mask bit 0x40, as eqBandSteps and
     * eqBandLabels do through bits 0x200 and 0x400. hashCode folds each of these lists in through
     * Hashing.combine rather than through an inline null test.
     */
    public final List eqAvailablePresets;
    public final Integer eqClearBass;
    /**
     * Field 40 (second-mask bit 0x100). Unlike the other boolean flags, its mask-constructor
     * default is true, not false. A snapshot built with bits 0x80 and 0x100 set therefore reports
     * the flag as true while eqClearBass itself is null.
     */
    public final boolean eqHasClearBass;
    public final List eqBandSteps;
    public final List eqBandLabels;
    /**
     * The mask constructor defaults eqBandMin and eqBandMax to -10 and 10 (second-mask bits 0x800
     * and 0x1000), a span of 20 when both default. Nothing in the class checks that the minimum is
     * below the maximum or that eqBandSteps lie between them; that is the caller's duty.
     */
    public final int eqBandMin;
    public final int eqBandMax;
    /**
     * These also default to -10 and 10, through second-mask bits 0x2000 and 0x4000. Those two
     * ternaries test for a clear bit and put the argument first, but they choose the same way as
     * every other masked argument.
     */
    public final int eqClearBassMin;
    public final int eqClearBassMax;
    /**
     * Field 47 (second-mask bit 0x8000), defaulting to false. It is kept apart from
     * phoneSupportsLeAudio, the next field, which the mask constructor handles quite differently.
     */
    public final boolean supportsLeAudio;
    /**
     * Field 48. The mask constructor has no parameter for it, always stores true and ignores
     * second-mask bit 0x10000. copyWith takes newPhoneSupportsLeAudio unless that same bit keeps
     * the old value.
     */
    public final boolean phoneSupportsLeAudio;
    public final String leaStatus;
    public final boolean supportsUpscaling;
    public final Boolean upscalingEnabled;
    /**
     * A primitive int, so absence is shown by a value rather than null. The mask constructor's
     * default is -1 (second-mask bit 0x100000), and equals and hashCode treat -1 like any other
     * number.
     */
    public final int upscalingTypeCode;
    public final String connectionQualityModeName;
    public final Boolean connectionQualityEnabled;
    public final boolean supportsConnectionQuality;
    public final boolean connectionQualityRestrictedByLea;
    /**
     * Must not be null. isRestrictedByLea calls contains on it and hashCode calls its hashCode
     * directly, so a null here throws NullPointerException in both. The mask constructor's default
     * is Kotlin's empty set from SetsKt.emptySet, under second-mask bit 0x2000000.
     */
    public final Set leaRestrictedFunctionTypes;
    public final boolean connectionQualitySwitching;
    /**
     * isLeAudioActive compares this and leaStreamingStatusR against the literal
     * "VIA_LE_AUDIO_UNICAST"; a match on either side is enough. The mask default for both is null
     * (second-mask bits 0x8000000 and 0x10000000).
     */
    public final String leaStreamingStatusL;
    public final String leaStreamingStatusR;
    public final boolean leAudioPending;
    public final boolean leAudioPendingTargetEnabled;
    public final Integer leAudioPendingMessageType;
    public final Integer leAudioPendingInquiredType;
    /**
     * Field 65 (third-mask bit 0x2), defaulting to Kotlin's empty list. The pending message and
     * inquired types around it default to null through second-mask bit 0x80000000 and third-mask
     * bit 0x1.
     */
    public final List leAudioPendingItemCodes;
    public final boolean leAudioSwitchPending;
    /**
     * Field 67 (third-mask bit 0x8). It is one of only two string fields whose mask-constructor
     * default is not null: this one becomes "IDLE", and leAudioDevicePairMessage, under bit 0x10,
     * becomes an empty string.
     */
    public final String leAudioDevicePairStage;
    public final String leAudioDevicePairMessage;
    public final String leAudioDevicePairedAddress;
    /**
     * Fields 70 to 73 are this one and the three Boolean fields after it. The mask constructor has
     * no parameters for them, stores null for all four and never reads third-mask bits 0x40 to
     * 0x200. copyWith replaces each with its new argument unless the matching bit of its thirdMask
     * keeps the old value.
     */
    public final String leAudioIdentityAddress;
    public final Boolean leAudioPolicyAllowed;
    /**
     * isRestrictedByLea tests this field for equality with Boolean.TRUE through
     * ValueEquality.areEqual, so FALSE counts the same as not connected.
     */
    public final Boolean leAudioSystemConnected;
    /**
     * isLeAudioActive tests this field first. When it equals Boolean.TRUE, the || chain stops and
     * the two streaming-status strings are never compared.
     */
    public final Boolean leAudioSystemActive;
    public final String quickAccessLeftRight;
    public final String quickAccessNcAmb;
    public final Integer quickAccessKeyCode;
    public final Integer quickAccessTypeCode;
    public final Boolean quickAccessEnabled;
    /**
     * This list, quickAccessActions and gestureOperationKeys default to Kotlin's empty list
     * through third-mask bits 0x8000, 0x10000 and 0x20000. In the mask constructor the last two
     * are typed ArrayList, so callers must pass an ArrayList even when the bit will discard it.
     */
    public final List quickAccessFunctionCodes;
    public final List quickAccessActions;
    public final List gestureOperationKeys;
    /**
     * Must not be null, since hashCode calls multipoint.hashCode() without a check. The mask
     * constructor's default builds a new MultipointState on every call rather than sharing one, so
     * two defaulted snapshots hold different objects. equals compares them through
     * ValueEquality.areEqual.
     */
    public final MultipointState multipoint;
    public final String wearingStatus;
    /**
     * Also read without a null check in hashCode, so it must be set. The mask constructor's
     * default is PlaybackState.UNKNOWN (third-mask bit 0x100000), and equals compares it with !=.
     */
    public final PlaybackState playbackStatus;
    public final String playbackTrack;
    public final String playbackArtist;
    public final String playbackAlbum;
    public final Integer playbackMusicVolume;
    /**
     * Primitive, defaulting to 0 in the mask constructor (third-mask bit 0x2000000).
     * playbackMusicVolume above defaults to null instead.
     */
    public final int playbackMusicVolumeStep;
    public final SoundQualityCodec soundQualityCodec;
    /**
     * Fields 91 to 93 (ldacSupported, ldacEnabled, ldacSwitching) have no parameters in the mask
     * constructor, which fixes them at false, null and false. copyWith can replace them, guarded
     * by third-mask bits 0x8000000, 0x10000000 and 0x20000000.
     */
    public final boolean ldacSupported;
    public final Boolean ldacEnabled;
    public final boolean ldacSwitching;
    public final DseeGeneration dseeGeneration;
    public final boolean dseeActive;
    /**
     * Field 96, the first one numbered in the fourth mask. The mask constructor reads fourthMask
     * bits 0x1 to 0x8 for this field and the three safe-listening fields after it; all four
     * default to null or false.
     */
    public final String scanState;
    public final boolean supportsSafeListening;
    public final Integer safeListeningLevelDb;
    public final String safeListeningStatus;

    /**
     * Stores each of the 100 arguments as given, with no checks and no copies. Rules the other
     * methods rely on, such as non-null leaRestrictedFunctionTypes, multipoint and playbackStatus,
     * are left to the caller here. The parameter order is the field order both mask schemes count
     * by.
     */
    public HeadsetStateSnapshot(boolean connected, boolean protocolReady, boolean capabilitiesKnown, boolean initialValuesReady, boolean essentialValuesReady, boolean audioLinkConnected, String deviceName, String deviceAddress, String firmwareVersion, String formFactor, String modelImageUrl, String modelImageSourceColor, boolean supportsPowerOff, boolean supportsGestureOperations, boolean supportsMultipoint, boolean supportsMultipointViaFunction, List headsetRecords, boolean supportsNoiseControl, boolean supportsEq, boolean supportsPlaybackControl, Integer batterySingle, Integer batteryLeft, Integer batteryRight, Integer batteryCradle, AmbientType noiseControlMode, Integer ambientLevel, boolean ambientVoiceMode, boolean supportsAutoWindNoiseReduction, boolean supportsWindNoiseReduction, boolean windNoiseReduction, boolean supportsSpeakToChat, boolean speakToChatEnabled, String speakToChatSensitivity, String speakToChatModeOutTime, boolean supportsNoiseAdaptive, boolean noiseAdaptiveEnabled, String noiseAdaptiveSensitivity, EqPreset eqPreset, List eqAvailablePresets, Integer eqClearBass, boolean eqHasClearBass, List eqBandSteps, List eqBandLabels, int eqBandMin, int eqBandMax, int eqClearBassMin, int eqClearBassMax, boolean supportsLeAudio, boolean phoneSupportsLeAudio, String leaStatus, boolean supportsUpscaling, Boolean upscalingEnabled, int upscalingTypeCode, String connectionQualityModeName, Boolean connectionQualityEnabled, boolean supportsConnectionQuality, boolean connectionQualityRestrictedByLea, Set leaRestrictedFunctionTypes, boolean connectionQualitySwitching, String leaStreamingStatusL, String leaStreamingStatusR, boolean leAudioPending, boolean leAudioPendingTargetEnabled, Integer leAudioPendingMessageType, Integer leAudioPendingInquiredType, List leAudioPendingItemCodes, boolean leAudioSwitchPending, String leAudioDevicePairStage, String leAudioDevicePairMessage, String leAudioDevicePairedAddress, String leAudioIdentityAddress, Boolean leAudioPolicyAllowed, Boolean leAudioSystemConnected, Boolean leAudioSystemActive, String quickAccessLeftRight, String quickAccessNcAmb, Integer quickAccessKeyCode, Integer quickAccessTypeCode, Boolean quickAccessEnabled, List quickAccessFunctionCodes, List quickAccessActions, List gestureOperationKeys, MultipointState multipoint, String wearingStatus, PlaybackState playbackStatus, String playbackTrack, String playbackArtist, String playbackAlbum, Integer playbackMusicVolume, int playbackMusicVolumeStep, SoundQualityCodec soundQualityCodec, boolean ldacSupported, Boolean ldacEnabled, boolean ldacSwitching, DseeGeneration dseeGeneration, boolean dseeActive, String scanState, boolean supportsSafeListening, Integer safeListeningLevelDb, String safeListeningStatus) {
        this.connected = connected;
        this.protocolReady = protocolReady;
        this.capabilitiesKnown = capabilitiesKnown;
        this.initialValuesReady = initialValuesReady;
        this.essentialValuesReady = essentialValuesReady;
        this.audioLinkConnected = audioLinkConnected;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.firmwareVersion = firmwareVersion;
        this.formFactor = formFactor;
        this.modelImageUrl = modelImageUrl;
        this.modelImageSourceColor = modelImageSourceColor;
        this.supportsPowerOff = supportsPowerOff;
        this.supportsGestureOperations = supportsGestureOperations;
        this.supportsMultipoint = supportsMultipoint;
        this.supportsMultipointViaFunction = supportsMultipointViaFunction;
        this.headsetRecords = headsetRecords;
        this.supportsNoiseControl = supportsNoiseControl;
        this.supportsEq = supportsEq;
        this.supportsPlaybackControl = supportsPlaybackControl;
        this.batterySingle = batterySingle;
        this.batteryLeft = batteryLeft;
        this.batteryRight = batteryRight;
        this.batteryCradle = batteryCradle;
        this.noiseControlMode = noiseControlMode;
        this.ambientLevel = ambientLevel;
        this.ambientVoiceMode = ambientVoiceMode;
        this.supportsAutoWindNoiseReduction = supportsAutoWindNoiseReduction;
        this.supportsWindNoiseReduction = supportsWindNoiseReduction;
        this.windNoiseReduction = windNoiseReduction;
        this.supportsSpeakToChat = supportsSpeakToChat;
        this.speakToChatEnabled = speakToChatEnabled;
        this.speakToChatSensitivity = speakToChatSensitivity;
        this.speakToChatModeOutTime = speakToChatModeOutTime;
        this.supportsNoiseAdaptive = supportsNoiseAdaptive;
        this.noiseAdaptiveEnabled = noiseAdaptiveEnabled;
        this.noiseAdaptiveSensitivity = noiseAdaptiveSensitivity;
        this.eqPreset = eqPreset;
        this.eqAvailablePresets = eqAvailablePresets;
        this.eqClearBass = eqClearBass;
        this.eqHasClearBass = eqHasClearBass;
        this.eqBandSteps = eqBandSteps;
        this.eqBandLabels = eqBandLabels;
        this.eqBandMin = eqBandMin;
        this.eqBandMax = eqBandMax;
        this.eqClearBassMin = eqClearBassMin;
        this.eqClearBassMax = eqClearBassMax;
        this.supportsLeAudio = supportsLeAudio;
        this.phoneSupportsLeAudio = phoneSupportsLeAudio;
        this.leaStatus = leaStatus;
        this.supportsUpscaling = supportsUpscaling;
        this.upscalingEnabled = upscalingEnabled;
        this.upscalingTypeCode = upscalingTypeCode;
        this.connectionQualityModeName = connectionQualityModeName;
        this.connectionQualityEnabled = connectionQualityEnabled;
        this.supportsConnectionQuality = supportsConnectionQuality;
        this.connectionQualityRestrictedByLea = connectionQualityRestrictedByLea;
        this.leaRestrictedFunctionTypes = leaRestrictedFunctionTypes;
        this.connectionQualitySwitching = connectionQualitySwitching;
        this.leaStreamingStatusL = leaStreamingStatusL;
        this.leaStreamingStatusR = leaStreamingStatusR;
        this.leAudioPending = leAudioPending;
        this.leAudioPendingTargetEnabled = leAudioPendingTargetEnabled;
        this.leAudioPendingMessageType = leAudioPendingMessageType;
        this.leAudioPendingInquiredType = leAudioPendingInquiredType;
        this.leAudioPendingItemCodes = leAudioPendingItemCodes;
        this.leAudioSwitchPending = leAudioSwitchPending;
        this.leAudioDevicePairStage = leAudioDevicePairStage;
        this.leAudioDevicePairMessage = leAudioDevicePairMessage;
        this.leAudioDevicePairedAddress = leAudioDevicePairedAddress;
        this.leAudioIdentityAddress = leAudioIdentityAddress;
        this.leAudioPolicyAllowed = leAudioPolicyAllowed;
        this.leAudioSystemConnected = leAudioSystemConnected;
        this.leAudioSystemActive = leAudioSystemActive;
        this.quickAccessLeftRight = quickAccessLeftRight;
        this.quickAccessNcAmb = quickAccessNcAmb;
        this.quickAccessKeyCode = quickAccessKeyCode;
        this.quickAccessTypeCode = quickAccessTypeCode;
        this.quickAccessEnabled = quickAccessEnabled;
        this.quickAccessFunctionCodes = quickAccessFunctionCodes;
        this.quickAccessActions = quickAccessActions;
        this.gestureOperationKeys = gestureOperationKeys;
        this.multipoint = multipoint;
        this.wearingStatus = wearingStatus;
        this.playbackStatus = playbackStatus;
        this.playbackTrack = playbackTrack;
        this.playbackArtist = playbackArtist;
        this.playbackAlbum = playbackAlbum;
        this.playbackMusicVolume = playbackMusicVolume;
        this.playbackMusicVolumeStep = playbackMusicVolumeStep;
        this.soundQualityCodec = soundQualityCodec;
        this.ldacSupported = ldacSupported;
        this.ldacEnabled = ldacEnabled;
        this.ldacSwitching = ldacSwitching;
        this.dseeGeneration = dseeGeneration;
        this.dseeActive = dseeActive;
        this.scanState = scanState;
        this.supportsSafeListening = supportsSafeListening;
        this.safeListeningLevelDb = safeListeningLevelDb;
        this.safeListeningStatus = safeListeningStatus;
    }

    // Each set bit in the masks replaces the matching argument with its default value.
    public HeadsetStateSnapshot(boolean connected, boolean protocolReady, boolean capabilitiesKnown, boolean initialValuesReady, boolean essentialValuesReady, String deviceName, String deviceAddress, String firmwareVersion, String formFactor, String modelImageUrl, String modelImageSourceColor, boolean supportsPowerOff, boolean supportsGestureOperations, boolean supportsMultipoint, boolean supportsMultipointViaFunction, ArrayList headsetRecords, boolean supportsNoiseControl, boolean supportsEq, boolean supportsPlaybackControl, Integer batterySingle, Integer batteryLeft, Integer batteryRight, Integer batteryCradle, AmbientType noiseControlMode, Integer ambientLevel, boolean ambientVoiceMode, boolean supportsAutoWindNoiseReduction, boolean supportsWindNoiseReduction, boolean windNoiseReduction, boolean supportsSpeakToChat, boolean speakToChatEnabled, String speakToChatSensitivity, String speakToChatModeOutTime, boolean supportsNoiseAdaptive, boolean noiseAdaptiveEnabled, String noiseAdaptiveSensitivity, EqPreset eqPreset, List eqAvailablePresets, Integer eqClearBass, boolean eqHasClearBass, List eqBandSteps, List eqBandLabels, int eqBandMin, int eqBandMax, int eqClearBassMin, int eqClearBassMax, boolean supportsLeAudio, String leaStatus, boolean supportsUpscaling, Boolean upscalingEnabled, int upscalingTypeCode, String connectionQualityModeName, Boolean connectionQualityEnabled, boolean supportsConnectionQuality, boolean connectionQualityRestrictedByLea, Set leaRestrictedFunctionTypes, boolean connectionQualitySwitching, String leaStreamingStatusL, String leaStreamingStatusR, boolean leAudioPending, boolean leAudioPendingTargetEnabled, Integer leAudioPendingMessageType, Integer leAudioPendingInquiredType, List leAudioPendingItemCodes, boolean leAudioSwitchPending, String leAudioDevicePairStage, String leAudioDevicePairMessage, String leAudioDevicePairedAddress, String quickAccessLeftRight, String quickAccessNcAmb, Integer quickAccessKeyCode, Integer quickAccessTypeCode, Boolean quickAccessEnabled, List quickAccessFunctionCodes, ArrayList quickAccessActions, ArrayList gestureOperationKeys, MultipointState multipoint, String wearingStatus, PlaybackState playbackStatus, String playbackTrack, String playbackArtist, String playbackAlbum, Integer playbackMusicVolume, int playbackMusicVolumeStep, SoundQualityCodec soundQualityCodec, DseeGeneration dseeGeneration, boolean dseeActive, String scanState, boolean supportsSafeListening, Integer safeListeningLevelDb, String safeListeningStatus, int firstMask, int secondMask, int thirdMask, int fourthMask) {
        // Delegates to the full constructor, mapping field n to bit n % 32 of mask n / 32.
        // Example: firstMask 0x41 with secondMask 0x1800 gives connected false and deviceName null
        // from the first mask, and eqBandMin -10 and eqBandMax 10 from the second; every other
        // argument passes through. The bare false, true and null entries fill the fields this
        // constructor has no parameters for, so their bits are never read.
        this((firstMask & 1) != 0 ? false : connected,
                (firstMask & 2) != 0 ? false : protocolReady,
                (firstMask & 4) != 0 ? false : capabilitiesKnown,
                (firstMask & 8) != 0 ? false : initialValuesReady,
                (firstMask & 0x10) != 0 ? false : essentialValuesReady,
                false,
                (firstMask & 0x40) != 0 ? null : deviceName,
                (firstMask & 0x80) != 0 ? null : deviceAddress,
                (firstMask & 0x100) != 0 ? null : firmwareVersion,
                (firstMask & 0x200) != 0 ? null : formFactor,
                (firstMask & 0x400) != 0 ? null : modelImageUrl,
                (firstMask & 0x800) != 0 ? null : modelImageSourceColor,
                (firstMask & 0x1000) != 0 ? false : supportsPowerOff,
                (firstMask & 0x2000) != 0 ? false : supportsGestureOperations,
                (firstMask & 0x4000) != 0 ? false : supportsMultipoint,
                (firstMask & 0x8000) != 0 ? false : supportsMultipointViaFunction,
                (firstMask & 0x10000) != 0 ? CollectionsKt.emptyList() : headsetRecords,
                (firstMask & 0x20000) != 0 ? false : supportsNoiseControl,
                (firstMask & 0x40000) != 0 ? false : supportsEq,
                (firstMask & 0x80000) != 0 ? false : supportsPlaybackControl,
                (firstMask & 0x100000) != 0 ? null : batterySingle,
                (firstMask & 0x200000) != 0 ? null : batteryLeft,
                (firstMask & 0x400000) != 0 ? null : batteryRight,
                (firstMask & 0x800000) != 0 ? null : batteryCradle,
                (firstMask & 0x1000000) != 0 ? null : noiseControlMode,
                (firstMask & 0x2000000) != 0 ? null : ambientLevel,
                (firstMask & 0x4000000) != 0 ? false : ambientVoiceMode,
                (firstMask & 0x8000000) != 0 ? false : supportsAutoWindNoiseReduction,
                (firstMask & 0x10000000) != 0 ? false : supportsWindNoiseReduction,
                (firstMask & 0x20000000) != 0 ? false : windNoiseReduction,
                (firstMask & 0x40000000) != 0 ? false : supportsSpeakToChat,
                (firstMask & 0x80000000) != 0 ? false : speakToChatEnabled,
                (secondMask & 1) != 0 ? null : speakToChatSensitivity,
                (secondMask & 2) != 0 ? null : speakToChatModeOutTime,
                (secondMask & 4) != 0 ? false : supportsNoiseAdaptive,
                (secondMask & 8) != 0 ? false : noiseAdaptiveEnabled,
                (secondMask & 0x10) != 0 ? null : noiseAdaptiveSensitivity,
                (secondMask & 0x20) != 0 ? null : eqPreset,
                (secondMask & 0x40) != 0 ? CollectionsKt.emptyList() : eqAvailablePresets,
                (secondMask & 0x80) != 0 ? null : eqClearBass,
                (secondMask & 0x100) != 0 ? true : eqHasClearBass,
                (secondMask & 0x200) != 0 ? CollectionsKt.emptyList() : eqBandSteps,
                (secondMask & 0x400) != 0 ? CollectionsKt.emptyList() : eqBandLabels,
                (secondMask & 0x800) != 0 ? -10 : eqBandMin,
                (secondMask & 0x1000) != 0 ? 10 : eqBandMax,
                (secondMask & 0x2000) == 0 ? eqClearBassMin : -10,
                (secondMask & 0x4000) == 0 ? eqClearBassMax : 10,
                (secondMask & 0x8000) != 0 ? false : supportsLeAudio,
                true,
                (secondMask & 0x20000) != 0 ? null : leaStatus,
                (secondMask & 0x40000) != 0 ? false : supportsUpscaling,
                (secondMask & 0x80000) != 0 ? null : upscalingEnabled,
                (secondMask & 0x100000) != 0 ? -1 : upscalingTypeCode,
                (secondMask & 0x200000) != 0 ? null : connectionQualityModeName,
                (secondMask & 0x400000) != 0 ? null : connectionQualityEnabled,
                (secondMask & 0x800000) != 0 ? false : supportsConnectionQuality,
                (secondMask & 0x1000000) != 0 ? false : connectionQualityRestrictedByLea,
                (secondMask & 0x2000000) != 0 ? SetsKt.emptySet() : leaRestrictedFunctionTypes,
                (secondMask & 0x4000000) != 0 ? false : connectionQualitySwitching,
                (secondMask & 0x8000000) != 0 ? null : leaStreamingStatusL,
                (secondMask & 0x10000000) != 0 ? null : leaStreamingStatusR,
                (secondMask & 0x20000000) != 0 ? false : leAudioPending,
                (secondMask & 0x40000000) != 0 ? false : leAudioPendingTargetEnabled,
                (secondMask & 0x80000000) != 0 ? null : leAudioPendingMessageType,
                (thirdMask & 1) != 0 ? null : leAudioPendingInquiredType,
                (thirdMask & 2) != 0 ? CollectionsKt.emptyList() : leAudioPendingItemCodes,
                (thirdMask & 4) != 0 ? false : leAudioSwitchPending,
                (thirdMask & 8) != 0 ? "IDLE" : leAudioDevicePairStage,
                (thirdMask & 0x10) != 0 ? "" : leAudioDevicePairMessage,
                (thirdMask & 0x20) != 0 ? null : leAudioDevicePairedAddress,
                null,
                null,
                null,
                null,
                (thirdMask & 0x400) != 0 ? null : quickAccessLeftRight,
                (thirdMask & 0x800) != 0 ? null : quickAccessNcAmb,
                (thirdMask & 0x1000) != 0 ? null : quickAccessKeyCode,
                (thirdMask & 0x2000) != 0 ? null : quickAccessTypeCode,
                (thirdMask & 0x4000) != 0 ? null : quickAccessEnabled,
                (thirdMask & 0x8000) != 0 ? CollectionsKt.emptyList() : quickAccessFunctionCodes,
                (thirdMask & 0x10000) != 0 ? CollectionsKt.emptyList() : quickAccessActions,
                (thirdMask & 0x20000) != 0 ? CollectionsKt.emptyList() : gestureOperationKeys,
                (thirdMask & 0x40000) != 0
                        ? new MultipointState(null, false, 0, 0, null, 0, null, null, null, null, null, null, null, null, null, false, null, 262143)
                        : multipoint,
                (thirdMask & 0x80000) != 0 ? null : wearingStatus,
                (thirdMask & 0x100000) != 0 ? PlaybackState.UNKNOWN : playbackStatus,
                (thirdMask & 0x200000) != 0 ? null : playbackTrack,
                (thirdMask & 0x400000) != 0 ? null : playbackArtist,
                (thirdMask & 0x800000) != 0 ? null : playbackAlbum,
                (thirdMask & 0x1000000) != 0 ? null : playbackMusicVolume,
                (thirdMask & 0x2000000) != 0 ? 0 : playbackMusicVolumeStep,
                (thirdMask & 0x4000000) != 0 ? null : soundQualityCodec,
                false,
                null,
                false,
                (thirdMask & 0x40000000) != 0 ? null : dseeGeneration,
                (thirdMask & 0x80000000) != 0 ? false : dseeActive,
                (fourthMask & 1) != 0 ? null : scanState,
                (fourthMask & 2) != 0 ? false : supportsSafeListening,
                (fourthMask & 4) != 0 ? null : safeListeningLevelDb,
                (fourthMask & 8) != 0 ? null : safeListeningStatus);
    }

    /**
     * Builds a new snapshot from headsetStateSnapshot in which only ten fields can change:
     * audioLinkConnected, deviceAddress, phoneSupportsLeAudio, the four LE Audio identity, policy
     * and system fields, and the three LDAC fields. The masks use the mask constructor's bit
     * numbering in the opposite sense: a set bit keeps the old value and a clear bit takes the new
     * argument. All other fields, including List and Set references, are carried over unchanged.
     */
    public static HeadsetStateSnapshot copyWith(HeadsetStateSnapshot headsetStateSnapshot, boolean newAudioLinkConnected, String newDeviceAddress, boolean newPhoneSupportsLeAudio, String newLeAudioIdentityAddress, Boolean newLeAudioPolicyAllowed, Boolean newLeAudioSystemConnected, Boolean newLeAudioSystemActive, boolean newLdacSupported, Boolean newLdacEnabled, boolean newLdacSwitching, int firstMask, int secondMask, int thirdMask) {
        // The source is read first, so a null snapshot throws NullPointerException here, before
        // anything is built.
        boolean connected = headsetStateSnapshot.connected;
        boolean protocolReady = headsetStateSnapshot.protocolReady;
        boolean capabilitiesKnown = headsetStateSnapshot.capabilitiesKnown;
        boolean initialValuesReady = headsetStateSnapshot.initialValuesReady;
        boolean essentialValuesReady = headsetStateSnapshot.essentialValuesReady;
        // Example: firstMask 0x20 keeps the old audioLinkConnected and ignores
        // newAudioLinkConnected, while firstMask 0 stores the new value. To change only the LDAC
        // fields, a caller must still set 0x20 and 0x80 here, or the link flag and address are
        // overwritten with whatever arguments were passed.
        boolean audioLinkConnected = (firstMask & 32) != 0 ? headsetStateSnapshot.audioLinkConnected : newAudioLinkConnected;
        String deviceName = headsetStateSnapshot.deviceName;
        // Bit 0x80 is field 7, so firstMask 0xA0 keeps both this and audioLinkConnected. No other
        // firstMask bit is read, because no other field in the first group can be replaced.
        String deviceAddress = (firstMask & 128) != 0 ? headsetStateSnapshot.deviceAddress : newDeviceAddress;
        String firmwareVersion = headsetStateSnapshot.firmwareVersion;
        String formFactor = headsetStateSnapshot.formFactor;
        String modelImageUrl = headsetStateSnapshot.modelImageUrl;
        String modelImageSourceColor = headsetStateSnapshot.modelImageSourceColor;
        boolean supportsPowerOff = headsetStateSnapshot.supportsPowerOff;
        boolean supportsGestureOperations = headsetStateSnapshot.supportsGestureOperations;
        boolean supportsMultipoint = headsetStateSnapshot.supportsMultipoint;
        boolean supportsMultipointViaFunction = headsetStateSnapshot.supportsMultipointViaFunction;
        List headsetRecords = headsetStateSnapshot.headsetRecords;
        boolean supportsNoiseControl = headsetStateSnapshot.supportsNoiseControl;
        boolean supportsEq = headsetStateSnapshot.supportsEq;
        boolean supportsPlaybackControl = headsetStateSnapshot.supportsPlaybackControl;
        Integer batterySingle = headsetStateSnapshot.batterySingle;
        Integer batteryLeft = headsetStateSnapshot.batteryLeft;
        Integer batteryRight = headsetStateSnapshot.batteryRight;
        Integer batteryCradle = headsetStateSnapshot.batteryCradle;
        AmbientType noiseControlMode = headsetStateSnapshot.noiseControlMode;
        Integer ambientLevel = headsetStateSnapshot.ambientLevel;
        boolean ambientVoiceMode = headsetStateSnapshot.ambientVoiceMode;
        boolean supportsAutoWindNoiseReduction = headsetStateSnapshot.supportsAutoWindNoiseReduction;
        boolean supportsWindNoiseReduction = headsetStateSnapshot.supportsWindNoiseReduction;
        boolean windNoiseReduction = headsetStateSnapshot.windNoiseReduction;
        boolean supportsSpeakToChat = headsetStateSnapshot.supportsSpeakToChat;
        boolean speakToChatEnabled = headsetStateSnapshot.speakToChatEnabled;
        String speakToChatSensitivity = headsetStateSnapshot.speakToChatSensitivity;
        String speakToChatModeOutTime = headsetStateSnapshot.speakToChatModeOutTime;
        boolean supportsNoiseAdaptive = headsetStateSnapshot.supportsNoiseAdaptive;
        boolean noiseAdaptiveEnabled = headsetStateSnapshot.noiseAdaptiveEnabled;
        String noiseAdaptiveSensitivity = headsetStateSnapshot.noiseAdaptiveSensitivity;
        EqPreset eqPreset = headsetStateSnapshot.eqPreset;
        List eqAvailablePresets = headsetStateSnapshot.eqAvailablePresets;
        Integer eqClearBass = headsetStateSnapshot.eqClearBass;
        boolean eqHasClearBass = headsetStateSnapshot.eqHasClearBass;
        List eqBandSteps = headsetStateSnapshot.eqBandSteps;
        List eqBandLabels = headsetStateSnapshot.eqBandLabels;
        int eqBandMin = headsetStateSnapshot.eqBandMin;
        int eqBandMax = headsetStateSnapshot.eqBandMax;
        int eqClearBassMin = headsetStateSnapshot.eqClearBassMin;
        int eqClearBassMax = headsetStateSnapshot.eqClearBassMax;
        boolean supportsLeAudio = headsetStateSnapshot.supportsLeAudio;
        // Second-mask bit 0x10000 is field 48, and it is the only secondMask bit this method
        // reads.
        boolean phoneSupportsLeAudio = (secondMask & 65536) != 0 ? headsetStateSnapshot.phoneSupportsLeAudio : newPhoneSupportsLeAudio;
        String leaStatus = headsetStateSnapshot.leaStatus;
        boolean supportsUpscaling = headsetStateSnapshot.supportsUpscaling;
        Boolean upscalingEnabled = headsetStateSnapshot.upscalingEnabled;
        int upscalingTypeCode = headsetStateSnapshot.upscalingTypeCode;
        String connectionQualityModeName = headsetStateSnapshot.connectionQualityModeName;
        Boolean connectionQualityEnabled = headsetStateSnapshot.connectionQualityEnabled;
        boolean supportsConnectionQuality = headsetStateSnapshot.supportsConnectionQuality;
        boolean connectionQualityRestrictedByLea = headsetStateSnapshot.connectionQualityRestrictedByLea;
        Set leaRestrictedFunctionTypes = headsetStateSnapshot.leaRestrictedFunctionTypes;
        boolean connectionQualitySwitching = headsetStateSnapshot.connectionQualitySwitching;
        String leaStreamingStatusL = headsetStateSnapshot.leaStreamingStatusL;
        String leaStreamingStatusR = headsetStateSnapshot.leaStreamingStatusR;
        boolean leAudioPending = headsetStateSnapshot.leAudioPending;
        boolean leAudioPendingTargetEnabled = headsetStateSnapshot.leAudioPendingTargetEnabled;
        Integer leAudioPendingMessageType = headsetStateSnapshot.leAudioPendingMessageType;
        Integer leAudioPendingInquiredType = headsetStateSnapshot.leAudioPendingInquiredType;
        List leAudioPendingItemCodes = headsetStateSnapshot.leAudioPendingItemCodes;
        boolean leAudioSwitchPending = headsetStateSnapshot.leAudioSwitchPending;
        String leAudioDevicePairStage = headsetStateSnapshot.leAudioDevicePairStage;
        String leAudioDevicePairMessage = headsetStateSnapshot.leAudioDevicePairMessage;
        String leAudioDevicePairedAddress = headsetStateSnapshot.leAudioDevicePairedAddress;
        // Third-mask bits 0x40, 0x80, 0x100 and 0x200 guard fields 70 to 73 in turn. For example,
        // thirdMask 0x3C0 keeps all four, and thirdMask 0x380 keeps the policy and system values
        // but replaces only the identity address.
        String leAudioIdentityAddress = (thirdMask & 64) != 0 ? headsetStateSnapshot.leAudioIdentityAddress : newLeAudioIdentityAddress;
        Boolean leAudioPolicyAllowed = (thirdMask & 128) != 0 ? headsetStateSnapshot.leAudioPolicyAllowed : newLeAudioPolicyAllowed;
        Boolean leAudioSystemConnected = (thirdMask & 256) != 0 ? headsetStateSnapshot.leAudioSystemConnected : newLeAudioSystemConnected;
        Boolean leAudioSystemActive = (thirdMask & 512) != 0 ? headsetStateSnapshot.leAudioSystemActive : newLeAudioSystemActive;
        String quickAccessLeftRight = headsetStateSnapshot.quickAccessLeftRight;
        String quickAccessNcAmb = headsetStateSnapshot.quickAccessNcAmb;
        // The fields from quickAccessKeyCode on are read straight from the source inside the call,
        // and only the three LDAC values are chosen inline. Worked case: firstMask 0xA0,
        // secondMask 0x10000 and thirdMask 0x380003C0 keep all ten changeable fields, so the
        // result equals the source under equals.
        return new HeadsetStateSnapshot(connected, protocolReady, capabilitiesKnown, initialValuesReady, essentialValuesReady, audioLinkConnected, deviceName, deviceAddress, firmwareVersion, formFactor, modelImageUrl, modelImageSourceColor, supportsPowerOff, supportsGestureOperations, supportsMultipoint, supportsMultipointViaFunction, headsetRecords, supportsNoiseControl, supportsEq, supportsPlaybackControl, batterySingle, batteryLeft, batteryRight, batteryCradle, noiseControlMode, ambientLevel, ambientVoiceMode, supportsAutoWindNoiseReduction, supportsWindNoiseReduction, windNoiseReduction, supportsSpeakToChat, speakToChatEnabled, speakToChatSensitivity, speakToChatModeOutTime, supportsNoiseAdaptive, noiseAdaptiveEnabled, noiseAdaptiveSensitivity, eqPreset, eqAvailablePresets, eqClearBass, eqHasClearBass, eqBandSteps, eqBandLabels, eqBandMin, eqBandMax, eqClearBassMin, eqClearBassMax, supportsLeAudio, phoneSupportsLeAudio, leaStatus, supportsUpscaling, upscalingEnabled, upscalingTypeCode, connectionQualityModeName, connectionQualityEnabled, supportsConnectionQuality, connectionQualityRestrictedByLea, leaRestrictedFunctionTypes, connectionQualitySwitching, leaStreamingStatusL, leaStreamingStatusR, leAudioPending, leAudioPendingTargetEnabled, leAudioPendingMessageType, leAudioPendingInquiredType, leAudioPendingItemCodes, leAudioSwitchPending, leAudioDevicePairStage, leAudioDevicePairMessage, leAudioDevicePairedAddress, leAudioIdentityAddress, leAudioPolicyAllowed, leAudioSystemConnected, leAudioSystemActive, quickAccessLeftRight, quickAccessNcAmb, headsetStateSnapshot.quickAccessKeyCode, headsetStateSnapshot.quickAccessTypeCode, headsetStateSnapshot.quickAccessEnabled, headsetStateSnapshot.quickAccessFunctionCodes, headsetStateSnapshot.quickAccessActions, headsetStateSnapshot.gestureOperationKeys, headsetStateSnapshot.multipoint, headsetStateSnapshot.wearingStatus, headsetStateSnapshot.playbackStatus, headsetStateSnapshot.playbackTrack, headsetStateSnapshot.playbackArtist, headsetStateSnapshot.playbackAlbum, headsetStateSnapshot.playbackMusicVolume, headsetStateSnapshot.playbackMusicVolumeStep, headsetStateSnapshot.soundQualityCodec, (thirdMask & 134217728) != 0 ? headsetStateSnapshot.ldacSupported : newLdacSupported, (thirdMask & 268435456) != 0 ? headsetStateSnapshot.ldacEnabled : newLdacEnabled, (thirdMask & 536870912) != 0 ? headsetStateSnapshot.ldacSwitching : newLdacSwitching, headsetStateSnapshot.dseeGeneration, headsetStateSnapshot.dseeActive, headsetStateSnapshot.scanState, headsetStateSnapshot.supportsSafeListening, headsetStateSnapshot.safeListeningLevelDb, headsetStateSnapshot.safeListeningStatus);
    }

    /**
     * Reports LE Audio as active when leAudioSystemActive equals Boolean.TRUE, or when the L or R
     * streaming status equals "VIA_LE_AUDIO_UNICAST". The checks run left to right and stop at the
     * first match. Example: leAudioSystemActive null and leaStreamingStatusL
     * "VIA_LE_AUDIO_UNICAST" give true; a non-TRUE active flag with both statuses holding other
     * strings gives false.
     */
    public final boolean isLeAudioActive() {
        return ValueEquality.areEqual(this.leAudioSystemActive, Boolean.TRUE) || ValueEquality.areEqual(this.leaStreamingStatusL, "VIA_LE_AUDIO_UNICAST") || ValueEquality.areEqual(this.leaStreamingStatusR, "VIA_LE_AUDIO_UNICAST");
    }

    /**
     * A feature counts as restricted only when LE Audio is in use and the feature is listed. In
     * use means leAudioSystemConnected equals Boolean.TRUE or isLeAudioActive returns true; listed
     * means leaRestrictedFunctionTypes contains the feature. Example: the set holds the feature,
     * but leAudioSystemConnected is FALSE, leAudioSystemActive is null and neither streaming
     * status matches, so the result is false. contains is reached only when the first part is
     * true.
     */
    public final boolean isRestrictedByLea(FeatureKey feature) {
        return (ValueEquality.areEqual(this.leAudioSystemConnected, Boolean.TRUE) || isLeAudioActive()) && this.leaRestrictedFunctionTypes.contains(feature);
    }

    /**
     * Compares every field in declaration order and returns false at the first difference.
     * Booleans, ints and the enum-typed fields use != directly, while strings, wrapper numbers,
     * lists, the set and multipoint go through ValueEquality.areEqual. A field added to the class
     * must be added here and in hashCode together, so that equal snapshots keep equal hash codes.
     */
    @Override
    public final boolean equals(Object other) {
        // The same reference is equal without any field being read.
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Because the class is final,
        // this check also rules out subclasses.
        if (!(other instanceof HeadsetStateSnapshot)) {
            return false;
        }
        HeadsetStateSnapshot that = (HeadsetStateSnapshot) other;
        if (this.connected != that.connected) {
            return false;
        }
        if (this.protocolReady != that.protocolReady) {
            return false;
        }
        if (this.capabilitiesKnown != that.capabilitiesKnown) {
            return false;
        }
        if (this.initialValuesReady != that.initialValuesReady) {
            return false;
        }
        if (this.essentialValuesReady != that.essentialValuesReady) {
            return false;
        }
        if (this.audioLinkConnected != that.audioLinkConnected) {
            return false;
        }
        if (!ValueEquality.areEqual(this.deviceName, that.deviceName)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.deviceAddress, that.deviceAddress)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.firmwareVersion, that.firmwareVersion)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.formFactor, that.formFactor)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.modelImageUrl, that.modelImageUrl)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.modelImageSourceColor, that.modelImageSourceColor)) {
            return false;
        }
        if (this.supportsPowerOff != that.supportsPowerOff) {
            return false;
        }
        if (this.supportsGestureOperations != that.supportsGestureOperations) {
            return false;
        }
        if (this.supportsMultipoint != that.supportsMultipoint) {
            return false;
        }
        if (this.supportsMultipointViaFunction != that.supportsMultipointViaFunction) {
            return false;
        }
        if (!ValueEquality.areEqual(this.headsetRecords, that.headsetRecords)) {
            return false;
        }
        if (this.supportsNoiseControl != that.supportsNoiseControl) {
            return false;
        }
        if (this.supportsEq != that.supportsEq) {
            return false;
        }
        if (this.supportsPlaybackControl != that.supportsPlaybackControl) {
            return false;
        }
        if (!ValueEquality.areEqual(this.batterySingle, that.batterySingle)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.batteryLeft, that.batteryLeft)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.batteryRight, that.batteryRight)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.batteryCradle, that.batteryCradle)) {
            return false;
        }
        // noiseControlMode, and later eqPreset, playbackStatus, soundQualityCodec and
        // dseeGeneration, are compared by reference with !=, so distinct instances never match
        // here even if they hold the same data.
        if (this.noiseControlMode != that.noiseControlMode) {
            return false;
        }
        if (!ValueEquality.areEqual(this.ambientLevel, that.ambientLevel)) {
            return false;
        }
        if (this.ambientVoiceMode != that.ambientVoiceMode) {
            return false;
        }
        if (this.supportsAutoWindNoiseReduction != that.supportsAutoWindNoiseReduction) {
            return false;
        }
        if (this.supportsWindNoiseReduction != that.supportsWindNoiseReduction) {
            return false;
        }
        if (this.windNoiseReduction != that.windNoiseReduction) {
            return false;
        }
        if (this.supportsSpeakToChat != that.supportsSpeakToChat) {
            return false;
        }
        if (this.speakToChatEnabled != that.speakToChatEnabled) {
            return false;
        }
        if (!ValueEquality.areEqual(this.speakToChatSensitivity, that.speakToChatSensitivity)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.speakToChatModeOutTime, that.speakToChatModeOutTime)) {
            return false;
        }
        if (this.supportsNoiseAdaptive != that.supportsNoiseAdaptive) {
            return false;
        }
        if (this.noiseAdaptiveEnabled != that.noiseAdaptiveEnabled) {
            return false;
        }
        if (!ValueEquality.areEqual(this.noiseAdaptiveSensitivity, that.noiseAdaptiveSensitivity)) {
            return false;
        }
        if (this.eqPreset != that.eqPreset) {
            return false;
        }
        if (!ValueEquality.areEqual(this.eqAvailablePresets, that.eqAvailablePresets)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.eqClearBass, that.eqClearBass)) {
            return false;
        }
        if (this.eqHasClearBass != that.eqHasClearBass) {
            return false;
        }
        if (!ValueEquality.areEqual(this.eqBandSteps, that.eqBandSteps)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.eqBandLabels, that.eqBandLabels)) {
            return false;
        }
        if (this.eqBandMin != that.eqBandMin) {
            return false;
        }
        if (this.eqBandMax != that.eqBandMax) {
            return false;
        }
        if (this.eqClearBassMin != that.eqClearBassMin) {
            return false;
        }
        if (this.eqClearBassMax != that.eqClearBassMax) {
            return false;
        }
        if (this.supportsLeAudio != that.supportsLeAudio) {
            return false;
        }
        // copyWith can change this field and the nine others it handles. A copied snapshot
        // therefore differs from its source under equals only when one of those ten values
        // actually changed.
        if (this.phoneSupportsLeAudio != that.phoneSupportsLeAudio) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leaStatus, that.leaStatus)) {
            return false;
        }
        if (this.supportsUpscaling != that.supportsUpscaling) {
            return false;
        }
        if (!ValueEquality.areEqual(this.upscalingEnabled, that.upscalingEnabled)) {
            return false;
        }
        if (this.upscalingTypeCode != that.upscalingTypeCode) {
            return false;
        }
        if (!ValueEquality.areEqual(this.connectionQualityModeName, that.connectionQualityModeName)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.connectionQualityEnabled, that.connectionQualityEnabled)) {
            return false;
        }
        if (this.supportsConnectionQuality != that.supportsConnectionQuality) {
            return false;
        }
        if (this.connectionQualityRestrictedByLea != that.connectionQualityRestrictedByLea) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leaRestrictedFunctionTypes, that.leaRestrictedFunctionTypes)) {
            return false;
        }
        if (this.connectionQualitySwitching != that.connectionQualitySwitching) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leaStreamingStatusL, that.leaStreamingStatusL)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leaStreamingStatusR, that.leaStreamingStatusR)) {
            return false;
        }
        if (this.leAudioPending != that.leAudioPending) {
            return false;
        }
        if (this.leAudioPendingTargetEnabled != that.leAudioPendingTargetEnabled) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioPendingMessageType, that.leAudioPendingMessageType)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioPendingInquiredType, that.leAudioPendingInquiredType)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioPendingItemCodes, that.leAudioPendingItemCodes)) {
            return false;
        }
        if (this.leAudioSwitchPending != that.leAudioSwitchPending) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioDevicePairStage, that.leAudioDevicePairStage)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioDevicePairMessage, that.leAudioDevicePairMessage)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioDevicePairedAddress, that.leAudioDevicePairedAddress)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioIdentityAddress, that.leAudioIdentityAddress)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioPolicyAllowed, that.leAudioPolicyAllowed)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioSystemConnected, that.leAudioSystemConnected)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.leAudioSystemActive, that.leAudioSystemActive)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.quickAccessLeftRight, that.quickAccessLeftRight)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.quickAccessNcAmb, that.quickAccessNcAmb)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.quickAccessKeyCode, that.quickAccessKeyCode)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.quickAccessTypeCode, that.quickAccessTypeCode)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.quickAccessEnabled, that.quickAccessEnabled)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.quickAccessFunctionCodes, that.quickAccessFunctionCodes)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.quickAccessActions, that.quickAccessActions)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.gestureOperationKeys, that.gestureOperationKeys)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.multipoint, that.multipoint)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.wearingStatus, that.wearingStatus)) {
            return false;
        }
        if (this.playbackStatus != that.playbackStatus) {
            return false;
        }
        if (!ValueEquality.areEqual(this.playbackTrack, that.playbackTrack)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.playbackArtist, that.playbackArtist)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.playbackAlbum, that.playbackAlbum)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.playbackMusicVolume, that.playbackMusicVolume)) {
            return false;
        }
        if (this.playbackMusicVolumeStep != that.playbackMusicVolumeStep) {
            return false;
        }
        if (this.soundQualityCodec != that.soundQualityCodec) {
            return false;
        }
        if (this.ldacSupported != that.ldacSupported) {
            return false;
        }
        if (!ValueEquality.areEqual(this.ldacEnabled, that.ldacEnabled)) {
            return false;
        }
        if (this.ldacSwitching != that.ldacSwitching) {
            return false;
        }
        if (this.dseeGeneration != that.dseeGeneration) {
            return false;
        }
        if (this.dseeActive != that.dseeActive) {
            return false;
        }
        if (!ValueEquality.areEqual(this.scanState, that.scanState)) {
            return false;
        }
        if (this.supportsSafeListening != that.supportsSafeListening) {
            return false;
        }
        if (!ValueEquality.areEqual(this.safeListeningLevelDb, that.safeListeningLevelDb)) {
            return false;
        }
        if (!ValueEquality.areEqual(this.safeListeningStatus, that.safeListeningStatus)) {
            return false;
        }
        // Reached only when all fields matched.
        return true;
    }

    /**
     * Folds all fields, in the same order as equals, into one int with multiplier 31. It uses the
     * Hashing helpers for booleans, ints, lists and two strings, and inline arithmetic for the
     * rest; each helper's result becomes the running value for the next field. Overflow wraps
     * silently, as Java int arithmetic does.
     */
    @Override
    public final int hashCode() {
        // Starts from Boolean.hashCode(connected) times 31, then folds in the next five flags
        // through nested mixBoolean calls, innermost first, so protocolReady enters before
        // audioLinkConnected.
        int upToAudioLink = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Boolean.hashCode(this.connected) * 31, 31, this.protocolReady), 31, this.capabilitiesKnown), 31, this.initialValuesReady), 31, this.essentialValuesReady), 31, this.audioLinkConnected);
        String deviceName = this.deviceName;
        int nullHash = 0;
        // A null field adds 0, then the running value is multiplied by 31 before the next field.
        // The same pattern repeats for each nullable string, Integer, Boolean and enum below.
        int upToDeviceName = (upToAudioLink + (deviceName == null ? 0 : deviceName.hashCode())) * 31;
        String deviceAddress = this.deviceAddress;
        int upToDeviceAddress = (upToDeviceName + (deviceAddress == null ? 0 : deviceAddress.hashCode())) * 31;
        String firmwareVersion = this.firmwareVersion;
        int upToFirmwareVersion = (upToDeviceAddress + (firmwareVersion == null ? 0 : firmwareVersion.hashCode())) * 31;
        String formFactor = this.formFactor;
        int upToFormFactor = (upToFirmwareVersion + (formFactor == null ? 0 : formFactor.hashCode())) * 31;
        String modelImageUrl = this.modelImageUrl;
        int upToModelImageUrl = (upToFormFactor + (modelImageUrl == null ? 0 : modelImageUrl.hashCode())) * 31;
        String modelImageSourceColor = this.modelImageSourceColor;
        int upToMultipointViaFunction = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean((upToModelImageUrl + (modelImageSourceColor == null ? 0 : modelImageSourceColor.hashCode())) * 31, 31, this.supportsPowerOff), 31, this.supportsGestureOperations), 31, this.supportsMultipoint), 31, this.supportsMultipointViaFunction);
        List headsetRecords = this.headsetRecords;
        // headsetRecords goes through Hashing.combine with the running value and 31. Its result
        // then feeds three more mixBoolean steps for supportsNoiseControl, supportsEq and
        // supportsPlaybackControl.
        int upToPlaybackControl = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.combine(headsetRecords, upToMultipointViaFunction, 31), 31, this.supportsNoiseControl), 31, this.supportsEq), 31, this.supportsPlaybackControl);
        Integer batterySingle = this.batterySingle;
        int upToBatterySingle = (upToPlaybackControl + (batterySingle == null ? 0 : batterySingle.hashCode())) * 31;
        Integer batteryLeft = this.batteryLeft;
        int upToBatteryLeft = (upToBatterySingle + (batteryLeft == null ? 0 : batteryLeft.hashCode())) * 31;
        Integer batteryRight = this.batteryRight;
        int upToBatteryRight = (upToBatteryLeft + (batteryRight == null ? 0 : batteryRight.hashCode())) * 31;
        Integer batteryCradle = this.batteryCradle;
        int upToBatteryCradle = (upToBatteryRight + (batteryCradle == null ? 0 : batteryCradle.hashCode())) * 31;
        AmbientType noiseControlMode = this.noiseControlMode;
        int upToNoiseControlMode = (upToBatteryCradle + (noiseControlMode == null ? 0 : noiseControlMode.hashCode())) * 31;
        Integer ambientLevel = this.ambientLevel;
        int upToSpeakToChatEnabled = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean(Hashing.mixBoolean((upToNoiseControlMode + (ambientLevel == null ? 0 : ambientLevel.hashCode())) * 31, 31, this.ambientVoiceMode), 31, this.supportsAutoWindNoiseReduction), 31, this.supportsWindNoiseReduction), 31, this.windNoiseReduction), 31, this.supportsSpeakToChat), 31, this.speakToChatEnabled);
        String speakToChatSensitivity = this.speakToChatSensitivity;
        int upToSpeakToChatSensitivity = (upToSpeakToChatEnabled + (speakToChatSensitivity == null ? 0 : speakToChatSensitivity.hashCode())) * 31;
        String speakToChatModeOutTime = this.speakToChatModeOutTime;
        int upToNoiseAdaptiveEnabled = Hashing.mixBoolean(Hashing.mixBoolean((upToSpeakToChatSensitivity + (speakToChatModeOutTime == null ? 0 : speakToChatModeOutTime.hashCode())) * 31, 31, this.supportsNoiseAdaptive), 31, this.noiseAdaptiveEnabled);
        String noiseAdaptiveSensitivity = this.noiseAdaptiveSensitivity;
        int upToNoiseAdaptiveSensitivity = (upToNoiseAdaptiveEnabled + (noiseAdaptiveSensitivity == null ? 0 : noiseAdaptiveSensitivity.hashCode())) * 31;
        EqPreset eqPreset = this.eqPreset;
        int upToEqPreset = (upToNoiseAdaptiveSensitivity + (eqPreset == null ? 0 : eqPreset.hashCode())) * 31;
        List eqAvailablePresets = this.eqAvailablePresets;
        int upToEqAvailablePresets = Hashing.combine(eqAvailablePresets, upToEqPreset, 31);
        Integer eqClearBass = this.eqClearBass;
        int upToEqHasClearBass = Hashing.mixBoolean((upToEqAvailablePresets + (eqClearBass == null ? 0 : eqClearBass.hashCode())) * 31, 31, this.eqHasClearBass);
        List eqBandSteps = this.eqBandSteps;
        int upToEqBandLabels = Hashing.combine(this.eqBandLabels, Hashing.combine(eqBandSteps, upToEqHasClearBass, 31), 31);
        // The four EQ range ints are folded in one by one through mixInt, each call taking the
        // previous step's result.
        int upToEqBandMin = Hashing.mixInt(this.eqBandMin, upToEqBandLabels, 31);
        int upToEqBandMax = Hashing.mixInt(this.eqBandMax, upToEqBandMin, 31);
        int upToEqClearBassMin = Hashing.mixInt(this.eqClearBassMin, upToEqBandMax, 31);
        int upToEqClearBassMax = Hashing.mixInt(this.eqClearBassMax, upToEqClearBassMin, 31);
        int upToPhoneSupportsLeAudio = Hashing.mixBoolean(Hashing.mixBoolean(upToEqClearBassMax, 31, this.supportsLeAudio), 31, this.phoneSupportsLeAudio);
        String leaStatus = this.leaStatus;
        int upToSupportsUpscaling = Hashing.mixBoolean((upToPhoneSupportsLeAudio + (leaStatus == null ? 0 : leaStatus.hashCode())) * 31, 31, this.supportsUpscaling);
        Boolean upscalingEnabled = this.upscalingEnabled;
        int upToUpscalingEnabled = (upToSupportsUpscaling + (upscalingEnabled == null ? 0 : upscalingEnabled.hashCode())) * 31;
        int upToUpscalingTypeCode = Hashing.mixInt(this.upscalingTypeCode, upToUpscalingEnabled, 31);
        String connectionQualityModeName = this.connectionQualityModeName;
        int upToConnectionQualityModeName = (upToUpscalingTypeCode + (connectionQualityModeName == null ? 0 : connectionQualityModeName.hashCode())) * 31;
        Boolean connectionQualityEnabled = this.connectionQualityEnabled;
        int upToRestrictedByLea = Hashing.mixBoolean(Hashing.mixBoolean((upToConnectionQualityModeName + (connectionQualityEnabled == null ? 0 : connectionQualityEnabled.hashCode())) * 31, 31, this.supportsConnectionQuality), 31, this.connectionQualityRestrictedByLea);
        // leaRestrictedFunctionTypes.hashCode() is called without a null check, so this line
        // throws when that set is null.
        int upToConnectionQualitySwitching = Hashing.mixBoolean((this.leaRestrictedFunctionTypes.hashCode() + upToRestrictedByLea) * 31, 31, this.connectionQualitySwitching);
        String leaStreamingStatusL = this.leaStreamingStatusL;
        int upToStreamingStatusL = (upToConnectionQualitySwitching + (leaStreamingStatusL == null ? 0 : leaStreamingStatusL.hashCode())) * 31;
        String leaStreamingStatusR = this.leaStreamingStatusR;
        int upToPendingTargetEnabled = Hashing.mixBoolean(Hashing.mixBoolean((upToStreamingStatusL + (leaStreamingStatusR == null ? 0 : leaStreamingStatusR.hashCode())) * 31, 31, this.leAudioPending), 31, this.leAudioPendingTargetEnabled);
        Integer leAudioPendingMessageType = this.leAudioPendingMessageType;
        int upToPendingMessageType = (upToPendingTargetEnabled + (leAudioPendingMessageType == null ? 0 : leAudioPendingMessageType.hashCode())) * 31;
        Integer leAudioPendingInquiredType = this.leAudioPendingInquiredType;
        // leAudioDevicePairStage and leAudioDevicePairMessage go through combineHash rather than
        // the inline null test used for the other strings; both have non-null defaults in the mask
        // constructor.
        int upToDevicePairMessage = Hashing.combineHash(Hashing.combineHash(Hashing.mixBoolean(Hashing.combine(this.leAudioPendingItemCodes, (upToPendingMessageType + (leAudioPendingInquiredType == null ? 0 : leAudioPendingInquiredType.hashCode())) * 31, 31), 31, this.leAudioSwitchPending), 31, this.leAudioDevicePairStage), 31, this.leAudioDevicePairMessage);
        String leAudioDevicePairedAddress = this.leAudioDevicePairedAddress;
        int upToDevicePairedAddress = (upToDevicePairMessage + (leAudioDevicePairedAddress == null ? 0 : leAudioDevicePairedAddress.hashCode())) * 31;
        String leAudioIdentityAddress = this.leAudioIdentityAddress;
        int upToIdentityAddress = (upToDevicePairedAddress + (leAudioIdentityAddress == null ? 0 : leAudioIdentityAddress.hashCode())) * 31;
        Boolean leAudioPolicyAllowed = this.leAudioPolicyAllowed;
        int upToPolicyAllowed = (upToIdentityAddress + (leAudioPolicyAllowed == null ? 0 : leAudioPolicyAllowed.hashCode())) * 31;
        Boolean leAudioSystemConnected = this.leAudioSystemConnected;
        int upToSystemConnected = (upToPolicyAllowed + (leAudioSystemConnected == null ? 0 : leAudioSystemConnected.hashCode())) * 31;
        Boolean leAudioSystemActive = this.leAudioSystemActive;
        int upToSystemActive = (upToSystemConnected + (leAudioSystemActive == null ? 0 : leAudioSystemActive.hashCode())) * 31;
        String quickAccessLeftRight = this.quickAccessLeftRight;
        int upToQuickAccessLeftRight = (upToSystemActive + (quickAccessLeftRight == null ? 0 : quickAccessLeftRight.hashCode())) * 31;
        String quickAccessNcAmb = this.quickAccessNcAmb;
        int upToQuickAccessNcAmb = (upToQuickAccessLeftRight + (quickAccessNcAmb == null ? 0 : quickAccessNcAmb.hashCode())) * 31;
        Integer quickAccessKeyCode = this.quickAccessKeyCode;
        int upToQuickAccessKeyCode = (upToQuickAccessNcAmb + (quickAccessKeyCode == null ? 0 : quickAccessKeyCode.hashCode())) * 31;
        Integer quickAccessTypeCode = this.quickAccessTypeCode;
        int upToQuickAccessTypeCode = (upToQuickAccessKeyCode + (quickAccessTypeCode == null ? 0 : quickAccessTypeCode.hashCode())) * 31;
        Boolean quickAccessEnabled = this.quickAccessEnabled;
        int upToQuickAccessEnabled = (upToQuickAccessTypeCode + (quickAccessEnabled == null ? 0 : quickAccessEnabled.hashCode())) * 31;
        List quickAccessFunctionCodes = this.quickAccessFunctionCodes;
        int upToQuickAccessFunctionCodes = Hashing.combine(quickAccessFunctionCodes, upToQuickAccessEnabled, 31);
        List quickAccessActions = this.quickAccessActions;
        int upToGestureOperationKeys = Hashing.combine(this.gestureOperationKeys, Hashing.combine(quickAccessActions, upToQuickAccessFunctionCodes, 31), 31);
        // multipoint here and playbackStatus on the next statement are hashed directly, so either
        // being null throws NullPointerException.
        int upToMultipoint = (this.multipoint.hashCode() + upToGestureOperationKeys) * 31;
        String wearingStatus = this.wearingStatus;
        int upToPlaybackStatus = (this.playbackStatus.hashCode() + ((upToMultipoint + (wearingStatus == null ? 0 : wearingStatus.hashCode())) * 31)) * 31;
        String playbackTrack = this.playbackTrack;
        int upToPlaybackTrack = (upToPlaybackStatus + (playbackTrack == null ? 0 : playbackTrack.hashCode())) * 31;
        String playbackArtist = this.playbackArtist;
        int upToPlaybackArtist = (upToPlaybackTrack + (playbackArtist == null ? 0 : playbackArtist.hashCode())) * 31;
        String playbackAlbum = this.playbackAlbum;
        int upToPlaybackAlbum = (upToPlaybackArtist + (playbackAlbum == null ? 0 : playbackAlbum.hashCode())) * 31;
        Integer playbackMusicVolume = this.playbackMusicVolume;
        // playbackMusicVolume adds 0 when null, and the primitive step value is then folded in
        // through mixInt.
        int upToVolumeStep = Hashing.mixInt(this.playbackMusicVolumeStep, (upToPlaybackAlbum + (playbackMusicVolume == null ? 0 : playbackMusicVolume.hashCode())) * 31, 31);
        SoundQualityCodec soundQualityCodec = this.soundQualityCodec;
        int upToLdacSupported = Hashing.mixBoolean((upToVolumeStep + (soundQualityCodec == null ? 0 : soundQualityCodec.hashCode())) * 31, 31, this.ldacSupported);
        Boolean ldacEnabled = this.ldacEnabled;
        int upToLdacSwitching = Hashing.mixBoolean((upToLdacSupported + (ldacEnabled == null ? 0 : ldacEnabled.hashCode())) * 31, 31, this.ldacSwitching);
        DseeGeneration dseeGeneration = this.dseeGeneration;
        int upToDseeActive = Hashing.mixBoolean((upToLdacSwitching + (dseeGeneration == null ? 0 : dseeGeneration.hashCode())) * 31, 31, this.dseeActive);
        String scanState = this.scanState;
        int upToSupportsSafeListening = Hashing.mixBoolean((upToDseeActive + (scanState == null ? 0 : scanState.hashCode())) * 31, 31, this.supportsSafeListening);
        Integer safeListeningLevelDb = this.safeListeningLevelDb;
        int upToSafeListeningLevelDb = (upToSupportsSafeListening + (safeListeningLevelDb == null ? 0 : safeListeningLevelDb.hashCode())) * 31;
        String safeListeningStatus = this.safeListeningStatus;
        // The last field is added without a final multiply by 31, which ends the chain.
        return upToSafeListeningLevelDb + (safeListeningStatus != null ? safeListeningStatus.hashCode() : nullHash);
    }

    /**
     * Writes every field as name=value in declaration order, separated by ", " and closed with
     * ")". Judging by how each call follows the previous one, Hashing.appendFlags and appendFields
     * take a value, the next label, the next value and the label after that. Each call must
     * therefore start with the value whose label was appended just before it; breaking that chain
     * mislabels every later field.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SonyStateSnapshot(connected=");
        sb.append(this.connected);
        sb.append(", protocolReady=");
        sb.append(this.protocolReady);
        sb.append(", capabilitiesKnown=");
        Hashing.appendFlags(sb, this.capabilitiesKnown, ", initialValuesReady=", this.initialValuesReady, ", essentialValuesReady=");
        Hashing.appendFlags(sb, this.essentialValuesReady, ", audioLinkConnected=", this.audioLinkConnected, ", deviceName=");
        Hashing.appendFields(sb, this.deviceName, ", deviceAddress=", this.deviceAddress, ", firmwareVersion=");
        Hashing.appendFields(sb, this.firmwareVersion, ", formFactor=", this.formFactor, ", modelImageUrl=");
        Hashing.appendFields(sb, this.modelImageUrl, ", modelImageSourceColor=", this.modelImageSourceColor, ", supportsPowerOff=");
        Hashing.appendFlags(sb, this.supportsPowerOff, ", supportsGestureOperations=", this.supportsGestureOperations, ", supportsMultipoint=");
        Hashing.appendFlags(sb, this.supportsMultipoint, ", supportsMultipointViaFunction=", this.supportsMultipointViaFunction, ", headsetRecords=");
        // Lists, sets and nullable values go through StringBuilder.append(Object), which prints
        // "null" for a null reference and otherwise uses the value's own toString.
        sb.append(this.headsetRecords);
        sb.append(", supportsNoiseControl=");
        sb.append(this.supportsNoiseControl);
        sb.append(", supportsEq=");
        // supportsEq's label was appended by hand on the previous line, so this appendFlags call
        // starts with its value.
        Hashing.appendFlags(sb, this.supportsEq, ", supportsPlaybackControl=", this.supportsPlaybackControl, ", batterySingle=");
        sb.append(this.batterySingle);
        sb.append(", batteryLeft=");
        sb.append(this.batteryLeft);
        sb.append(", batteryRight=");
        sb.append(this.batteryRight);
        sb.append(", batteryCradle=");
        sb.append(this.batteryCradle);
        sb.append(", noiseControlMode=");
        sb.append(this.noiseControlMode);
        sb.append(", ambientLevel=");
        sb.append(this.ambientLevel);
        sb.append(", ambientVoiceMode=");
        Hashing.appendFlags(sb, this.ambientVoiceMode, ", supportsAutoWindNoiseReduction=", this.supportsAutoWindNoiseReduction, ", supportsWindNoiseReduction=");
        Hashing.appendFlags(sb, this.supportsWindNoiseReduction, ", windNoiseReduction=", this.windNoiseReduction, ", supportsSpeakToChat=");
        Hashing.appendFlags(sb, this.supportsSpeakToChat, ", speakToChatEnabled=", this.speakToChatEnabled, ", speakToChatSensitivity=");
        Hashing.appendFields(sb, this.speakToChatSensitivity, ", speakToChatModeOutTime=", this.speakToChatModeOutTime, ", supportsNoiseAdaptive=");
        Hashing.appendFlags(sb, this.supportsNoiseAdaptive, ", noiseAdaptiveEnabled=", this.noiseAdaptiveEnabled, ", noiseAdaptiveSensitivity=");
        sb.append(this.noiseAdaptiveSensitivity);
        sb.append(", eqPreset=");
        sb.append(this.eqPreset);
        sb.append(", eqAvailablePresets=");
        sb.append(this.eqAvailablePresets);
        sb.append(", eqClearBass=");
        sb.append(this.eqClearBass);
        sb.append(", eqHasClearBass=");
        sb.append(this.eqHasClearBass);
        sb.append(", eqBandSteps=");
        sb.append(this.eqBandSteps);
        sb.append(", eqBandLabels=");
        sb.append(this.eqBandLabels);
        sb.append(", eqBandMin=");
        sb.append(this.eqBandMin);
        sb.append(", eqBandMax=");
        sb.append(this.eqBandMax);
        sb.append(", eqClearBassMin=");
        sb.append(this.eqClearBassMin);
        sb.append(", eqClearBassMax=");
        sb.append(this.eqClearBassMax);
        sb.append(", supportsLeAudio=");
        sb.append(this.supportsLeAudio);
        sb.append(", phoneSupportsLeAudio=");
        sb.append(this.phoneSupportsLeAudio);
        sb.append(", leaStatus=");
        sb.append(this.leaStatus);
        sb.append(", supportsUpscaling=");
        sb.append(this.supportsUpscaling);
        sb.append(", upscalingEnabled=");
        sb.append(this.upscalingEnabled);
        sb.append(", upscalingTypeCode=");
        sb.append(this.upscalingTypeCode);
        sb.append(", connectionQualityModeName=");
        sb.append(this.connectionQualityModeName);
        sb.append(", connectionQualityEnabled=");
        sb.append(this.connectionQualityEnabled);
        sb.append(", supportsConnectionQuality=");
        sb.append(this.supportsConnectionQuality);
        sb.append(", connectionQualityRestrictedByLea=");
        sb.append(this.connectionQualityRestrictedByLea);
        sb.append(", leaRestrictedFunctionTypes=");
        sb.append(this.leaRestrictedFunctionTypes);
        sb.append(", connectionQualitySwitching=");
        sb.append(this.connectionQualitySwitching);
        sb.append(", leaStreamingStatusL=");
        sb.append(this.leaStreamingStatusL);
        sb.append(", leaStreamingStatusR=");
        sb.append(this.leaStreamingStatusR);
        sb.append(", leAudioPending=");
        sb.append(this.leAudioPending);
        sb.append(", leAudioPendingTargetEnabled=");
        sb.append(this.leAudioPendingTargetEnabled);
        sb.append(", leAudioPendingMessageType=");
        sb.append(this.leAudioPendingMessageType);
        sb.append(", leAudioPendingInquiredType=");
        sb.append(this.leAudioPendingInquiredType);
        sb.append(", leAudioPendingItemCodes=");
        sb.append(this.leAudioPendingItemCodes);
        sb.append(", leAudioSwitchPending=");
        sb.append(this.leAudioSwitchPending);
        sb.append(", leAudioDevicePairStage=");
        sb.append(this.leAudioDevicePairStage);
        sb.append(", leAudioDevicePairMessage=");
        // leAudioDevicePairMessage's label was appended just before this call, and the call leaves
        // the identity-address label in place for the next plain append.
        Hashing.appendFields(sb, this.leAudioDevicePairMessage, ", leAudioDevicePairedAddress=", this.leAudioDevicePairedAddress, ", leAudioIdentityAddress=");
        sb.append(this.leAudioIdentityAddress);
        sb.append(", leAudioPolicyAllowed=");
        sb.append(this.leAudioPolicyAllowed);
        sb.append(", leAudioSystemConnected=");
        sb.append(this.leAudioSystemConnected);
        sb.append(", leAudioSystemActive=");
        sb.append(this.leAudioSystemActive);
        sb.append(", quickAccessLeftRight=");
        Hashing.appendFields(sb, this.quickAccessLeftRight, ", quickAccessNcAmb=", this.quickAccessNcAmb, ", quickAccessKeyCode=");
        sb.append(this.quickAccessKeyCode);
        sb.append(", quickAccessTypeCode=");
        sb.append(this.quickAccessTypeCode);
        sb.append(", quickAccessEnabled=");
        sb.append(this.quickAccessEnabled);
        sb.append(", quickAccessFunctionCodes=");
        sb.append(this.quickAccessFunctionCodes);
        sb.append(", quickAccessActions=");
        sb.append(this.quickAccessActions);
        sb.append(", gestureOperationKeys=");
        sb.append(this.gestureOperationKeys);
        sb.append(", multipoint=");
        sb.append(this.multipoint);
        sb.append(", wearingStatus=");
        sb.append(this.wearingStatus);
        sb.append(", playbackStatus=");
        sb.append(this.playbackStatus);
        sb.append(", playbackTrack=");
        sb.append(this.playbackTrack);
        sb.append(", playbackArtist=");
        Hashing.appendFields(sb, this.playbackArtist, ", playbackAlbum=", this.playbackAlbum, ", playbackMusicVolume=");
        sb.append(this.playbackMusicVolume);
        sb.append(", playbackMusicVolumeStep=");
        sb.append(this.playbackMusicVolumeStep);
        sb.append(", soundQualityCodec=");
        sb.append(this.soundQualityCodec);
        sb.append(", ldacSupported=");
        sb.append(this.ldacSupported);
        sb.append(", ldacEnabled=");
        sb.append(this.ldacEnabled);
        sb.append(", ldacSwitching=");
        sb.append(this.ldacSwitching);
        sb.append(", dseeGeneration=");
        sb.append(this.dseeGeneration);
        sb.append(", dseeActive=");
        sb.append(this.dseeActive);
        sb.append(", scanState=");
        sb.append(this.scanState);
        sb.append(", supportsSafeListening=");
        sb.append(this.supportsSafeListening);
        sb.append(", safeListeningLevelDb=");
        sb.append(this.safeListeningLevelDb);
        sb.append(", safeListeningStatus=");
        sb.append(this.safeListeningStatus);
        // The text is rebuilt on every call and not cached, so each toString allocates a new
        // StringBuilder and String.
        sb.append(")");
        return sb.toString();
    }
}
