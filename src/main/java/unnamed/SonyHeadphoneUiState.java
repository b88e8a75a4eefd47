/*
 * Immutable snapshot of the whole UI state: scanning and permissions, discovered and known
 * devices, the current connection, and one state object per feature such as battery, noise
 * control, EQ, gestures, playback and connection quality. Every change produces a new instance,
 * usually through copy$default, where two bit masks decide per field whether the old value is kept
 * or the argument is taken. equals and hashCode walk the stored fields in declaration order:
 * nullable ones go through null-aware checks, and the others are dereferenced directly, which
 * makes those fields required non-null.
 */
package unnamed;

import java.util.List;

public final class SonyHeadphoneUiState {
    /**
     * Required non-null, since equals and hashCode call its methods without a check.
     */
    public final String scanState;
    public final boolean isScanning;
    /**
     * May be null; it then adds 0 to the hash, and equals compares it through a null-aware check.
     */
    public final String permissionIssue;
    public final List discoveredDevices;
    public final List knownDevices;
    /**
     * connectedDevice, connectionInfo and connectedProfile may each be null and are null-checked
     * in equals and hashCode.
     */
    public final GattInfo connectedDevice;
    public final SonyBleConnectionInfo connectionInfo;
    public final ConnectionInfo connectedProfile;
    /**
     * From here through safeListeningState, every field except eqUiCapability and
     * leAudioPendingAlert is dereferenced directly in equals or hashCode and must be non-null.
     */
    public final DeviceInfoState deviceInfo;
    public final BatteryState batteryState;
    public final NoiseControlState noiseControlState;
    public final EqState eqState;
    public final EqUiCapability eqUiCapability;
    public final LeaState leaState;
    public final LeAudioPendingAlert leAudioPendingAlert;
    /**
     * Plain boolean, kept from state by mask bit 0x8000.
     */
    public final boolean leAudioSwitchPending;
    public final LeAudioDevicePairState leAudioDevicePairState;
    public final QuickAccessState quickAccessState;
    public final GestureOperationsState gestureOperationsState;
    public final ConnectionParams multipointState;
    public final WearingState wearingState;
    public final SpeakToChatState speakToChatState;
    /**
     * Compared with == in equals, so by identity, and hashed without a null check.
     */
    public final PlaybackState playbackStatus;
    public final PlaybackInfo playbackState;
    public final SoundQualityState soundQualityState;
    public final SafeListeningState safeListeningState;
    /**
     * Nullable: null counts as a distinct value from any number in both equals and hashCode.
     */
    public final Integer safeListeningMinimumInterval;
    /**
     * Three-valued: null, TRUE and FALSE are distinct for equals, and null adds 0 to the hash.
     */
    public final Boolean upscalingEnabled;
    /**
     * Compared by identity in equals but null-checked in hashCode, so null is allowed.
     */
    public final ConnectionQuality connectionQualityMode;
    public final Boolean connectionQualityEnabled;
    public final boolean connectionQualitySwitching;
    public final EndpointDiagnostic endpointDiagnostic;
    public final Table2Diagnostic table2Diagnostic;
    /**
     * Required non-null and compared with List.equals, so two states differ if the same features
     * appear in a different order.
     */
    public final List supportedFeatures;
    /**
     * Set only through the constructor: copy$default has no parameter for it.
     */
    public final String preferredProtocol;
    /**
     * initialValuesReady and essentialValuesReady are kept from state by mask2 bits 0x20 and 0x40.
     */
    public final boolean initialValuesReady;
    public final boolean essentialValuesReady;

