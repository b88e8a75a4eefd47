/*
 * Records a headphone's capabilities in 28 final fields: feature and query collections, several
 * selected types, nullable type codes, and boolean support and declaration flags. The constructor
 * stores each argument by reference, while equals and hashCode walk all 28 fields in the same
 * order so equal objects hash alike. toString prints the fields plus two fixed true entries that
 * have no field behind them. copy derives a new instance, taking each field from an existing
 * object or from its argument according to one bit per field.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class HeadphoneCapabilities {
    /**
     * As a Set it compares without regard to order; equals and hashCode call into it directly, so
     * it must not be null.
     */
    public final Set features;
    /**
     * Compared with ==, so only the identical object matches; hashCode dereferences it, so null
     * throws NullPointerException.
     */
    public final HeadphoneFormFactor formFactor;
    /**
     * A List, so unlike the Set fields its element order matters to equals; it is hashed through
     * Hashing.combine.
     */
    public final List batteryQueries;
    /**
     * Handled like batteryQueries: order-sensitive equality and hashing through Hashing.combine.
     */
    public final List noiseControlQueryTypes;
    /**
     * Compared with equals and hashed directly, so it must be non-null.
     */
    public final Set writableNoiseControlTypes;
    /**
     * Compared with equals and hashed directly; a null value makes hashCode throw.
     */
    public final EqSetting eqConfig;
    /**
     * Compared with == and hashed without a null check.
     */
    public final PlaybackControlType playbackControlType;
    /**
     * Compared with == and mixed in through Hashing.mixBoolean directly after playbackControlType.
     */
    public final boolean playbackVolumeHasMute;
    /**
     * Shares its type with speakToChatType, but this field is hashed without a null check, so it
     * must be non-null, while speakToChatType may be null.
     */
    public final SmartTalkingType gestureSettingsType;
    /**
     * May be null: equals goes through ValueEquality.areEqual and hashCode counts null as 0.
     */
    public final LeaSupport lea;
    /**
     * Nullable boxed code, compared through ValueEquality.areEqual; comparing two Integer objects
     * with == would test identity rather than value.
     */
    public final Integer upscalingInquiredTypeCode;
    /**
     * Nullable like upscalingInquiredTypeCode; its hash goes through the local named leaIntHash.
     */
    public final Integer connectionQualityInquiredTypeCode;
    public final boolean connectionQualityRestrictedByLea;
    /**
     * Compared through ValueEquality.areEqual, but hashCode calls its hashCode directly, so a null
     * value throws there.
     */
    public final Set leaRestrictedFunctionTypes;
    /**
     * Nullable; counted as 0 in hashCode when null.
     */
    public final Integer upscalingTypeCode;
    /**
     * Each boolean from here to supportsSpeakToChat is compared with == and mixed into the hash by
     * Hashing.mixBoolean in declaration order.
     */
    public final boolean codecIndicatorSupported;
    public final boolean upscalingIndicatorSupported;
    public final boolean alertSupported;
    public final boolean supportsAutoWindNoiseReduction;
    public final boolean supportsWindNoiseReduction;
    public final boolean supportsSpeakToChat;
    /**
     * May be null: compared with == and counted as 0 in hashCode.
     */
    public final SmartTalkingType speakToChatType;
    /**
     * Same null handling as speakToChatType.
     */
    public final SafeListeningType safeListeningInquiredType;
    /**
     * This and the next three booleans use copy bits 0x2000000 through 0x10000000 and are mixed
     * into the hash in this order.
     */
    public final boolean supportsMultipointViaFunction;
    public final boolean declaresTandemTargetChange;
    public final boolean declaresChangeTandemConnectionProfile;
    public final boolean declaresTandemDisconnectingNotification;
    /**
     * Last field in equals and hashCode; its Boolean.hashCode is added without a final multiply by
     * 31.
     */
    public final boolean declaresIdentityResolvingKey;

    /**
     * Assigns each argument to its field as given, with no copy and no check; collections passed
     * in remain shared with the caller, so changing them later changes this object's equals and
     * hashCode results.
     */
    public HeadphoneCapabilities(Set features, HeadphoneFormFactor formFactor, List batteryQueries,
                                  List noiseControlQueryTypes, Set writableNoiseControlTypes,
                                  EqSetting eqConfig, PlaybackControlType playbackControlType,
                                  boolean playbackVolumeHasMute, SmartTalkingType gestureSettingsType,
                                  LeaSupport lea, Integer upscalingInquiredTypeCode,
                                  Integer connectionQualityInquiredTypeCode, boolean connectionQualityRestrictedByLea,
                                  Set leaRestrictedFunctionTypes, Integer upscalingTypeCode,
                                  boolean codecIndicatorSupported, boolean upscalingIndicatorSupported,
                                  boolean alertSupported, boolean supportsAutoWindNoiseReduction,
                                  boolean supportsWindNoiseReduction, boolean supportsSpeakToChat,
                                  SmartTalkingType speakToChatType, SafeListeningType safeListeningInquiredType,
                                  boolean supportsMultipointViaFunction, boolean declaresTandemTargetChange,
                                  boolean declaresChangeTandemConnectionProfile,
                                  boolean declaresTandemDisconnectingNotification,
                                  boolean declaresIdentityResolvingKey) {
        this.features = features;
        this.formFactor = formFactor;
        this.batteryQueries = batteryQueries;
        this.noiseControlQueryTypes = noiseControlQueryTypes;
        this.writableNoiseControlTypes = writableNoiseControlTypes;
        this.eqConfig = eqConfig;
        this.playbackControlType = playbackControlType;
        this.playbackVolumeHasMute = playbackVolumeHasMute;
        this.gestureSettingsType = gestureSettingsType;
        this.lea = lea;
        this.upscalingInquiredTypeCode = upscalingInquiredTypeCode;
        this.connectionQualityInquiredTypeCode = connectionQualityInquiredTypeCode;
        this.connectionQualityRestrictedByLea = connectionQualityRestrictedByLea;
        this.leaRestrictedFunctionTypes = leaRestrictedFunctionTypes;
        this.upscalingTypeCode = upscalingTypeCode;
        this.codecIndicatorSupported = codecIndicatorSupported;
        this.upscalingIndicatorSupported = upscalingIndicatorSupported;
        this.alertSupported = alertSupported;
        this.supportsAutoWindNoiseReduction = supportsAutoWindNoiseReduction;
        this.supportsWindNoiseReduction = supportsWindNoiseReduction;
        this.supportsSpeakToChat = supportsSpeakToChat;
        this.speakToChatType = speakToChatType;
        this.safeListeningInquiredType = safeListeningInquiredType;
        this.supportsMultipointViaFunction = supportsMultipointViaFunction;
        this.declaresTandemTargetChange = declaresTandemTargetChange;
        this.declaresChangeTandemConnectionProfile = declaresChangeTandemConnectionProfile;
        this.declaresTandemDisconnectingNotification = declaresTandemDisconnectingNotification;
        this.declaresIdentityResolvingKey = declaresIdentityResolvingKey;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut; null and objects of other types fail the instanceof check that
        // follows.
        if (this == other) return true;
        if (!(other instanceof HeadphoneCapabilities)) return false;
        HeadphoneCapabilities that = (HeadphoneCapabilities) other;
        // Collections and eqConfig are compared with equals, fields of selected types with ==, and
        // the nullable object fields through ValueEquality.areEqual; the two fixed entries printed
        // by toString take no part because nothing stores them.
        return this.features.equals(that.features)
                && this.formFactor == that.formFactor
                && this.batteryQueries.equals(that.batteryQueries)
                && this.noiseControlQueryTypes.equals(that.noiseControlQueryTypes)
                && this.writableNoiseControlTypes.equals(that.writableNoiseControlTypes)
                && this.eqConfig.equals(that.eqConfig)
                && this.playbackControlType == that.playbackControlType
                && this.playbackVolumeHasMute == that.playbackVolumeHasMute
                && this.gestureSettingsType == that.gestureSettingsType
                && ValueEquality.areEqual(this.lea, that.lea)
                && ValueEquality.areEqual(this.upscalingInquiredTypeCode, that.upscalingInquiredTypeCode)
                && ValueEquality.areEqual(this.connectionQualityInquiredTypeCode, that.connectionQualityInquiredTypeCode)
                && this.connectionQualityRestrictedByLea == that.connectionQualityRestrictedByLea
                && ValueEquality.areEqual(this.leaRestrictedFunctionTypes, that.leaRestrictedFunctionTypes)
                && ValueEquality.areEqual(this.upscalingTypeCode, that.upscalingTypeCode)
                && this.codecIndicatorSupported == that.codecIndicatorSupported
                && this.upscalingIndicatorSupported == that.upscalingIndicatorSupported
                && this.alertSupported == that.alertSupported
                && this.supportsAutoWindNoiseReduction == that.supportsAutoWindNoiseReduction
                && this.supportsWindNoiseReduction == that.supportsWindNoiseReduction
                && this.supportsSpeakToChat == that.supportsSpeakToChat
                && this.speakToChatType == that.speakToChatType
                && this.safeListeningInquiredType == that.safeListeningInquiredType
                && this.supportsMultipointViaFunction == that.supportsMultipointViaFunction
                && this.declaresTandemTargetChange == that.declaresTandemTargetChange
                && this.declaresChangeTandemConnectionProfile == that.declaresChangeTandemConnectionProfile
                && this.declaresTandemDisconnectingNotification == that.declaresTandemDisconnectingNotification
                && this.declaresIdentityResolvingKey == that.declaresIdentityResolvingKey;
    }

    @Override
    public final int hashCode() {
        // Works through the fields in equals order, adding each field's hash to the running value
        // and multiplying by 31; Hashing.combine and Hashing.mixBoolean also receive the running
        // value and 31, so moving any step changes the results.
        int result = this.features.hashCode() * 31;
        result = (this.formFactor.hashCode() + result) * 31;
        // Lists go through Hashing.combine instead of the inline add-then-multiply used for the
        // Sets.
        result = Hashing.combine(this.batteryQueries, result, 31);
        result = Hashing.combine(this.noiseControlQueryTypes, result, 31);
        result = (this.writableNoiseControlTypes.hashCode() + result) * 31;
        result = (this.eqConfig.hashCode() + result) * 31;
        result = (this.playbackControlType.hashCode() + result) * 31;
        // Booleans go through Hashing.mixBoolean with the running value, the multiplier 31 and the
        // flag.
        result = Hashing.mixBoolean(result, 31, this.playbackVolumeHasMute);
        // Mixes the constant true twice, matching the queryProtocolInfo=true and
        // queryNoiseControlParams=true entries in toString; being the same for every instance,
        // these steps never tell two objects apart.
        result = Hashing.mixBoolean((this.gestureSettingsType.hashCode() + result) * 31, 31, true);
        result = Hashing.mixBoolean(result, 31, true);
        int leaHashCode;
        int leaIntHash;
        // A null lea adds 0; the same null-to-0 rule is applied below to each nullable Integer and
        // to speakToChatType and safeListeningInquiredType.
        if (this.lea == null) {
            leaHashCode = 0;
        } else {
            leaHashCode = this.lea.hashCode();
        }
        result = (result + leaHashCode) * 31;
        int upscalingHash;
        // Integer.hashCode is the int value itself, so an upscalingInquiredTypeCode of 5 adds 5
        // before the multiply, and null adds 0.
        if (this.upscalingInquiredTypeCode == null) {
            upscalingHash = 0;
        } else {
            upscalingHash = this.upscalingInquiredTypeCode.hashCode();
        }
        result = (result + upscalingHash) * 31;
        // The hash of connectionQualityInquiredTypeCode goes into leaIntHash, then
        // connectionQualityRestrictedByLea is mixed in right after it.
        if (this.connectionQualityInquiredTypeCode == null) {
            leaIntHash = 0;
        } else {
            leaIntHash = this.connectionQualityInquiredTypeCode.hashCode();
        }
        result = Hashing.mixBoolean((result + leaIntHash) * 31, 31, this.connectionQualityRestrictedByLea);
        // hashCode is called on leaRestrictedFunctionTypes directly, so a null value throws
        // NullPointerException at this step.
        result = (result + this.leaRestrictedFunctionTypes.hashCode()) * 31;
        int upscalingTypeHash;
        if (this.upscalingTypeCode == null) {
            upscalingTypeHash = 0;
        } else {
            upscalingTypeHash = this.upscalingTypeCode.hashCode();
        }
        result = (result + upscalingTypeHash) * 31;
        result = Hashing.mixBoolean(result, 31, this.codecIndicatorSupported);
        result = Hashing.mixBoolean(result, 31, this.upscalingIndicatorSupported);
        result = Hashing.mixBoolean(result, 31, this.alertSupported);
        result = Hashing.mixBoolean(result, 31, this.supportsAutoWindNoiseReduction);
        result = Hashing.mixBoolean(result, 31, this.supportsWindNoiseReduction);
        result = Hashing.mixBoolean(result, 31, this.supportsSpeakToChat);
        int speakToChatHash;
        if (this.speakToChatType == null) {
            speakToChatHash = 0;
        } else {
            speakToChatHash = this.speakToChatType.hashCode();
        }
        result = (result + speakToChatHash) * 31;
        int safeListeningHash;
        if (this.safeListeningInquiredType == null) {
            safeListeningHash = 0;
        } else {
            safeListeningHash = this.safeListeningInquiredType.hashCode();
        }
        result = (result + safeListeningHash) * 31;
        result = Hashing.mixBoolean(result, 31, this.supportsMultipointViaFunction);
        result = Hashing.mixBoolean(result, 31, this.declaresTandemTargetChange);
        result = Hashing.mixBoolean(result, 31, this.declaresChangeTandemConnectionProfile);
        result = Hashing.mixBoolean(result, 31, this.declaresTandemDisconnectingNotification);
        // The last field is added without a further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return Boolean.hashCode(this.declaresIdentityResolvingKey) + result;
    }

    @Override
    public final String toString() {
        // Prints every stored field in constructor order and adds queryProtocolInfo=true and
        // queryNoiseControlParams=true after gestureSettingsType, though no field holds them.
        return "HeadphoneCapabilities(features=" + this.features
                + ", formFactor=" + this.formFactor
                + ", batteryQueries=" + this.batteryQueries
                + ", noiseControlQueryTypes=" + this.noiseControlQueryTypes
                + ", writableNoiseControlTypes=" + this.writableNoiseControlTypes
                + ", eqConfig=" + this.eqConfig
                + ", playbackControlType=" + this.playbackControlType
                + ", playbackVolumeHasMute=" + this.playbackVolumeHasMute
                + ", gestureSettingsType=" + this.gestureSettingsType
                + ", queryProtocolInfo=true, queryNoiseControlParams=true"
                + ", lea=" + this.lea
                + ", upscalingInquiredTypeCode=" + this.upscalingInquiredTypeCode
                + ", connectionQualityInquiredTypeCode=" + this.connectionQualityInquiredTypeCode
                + ", connectionQualityRestrictedByLea=" + this.connectionQualityRestrictedByLea
                + ", leaRestrictedFunctionTypes=" + this.leaRestrictedFunctionTypes
                + ", upscalingTypeCode=" + this.upscalingTypeCode
                + ", codecIndicatorSupported=" + this.codecIndicatorSupported
                + ", upscalingIndicatorSupported=" + this.upscalingIndicatorSupported
                + ", alertSupported=" + this.alertSupported
                + ", supportsAutoWindNoiseReduction=" + this.supportsAutoWindNoiseReduction
                + ", supportsWindNoiseReduction=" + this.supportsWindNoiseReduction
                + ", supportsSpeakToChat=" + this.supportsSpeakToChat
                + ", speakToChatType=" + this.speakToChatType
                + ", safeListeningInquiredType=" + this.safeListeningInquiredType
                + ", supportsMultipointViaFunction=" + this.supportsMultipointViaFunction
                + ", declaresTandemTargetChange=" + this.declaresTandemTargetChange
                + ", declaresChangeTandemConnectionProfile=" + this.declaresChangeTandemConnectionProfile
                + ", declaresTandemDisconnectingNotification=" + this.declaresTandemDisconnectingNotification
                + ", declaresIdentityResolvingKey=" + this.declaresIdentityResolvingKey + ")";
    }

    /**
     * Builds a new instance where each field comes from oldObj when its bit in flags is set and
     * from the matching argument otherwise; oldObj is read only for set bits, so with flags 0 it
     * is never touched and may be null.
     */
    public static HeadphoneCapabilities copy(HeadphoneCapabilities oldObj, Set features,
                                              HeadphoneFormFactor formFactor, List batteryQueries,
                                              List noiseControlQueryTypes, Set writableNoiseControlTypes,
                                              EqSetting eqConfig, PlaybackControlType playbackControlType,
                                              boolean playbackVolumeHasMute, SmartTalkingType gestureSettingsType,
                                              LeaSupport lea, Integer upscalingInquiredTypeCode,
                                              Integer connectionQualityInquiredTypeCode, boolean connectionQualityRestrictedByLea,
                                              LinkedHashSet leaRestrictedFunctionTypes, Integer upscalingTypeCode,
                                              boolean codecIndicatorSupported, boolean upscalingIndicatorSupported,
                                              boolean alertSupported, boolean supportsAutoWindNoiseReduction,
                                              boolean supportsWindNoiseReduction, boolean supportsSpeakToChat,
                                              SmartTalkingType speakToChatType, SafeListeningType safeListeningInquiredType,
                                              boolean supportsMultipointViaFunction, boolean declaresTandemTargetChange,
                                              boolean declaresChangeTandemConnectionProfile, boolean declaresTandemDisconnectingNotification,
                                              boolean declaresIdentityResolvingKey, int flags) {
        // Bits run from 0x1 for features upward in field order; for flags 0x3 the result keeps
        // oldObj's features and formFactor and takes the other 26 fields from the arguments.
        Set newFeatures = (flags & 0x1) != 0 ? oldObj.features : features;
        HeadphoneFormFactor newFormFactor = (flags & 0x2) != 0 ? oldObj.formFactor : formFactor;
        List newBatteryQueries = (flags & 0x4) != 0 ? oldObj.batteryQueries : batteryQueries;
        List newNoiseControlQueryTypes = (flags & 0x8) != 0 ? oldObj.noiseControlQueryTypes : noiseControlQueryTypes;
        Set newWritableNoiseControlTypes = (flags & 0x10) != 0 ? oldObj.writableNoiseControlTypes : writableNoiseControlTypes;
        EqSetting newEqConfig = (flags & 0x20) != 0 ? oldObj.eqConfig : eqConfig;
        PlaybackControlType newPlaybackControlType = (flags & 0x40) != 0 ? oldObj.playbackControlType : playbackControlType;
        boolean newPlaybackVolumeHasMute = (flags & 0x80) != 0 ? oldObj.playbackVolumeHasMute : playbackVolumeHasMute;
        SmartTalkingType newGestureSettingsType = (flags & 0x100) != 0 ? oldObj.gestureSettingsType : gestureSettingsType;
        // Bits 0x200 and 0x400 are never tested, so setting them changes nothing; lea uses 0x800.
        LeaSupport newLea = (flags & 0x800) != 0 ? oldObj.lea : lea;
        Integer newUpscalingInquiredTypeCode = (flags & 0x1000) != 0 ? oldObj.upscalingInquiredTypeCode : upscalingInquiredTypeCode;
        Integer newConnectionQualityInquiredTypeCode = (flags & 0x2000) != 0 ? oldObj.connectionQualityInquiredTypeCode : connectionQualityInquiredTypeCode;
        boolean newConnectionQualityRestrictedByLea = (flags & 0x4000) != 0 ? oldObj.connectionQualityRestrictedByLea : connectionQualityRestrictedByLea;
        // The argument is declared as LinkedHashSet here but stored as a plain Set, so any Set
        // from oldObj is accepted on the keep path.
        Set newLeaRestrictedFunctionTypes = (flags & 0x8000) != 0 ? oldObj.leaRestrictedFunctionTypes : leaRestrictedFunctionTypes;
        Integer newUpscalingTypeCode = (flags & 0x10000) != 0 ? oldObj.upscalingTypeCode : upscalingTypeCode;
        boolean newCodecIndicatorSupported = (flags & 0x20000) != 0 ? oldObj.codecIndicatorSupported : codecIndicatorSupported;
        boolean newUpscalingIndicatorSupported = (flags & 0x40000) != 0 ? oldObj.upscalingIndicatorSupported : upscalingIndicatorSupported;
        boolean newAlertSupported = (flags & 0x80000) != 0 ? oldObj.alertSupported : alertSupported;
        boolean newSupportsAutoWindNoiseReduction = (flags & 0x100000) != 0 ? oldObj.supportsAutoWindNoiseReduction : supportsAutoWindNoiseReduction;
        boolean newSupportsWindNoiseReduction = (flags & 0x200000) != 0 ? oldObj.supportsWindNoiseReduction : supportsWindNoiseReduction;
        boolean newSupportsSpeakToChat = (flags & 0x400000) != 0 ? oldObj.supportsSpeakToChat : supportsSpeakToChat;
        SmartTalkingType newSpeakToChatType = (flags & 0x800000) != 0 ? oldObj.speakToChatType : speakToChatType;
        SafeListeningType newSafeListeningInquiredType = (flags & 0x1000000) != 0 ? oldObj.safeListeningInquiredType : safeListeningInquiredType;
        boolean newSupportsMultipointViaFunction = (flags & 0x2000000) != 0 ? oldObj.supportsMultipointViaFunction : supportsMultipointViaFunction;
        boolean newDeclaresTandemTargetChange = (flags & 0x4000000) != 0 ? oldObj.declaresTandemTargetChange : declaresTandemTargetChange;
        boolean newDeclaresChangeTandemConnectionProfile = (flags & 0x8000000) != 0 ? oldObj.declaresChangeTandemConnectionProfile : declaresChangeTandemConnectionProfile;
        boolean newDeclaresTandemDisconnectingNotification = (flags & 0x10000000) != 0 ? oldObj.declaresTandemDisconnectingNotification : declaresTandemDisconnectingNotification;
        // 0x20000000, bit 29, is the highest bit read; bits 30 and 31 have no effect.
        boolean newDeclaresIdentityResolvingKey = (flags & 0x20000000) != 0 ? oldObj.declaresIdentityResolvingKey : declaresIdentityResolvingKey;
        // Passes the chosen values in constructor order; the constructor stores them without
        // copying, so kept collections are shared between oldObj and the new instance.
        return new HeadphoneCapabilities(newFeatures, newFormFactor, newBatteryQueries, newNoiseControlQueryTypes,
                newWritableNoiseControlTypes, newEqConfig, newPlaybackControlType, newPlaybackVolumeHasMute,
                newGestureSettingsType, newLea, newUpscalingInquiredTypeCode, newConnectionQualityInquiredTypeCode,
                newConnectionQualityRestrictedByLea, newLeaRestrictedFunctionTypes, newUpscalingTypeCode,
                newCodecIndicatorSupported, newUpscalingIndicatorSupported, newAlertSupported,
                newSupportsAutoWindNoiseReduction, newSupportsWindNoiseReduction, newSupportsSpeakToChat,
                newSpeakToChatType, newSafeListeningInquiredType, newSupportsMultipointViaFunction,
                newDeclaresTandemTargetChange, newDeclaresChangeTandemConnectionProfile,
                newDeclaresTandemDisconnectingNotification, newDeclaresIdentityResolvingKey);
    }
}