    /**
     * Stores every argument unchanged with no checks, so a null in a required field only fails
     * later, in equals or hashCode.
     */
    public SonyHeadphoneUiState(String scanState, boolean isScanning, String permissionIssue, List discoveredDevices, List knownDevices, GattInfo connectedDevice, SonyBleConnectionInfo connectionInfo, ConnectionInfo connectedProfile, DeviceInfoState deviceInfo, BatteryState batteryState, NoiseControlState noiseControlState, EqState eqState, EqUiCapability eqUiCapability, LeaState leaState, LeAudioPendingAlert leAudioPendingAlert, boolean leAudioSwitchPending, LeAudioDevicePairState leAudioDevicePairState, QuickAccessState quickAccessState, GestureOperationsState gestureOperationsState, ConnectionParams multipointState, WearingState wearingState, SpeakToChatState speakToChatState, PlaybackState playbackStatus, PlaybackInfo playbackState, SoundQualityState soundQualityState, SafeListeningState safeListeningState, Integer safeListeningMinimumInterval, Boolean upscalingEnabled, ConnectionQuality connectionQualityMode, Boolean connectionQualityEnabled, boolean connectionQualitySwitching, EndpointDiagnostic endpointDiagnostic, Table2Diagnostic table2Diagnostic, List supportedFeatures, String preferredProtocol, boolean initialValuesReady, boolean essentialValuesReady) {
        this.scanState = scanState;
        this.isScanning = isScanning;
        this.permissionIssue = permissionIssue;
        this.discoveredDevices = discoveredDevices;
        this.knownDevices = knownDevices;
        this.connectedDevice = connectedDevice;
        this.connectionInfo = connectionInfo;
        this.connectedProfile = connectedProfile;
        this.deviceInfo = deviceInfo;
        this.batteryState = batteryState;
        this.noiseControlState = noiseControlState;
        this.eqState = eqState;
        this.eqUiCapability = eqUiCapability;
        this.leaState = leaState;
        this.leAudioPendingAlert = leAudioPendingAlert;
        this.leAudioSwitchPending = leAudioSwitchPending;
        this.leAudioDevicePairState = leAudioDevicePairState;
        this.quickAccessState = quickAccessState;
        this.gestureOperationsState = gestureOperationsState;
        this.multipointState = multipointState;
        this.wearingState = wearingState;
        this.speakToChatState = speakToChatState;
        this.playbackStatus = playbackStatus;
        this.playbackState = playbackState;
        this.soundQualityState = soundQualityState;
        this.safeListeningState = safeListeningState;
        this.safeListeningMinimumInterval = safeListeningMinimumInterval;
        this.upscalingEnabled = upscalingEnabled;
        this.connectionQualityMode = connectionQualityMode;
        this.connectionQualityEnabled = connectionQualityEnabled;
        this.connectionQualitySwitching = connectionQualitySwitching;
        this.endpointDiagnostic = endpointDiagnostic;
        this.table2Diagnostic = table2Diagnostic;
        this.supportedFeatures = supportedFeatures;
        this.preferredProtocol = preferredProtocol;
        this.initialValuesReady = initialValuesReady;
        this.essentialValuesReady = essentialValuesReady;
    }

    // A set bit in mask/mask2 keeps the value of state; isScanning falls back to false and
    // preferredProtocol is always taken from state.
    public static SonyHeadphoneUiState copy$default(SonyHeadphoneUiState state, String scanState, String permissionIssue, List discoveredDevices, List knownDevices, GattInfo connectedDevice, SonyBleConnectionInfo connectionInfo, ConnectionInfo connectedProfile, DeviceInfoState deviceInfo, BatteryState batteryState, NoiseControlState noiseControlState, EqState eqState, EqUiCapability eqUiCapability, LeaState leaState, LeAudioPendingAlert leAudioPendingAlert, boolean leAudioSwitchPending, LeAudioDevicePairState leAudioDevicePairState, QuickAccessState quickAccessState, GestureOperationsState gestureOperationsState, ConnectionParams multipointState, WearingState wearingState, SpeakToChatState speakToChatState, PlaybackState playbackStatus, PlaybackInfo playbackState, SoundQualityState soundQualityState, SafeListeningState safeListeningState, Integer safeListeningMinimumInterval, Boolean upscalingEnabled, ConnectionQuality connectionQualityMode, Boolean connectionQualityEnabled, boolean connectionQualitySwitching, EndpointDiagnostic endpointDiagnostic, Table2Diagnostic table2Diagnostic, List supportedFeatures, boolean initialValuesReady, boolean essentialValuesReady, int mask, int mask2) {
        // mask bits follow field order, doubling from 0x1 for scanState up to 0x80000000 for
        // endpointDiagnostic, the sign bit, which != 0 still detects. Example: mask = -1 with
        // mask2 = 0x63 keeps every field, giving a copy equal to state.
        scanState = (mask & 0x1) != 0 ? state.scanState : scanState;
        boolean isScanning = (mask & 0x2) != 0 ? state.isScanning : false;
        permissionIssue = (mask & 0x4) != 0 ? state.permissionIssue : permissionIssue;
        discoveredDevices = (mask & 0x8) != 0 ? state.discoveredDevices : discoveredDevices;
        knownDevices = (mask & 0x10) != 0 ? state.knownDevices : knownDevices;
        connectedDevice = (mask & 0x20) != 0 ? state.connectedDevice : connectedDevice;
        connectionInfo = (mask & 0x40) != 0 ? state.connectionInfo : connectionInfo;
        connectedProfile = (mask & 0x80) != 0 ? state.connectedProfile : connectedProfile;
        deviceInfo = (mask & 0x100) != 0 ? state.deviceInfo : deviceInfo;
        batteryState = (mask & 0x200) != 0 ? state.batteryState : batteryState;
        noiseControlState = (mask & 0x400) != 0 ? state.noiseControlState : noiseControlState;
        eqState = (mask & 0x800) != 0 ? state.eqState : eqState;
        eqUiCapability = (mask & 0x1000) != 0 ? state.eqUiCapability : eqUiCapability;
        leaState = (mask & 0x2000) != 0 ? state.leaState : leaState;
        leAudioPendingAlert = (mask & 0x4000) != 0 ? state.leAudioPendingAlert : leAudioPendingAlert;
        leAudioSwitchPending = (mask & 0x8000) != 0 ? state.leAudioSwitchPending : leAudioSwitchPending;
        leAudioDevicePairState = (mask & 0x10000) != 0 ? state.leAudioDevicePairState : leAudioDevicePairState;
        quickAccessState = (mask & 0x20000) != 0 ? state.quickAccessState : quickAccessState;
        gestureOperationsState = (mask & 0x40000) != 0 ? state.gestureOperationsState : gestureOperationsState;
        multipointState = (mask & 0x80000) != 0 ? state.multipointState : multipointState;
        wearingState = (mask & 0x100000) != 0 ? state.wearingState : wearingState;
        speakToChatState = (mask & 0x200000) != 0 ? state.speakToChatState : speakToChatState;
        playbackStatus = (mask & 0x400000) != 0 ? state.playbackStatus : playbackStatus;
        playbackState = (mask & 0x800000) != 0 ? state.playbackState : playbackState;
        soundQualityState = (mask & 0x1000000) != 0 ? state.soundQualityState : soundQualityState;
        safeListeningState = (mask & 0x2000000) != 0 ? state.safeListeningState : safeListeningState;
        safeListeningMinimumInterval = (mask & 0x4000000) != 0 ? state.safeListeningMinimumInterval : safeListeningMinimumInterval;
        upscalingEnabled = (mask & 0x8000000) != 0 ? state.upscalingEnabled : upscalingEnabled;
        connectionQualityMode = (mask & 0x10000000) != 0 ? state.connectionQualityMode : connectionQualityMode;
        connectionQualityEnabled = (mask & 0x20000000) != 0 ? state.connectionQualityEnabled : connectionQualityEnabled;
        connectionQualitySwitching = (mask & 0x40000000) != 0 ? state.connectionQualitySwitching : connectionQualitySwitching;
        endpointDiagnostic = (mask & 0x80000000) != 0 ? state.endpointDiagnostic : endpointDiagnostic;
        // mask2 carries on with 0x1 for table2Diagnostic and 0x2 for supportedFeatures; bits 0x20
        // and 0x40 cover the two readiness flags. Example: mask2 = 0x2 keeps supportedFeatures but
        // takes table2Diagnostic and both flags from the arguments.
        table2Diagnostic = (mask2 & 0x1) != 0 ? state.table2Diagnostic : table2Diagnostic;
        supportedFeatures = (mask2 & 0x2) != 0 ? state.supportedFeatures : supportedFeatures;
        String preferredProtocol = state.preferredProtocol;
        // The parameter is overwritten only when the bit is set; otherwise the argument passes
        // through.
        if ((mask2 & 0x20) != 0) {
            initialValuesReady = state.initialValuesReady;
        }
        essentialValuesReady = (mask2 & 0x40) != 0 ? state.essentialValuesReady : essentialValuesReady;
        // Arguments must follow the constructor's order, with preferredProtocol between
        // supportedFeatures and initialValuesReady.
        return new SonyHeadphoneUiState(scanState, isScanning, permissionIssue, discoveredDevices, knownDevices, connectedDevice, connectionInfo, connectedProfile, deviceInfo, batteryState, noiseControlState, eqState, eqUiCapability, leaState, leAudioPendingAlert, leAudioSwitchPending, leAudioDevicePairState, quickAccessState, gestureOperationsState, multipointState, wearingState, speakToChatState, playbackStatus, playbackState, soundQualityState, safeListeningState, safeListeningMinimumInterval, upscalingEnabled, connectionQualityMode, connectionQualityEnabled, connectionQualitySwitching, endpointDiagnostic, table2Diagnostic, supportedFeatures, preferredProtocol, initialValuesReady, essentialValuesReady);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SonyHeadphoneUiState)) {
            return false;
        }
        SonyHeadphoneUiState sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
        // One short-circuiting chain in field order: primitives and the two identity-compared
        // fields use ==, nullable fields use null-aware checks, and the rest call equals directly.
        // Two states that differ only in isScanning are unequal.
        return this.scanState.equals(sonyHeadphoneUiState.scanState) && this.isScanning == sonyHeadphoneUiState.isScanning && ValueEquality.areEqual(this.permissionIssue, sonyHeadphoneUiState.permissionIssue) && ValueEquality.areEqual(this.discoveredDevices, sonyHeadphoneUiState.discoveredDevices) && ValueEquality.areEqual(this.knownDevices, sonyHeadphoneUiState.knownDevices) && ValueEquality.areEqual(this.connectedDevice, sonyHeadphoneUiState.connectedDevice) && ValueEquality.areEqual(this.connectionInfo, sonyHeadphoneUiState.connectionInfo) && ValueEquality.areEqual(this.connectedProfile, sonyHeadphoneUiState.connectedProfile) && this.deviceInfo.equals(sonyHeadphoneUiState.deviceInfo) && this.batteryState.equals(sonyHeadphoneUiState.batteryState) && this.noiseControlState.equals(sonyHeadphoneUiState.noiseControlState) && this.eqState.equals(sonyHeadphoneUiState.eqState) && ValueEquality.areEqual(this.eqUiCapability, sonyHeadphoneUiState.eqUiCapability) && this.leaState.equals(sonyHeadphoneUiState.leaState) && ValueEquality.areEqual(this.leAudioPendingAlert, sonyHeadphoneUiState.leAudioPendingAlert) && this.leAudioSwitchPending == sonyHeadphoneUiState.leAudioSwitchPending && this.leAudioDevicePairState.equals(sonyHeadphoneUiState.leAudioDevicePairState) && this.quickAccessState.equals(sonyHeadphoneUiState.quickAccessState) && this.gestureOperationsState.equals(sonyHeadphoneUiState.gestureOperationsState) && this.multipointState.equals(sonyHeadphoneUiState.multipointState) && this.wearingState.equals(sonyHeadphoneUiState.wearingState) && this.speakToChatState.equals(sonyHeadphoneUiState.speakToChatState) && this.playbackStatus == sonyHeadphoneUiState.playbackStatus && this.playbackState.equals(sonyHeadphoneUiState.playbackState) && this.soundQualityState.equals(sonyHeadphoneUiState.soundQualityState) && this.safeListeningState.equals(sonyHeadphoneUiState.safeListeningState) && ValueEquality.areEqual(this.safeListeningMinimumInterval, sonyHeadphoneUiState.safeListeningMinimumInterval) && ValueEquality.areEqual(this.upscalingEnabled, sonyHeadphoneUiState.upscalingEnabled) && this.connectionQualityMode == sonyHeadphoneUiState.connectionQualityMode && ValueEquality.areEqual(this.connectionQualityEnabled, sonyHeadphoneUiState.connectionQualityEnabled) && this.connectionQualitySwitching == sonyHeadphoneUiState.connectionQualitySwitching && ValueEquality.areEqual(this.endpointDiagnostic, sonyHeadphoneUiState.endpointDiagnostic) && ValueEquality.areEqual(this.table2Diagnostic, sonyHeadphoneUiState.table2Diagnostic) && this.supportedFeatures.equals(sonyHeadphoneUiState.supportedFeatures) && this.preferredProtocol.equals(sonyHeadphoneUiState.preferredProtocol) && this.initialValuesReady == sonyHeadphoneUiState.initialValuesReady && this.essentialValuesReady == sonyHeadphoneUiState.essentialValuesReady;
    }

    public final int hashCode() {
        // Starts from scanState's hash times 31, then folds in isScanning.
        int result = Hashing.mixBoolean(this.scanState.hashCode() * 31, 31, this.isScanning);
        String permissionIssue = this.permissionIssue;
        // Each nullable field adds 0 when null, then the running value is multiplied by 31 before
        // the next field.
        result = (result + (permissionIssue == null ? 0 : permissionIssue.hashCode())) * 31;
        result = Hashing.combine(this.discoveredDevices, result, 31);
        result = Hashing.combine(this.knownDevices, result, 31);
        GattInfo connectedDevice = this.connectedDevice;
        result = (result + (connectedDevice == null ? 0 : connectedDevice.hashCode())) * 31;
        SonyBleConnectionInfo connectionInfo = this.connectionInfo;
        result = (result + (connectionInfo == null ? 0 : connectionInfo.hashCode())) * 31;
        ConnectionInfo connectedProfile = this.connectedProfile;
        result = (result + (connectedProfile == null ? 0 : connectedProfile.hashCode())) * 31;
        // Required fields add their hash directly, so any of them being null throws here.
        result = (this.deviceInfo.hashCode() + result) * 31;
        result = (this.batteryState.hashCode() + result) * 31;
        result = (this.noiseControlState.hashCode() + result) * 31;
        result = (this.eqState.hashCode() + result) * 31;
        EqUiCapability eqUiCapability = this.eqUiCapability;
        result = (result + (eqUiCapability == null ? 0 : eqUiCapability.hashCode())) * 31;
        result = (this.leaState.hashCode() + result) * 31;
        LeAudioPendingAlert leAudioPendingAlert = this.leAudioPendingAlert;
        // leAudioPendingAlert and the boolean after it are folded in one step.
        result = Hashing.mixBoolean((result + (leAudioPendingAlert == null ? 0 : leAudioPendingAlert.hashCode())) * 31, 31, this.leAudioSwitchPending);
        result = (this.leAudioDevicePairState.hashCode() + result) * 31;
        result = (this.quickAccessState.hashCode() + result) * 31;
        result = (this.gestureOperationsState.hashCode() + result) * 31;
        result = (this.multipointState.hashCode() + result) * 31;
        result = (this.wearingState.hashCode() + result) * 31;
        result = (this.speakToChatState.hashCode() + result) * 31;
        result = (this.playbackStatus.hashCode() + result) * 31;
        result = (this.playbackState.hashCode() + result) * 31;
        result = (this.soundQualityState.hashCode() + result) * 31;
        result = (this.safeListeningState.hashCode() + result) * 31;
        Integer safeListeningMinimumInterval = this.safeListeningMinimumInterval;
        result = (result + (safeListeningMinimumInterval == null ? 0 : safeListeningMinimumInterval.hashCode())) * 31;
        Boolean upscalingEnabled = this.upscalingEnabled;
        result = (result + (upscalingEnabled == null ? 0 : upscalingEnabled.hashCode())) * 31;
        ConnectionQuality connectionQualityMode = this.connectionQualityMode;
        result = (result + (connectionQualityMode == null ? 0 : connectionQualityMode.hashCode())) * 31;
        Boolean connectionQualityEnabled = this.connectionQualityEnabled;
        // connectionQualityEnabled and connectionQualitySwitching are folded together, in the same
        // order as in equals.
        result = Hashing.mixBoolean((result + (connectionQualityEnabled == null ? 0 : connectionQualityEnabled.hashCode())) * 31, 31, this.connectionQualitySwitching);
        EndpointDiagnostic endpointDiagnostic = this.endpointDiagnostic;
        result = (result + (endpointDiagnostic == null ? 0 : endpointDiagnostic.hashCode())) * 31;
        Table2Diagnostic table2Diagnostic = this.table2Diagnostic;
        result = (result + (table2Diagnostic == null ? 0 : table2Diagnostic.hashCode())) * 31;
        // autoReconnect and strictSonyScanFilter are always false
        result = Hashing.mixBoolean(Hashing.mixBoolean(Hashing.combine(this.supportedFeatures, result, 31), 31, false), 31, false);
        // preferredProtocol and then initialValuesReady are folded in after the two constant
        // flags.
        result = Hashing.mixBoolean(Hashing.combineHash(result, 31, this.preferredProtocol), 31, this.initialValuesReady);
        // essentialValuesReady is added last without a further multiply by 31.
        return Boolean.hashCode(this.essentialValuesReady) + result;
    }

    public final String toString() {
        // autoReconnect and strictSonyScanFilter are written as fixed text between
        // supportedFeatures and preferredProtocol; no field backs them.
        return "SonyHeadphoneUiState(scanState=" + this.scanState + ", isScanning=" + this.isScanning + ", permissionIssue=" + this.permissionIssue + ", discoveredDevices=" + this.discoveredDevices + ", knownDevices=" + this.knownDevices + ", connectedDevice=" + this.connectedDevice + ", connectionInfo=" + this.connectionInfo + ", connectedProfile=" + this.connectedProfile + ", deviceInfo=" + this.deviceInfo + ", batteryState=" + this.batteryState + ", noiseControlState=" + this.noiseControlState + ", eqState=" + this.eqState + ", eqUiCapability=" + this.eqUiCapability + ", leaState=" + this.leaState + ", leAudioPendingAlert=" + this.leAudioPendingAlert + ", leAudioSwitchPending=" + this.leAudioSwitchPending + ", leAudioDevicePairState=" + this.leAudioDevicePairState + ", quickAccessState=" + this.quickAccessState + ", gestureOperationsState=" + this.gestureOperationsState + ", multipointState=" + this.multipointState + ", wearingState=" + this.wearingState + ", speakToChatState=" + this.speakToChatState + ", playbackStatus=" + this.playbackStatus + ", playbackState=" + this.playbackState + ", soundQualityState=" + this.soundQualityState + ", safeListeningState=" + this.safeListeningState + ", safeListeningMinimumInterval=" + this.safeListeningMinimumInterval + ", upscalingEnabled=" + this.upscalingEnabled + ", connectionQualityMode=" + this.connectionQualityMode + ", connectionQualityEnabled=" + this.connectionQualityEnabled + ", connectionQualitySwitching=" + this.connectionQualitySwitching + ", endpointDiagnostic=" + this.endpointDiagnostic + ", table2Diagnostic=" + this.table2Diagnostic + ", supportedFeatures=" + this.supportedFeatures + ", autoReconnect=false, strictSonyScanFilter=false, preferredProtocol=" + this.preferredProtocol + ", initialValuesReady=" + this.initialValuesReady + ", essentialValuesReady=" + this.essentialValuesReady + ")";
    }
}
