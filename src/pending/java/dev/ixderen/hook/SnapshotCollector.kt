package dev.ixderen.hook

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BluetoothPlaybackService
import unnamed.Feature
import unnamed.HeadsetRegistry
import unnamed.HeadsetStateSnapshot
import unnamed.MultipointDeviceSnapshot
import unnamed.MultipointState
import unnamed.QuickAction
import unnamed.SonyHeadphoneUiState
import unnamed.StringUtils

// Builds a HeadsetStateSnapshot from the repository state and, when it changed, hands it to the fallback,
// requests model details when no model image URL is known, and publishes it.
internal class SnapshotCollector(
    private val fallback: HookCloudModelFallback?,
    private val repo: BluetoothPlaybackService,
    private val ctx: Context,
) : FlowCollector<SonyHeadphoneUiState> {
    /**
     * Runs once per emitted state. The whole snapshot is rebuilt each time, and the work after it
     * runs only when the snapshot differs from the last one.
     */
    override suspend fun emit(value: SonyHeadphoneUiState) {
        val ui = value
        val egg = SonyEngineHost
        // Without a profile or EQ capability, profileLevel is -1, the EQ and bass ranges are -10
        // to 10, and bassSupported is true because only an explicit false clears it. A null or
        // blank model name falls back to the device address. Quick action codes keep only their
        // low 8 bits, so -2 becomes 254 and 0x1FF becomes 255.
        val registered = egg.withSystemFacts(HeadsetStateSnapshot(
            connected = ui.connectedDevice != null,
            protocolReady = ui.deviceInfo.protocolReady,
            connectedProfileLive = ui.connectedProfile?.connected == true,
            initialValuesReady = ui.initialValuesReady,
            essentialValuesReady = ui.essentialValuesReady,
            modelName = ui.deviceInfo.modelName?.takeIf { !StringUtils.isBlank(it) } ?: ui.connectedDevice?.address,
            marketName = ui.connectedDevice?.name,
            firmwareVersion = ui.deviceInfo.firmwareVersion,
            connectionType = ui.connectedProfile?.info?.type?.name,
            modelImageUrl = ui.deviceInfo.modelImageUrl,
            modelImageSourceColor = ui.deviceInfo.modelImageSourceColor,
            powerOffSupported = ui.connectedProfile?.supports(Feature.POWER_OFF) == true,
            vibratorSupported = ui.connectedProfile?.supports(Feature.GESTURE_OPERATIONS) == true,
            storageTransferSupported = ui.multipointState.supported,
            storageTransferCapable = ui.connectedProfile?.info?.isExtended == true,
            hostCache = synchronized(HeadsetRegistry.lock) {
                // The records are mapped to snapshots while the lock is held, so the list comes
                // from one locked read of the registry.
                HeadsetRegistry.records.values.map { it.snapshot() }
            },
            noiseControlSupported = ui.connectedProfile?.supports(Feature.NOISE_CONTROL) == true,
            equalizerSupported = ui.connectedProfile?.supports(Feature.EQ) == true,
            playbackSupported = ui.connectedProfile?.supports(Feature.PLAYBACK_CONTROL) == true,
            batteryLevel = ui.batteryState.level,
            batteryLeftLevel = ui.batteryState.leftLevel,
            batteryRightLevel = ui.batteryState.rightLevel,
            batteryCaseLevel = ui.batteryState.caseLevel,
            noiseControlMode = ui.noiseControlState.controlMode,
            ambientLevel = ui.noiseControlState.ambientLevel,
            ambientVoiceMode = ui.noiseControlState.ambientVoiceMode,
            autoWindReductionSupported = ui.connectedProfile?.info?.autoWindReduction == true,
            manualWindReductionSupported = ui.connectedProfile?.info?.manualWindReduction == true,
            windNoiseReduction = ui.noiseControlState.windNoiseReduction,
            speakToChatSupported = ui.connectedProfile?.supports(Feature.SPEAK_TO_CHAT) == true ||
                ui.connectedProfile?.info?.speakToChat == true,
            speakToChatEnabled = ui.speakToChatState.enabled,
            speakToChatSensitivity = ui.speakToChatState.sensitivity.name,
            speakToChatOutTime = ui.speakToChatState.modeOutTime.name,
            ambientVoiceAdaptiveSupported = ui.connectedProfile?.supports(Feature.NOISE_ADAPTIVE) == true,
            ambientVoiceAdaptiveEnabled = ui.noiseControlState.noiseAdaptiveEnabled,
            ambientVoiceAdaptiveMode = ui.noiseControlState.noiseAdaptiveSensitivity.name,
            equalizerPreset = ui.eqState.preset,
            equalizerPresets = ui.eqUiCapability?.availablePresets ?: emptyList(),
            bassLevel = ui.eqState.clearBassValue,
            bassSupported = ui.eqUiCapability?.hasClearBass != false,
            equalizerBands = ui.eqState.bandValues,
            equalizerBandLabels = ui.eqUiCapability?.bandLabels ?: emptyList(),
            equalizerMin = ui.eqUiCapability?.bandDisplayRange?.min ?: -10,
            equalizerMax = ui.eqUiCapability?.bandDisplayRange?.max ?: 10,
            bassMin = ui.eqUiCapability?.clearBassDisplayRange?.min ?: -10,
            bassMax = ui.eqUiCapability?.clearBassDisplayRange?.max ?: 10,
            leAudioStatusSupported = ui.connectedProfile?.supports(Feature.LEA_STATUS) == true,
            leAudioEnabled = ui.leaState.enabled,
            upscalingSupported = ui.connectedProfile?.supports(Feature.UPSCALING) == true,
            upscalingEnabled = ui.upscalingEnabled,
            profileLevel = ui.connectedProfile?.info?.level ?: -1,
            connectionQualityMode = ui.connectionQualityMode?.name,
            connectionQualityEnabled = ui.connectionQualityEnabled,
            connectionQualityRequestSupported = ui.connectedProfile?.supports(Feature.CONNECTION_QUALITY) == true,
            multipointFeatureEnabled = ui.connectedProfile?.info?.multipoint == true,
            multipointDefaultModes = ui.connectedProfile?.info?.multipointModes ?: emptySet(),
            connectionQualitySwitching = ui.connectionQualitySwitching,
            leAudioLeft = ui.leaState.streamingStatusL,
            leAudioRight = ui.leaState.streamingStatusR,
            leAudioPairPending = ui.leAudioPendingAlert != null,
            leAudioPairFlag = ui.leAudioPendingAlert?.alertFlag == true,
            leAudioPairIds = ui.leAudioPendingAlert?.pairId,
            leAudioPairMacId = ui.leAudioPendingAlert?.macId,
            leAudioPairAddresses = ui.leAudioPendingAlert?.items ?: emptyList(),
            leAudioPairing = ui.leAudioSwitchPending,
            leAudioPair1 = ui.leAudioDevicePairState.mode.name,
            leAudioPair2 = ui.leAudioDevicePairState.primary,
            leAudioPair3 = ui.leAudioDevicePairState.secondary,
            quickAccessLeft = ui.quickAccessState.let { it.left },
            quickAccessRight = ui.quickAccessState.let { it.right },
            quickAccessLeftAction = ui.quickAccessState.let { it.leftAction }?.let { it.code and 0xFF },
            quickAccessRightAction = ui.quickAccessState.let { it.rightAction }?.let { it.code and 0xFF },
            quickAccessSwappable = ui.quickAccessState.let { it.swappable },
            quickAccessActions = ui.quickAccessState.let { it.actions },
            quickAccessKeys = ui.quickAccessState.let { it.keys }.map { QuickAction(it.key.code and 0xFF, it.slot, it.actionId, it.options) },
            optionEntries = ui.optionState.entries(),
            multipointDevices = ui.multipointState.let { state ->
                MultipointState(
                    state.enabled, state.pairingMode, state.maxPairedDevices, state.maxConnectedDevices,
                    state.supportsFileTransfer, state.playbackRight, state.activeSourceAddress,
                    state.resultCode, state.resultAddress,
                    state.connectedDevices.map { MultipointDeviceSnapshot(it.address, it.deviceClass, it.connectedStatus, it.name) },
                    state.historyDevices.map { MultipointDeviceSnapshot(it.address, it.deviceClass, it.connectedStatus, it.name) },
                    state.sourceSwitchEnabled, state.fixedSourceAddress, state.sourceSwitchResultCode,
                    state.musicHandOverEnabled, state.multipointEnabled,
                    state.pendingMultipointToggle != null, state.pendingAlertMessageType,
                )
            },
            wearingState = ui.wearingState.let { it.state },
            playbackStatus = ui.playbackStatus,
            playbackSupportsArtwork = ui.playbackState.supportsArtwork,
            playbackSupportsVolume = ui.playbackState.supportsVolume,
            playbackPackageName = ui.playbackState.packageName,
            playbackDurationMs = ui.playbackState.durationMs,
            playbackVolume = ui.playbackState.volume,
            soundQualityCodec = ui.soundQualityState.let { it.codec },
            soundQualityDseeType = ui.soundQualityState.let { it.dseeType },
            dseeEnabled = ui.soundQualityState.let { it.dseeEnabled },
            otaStage = ui.scanState,
            safeListeningSupported = ui.connectedProfile?.supports(Feature.SAFE_LISTENING) == true,
            safeListeningLevel = ui.safeListeningState.let { it.level },
            safeListeningMode = ui.safeListeningState.let { it.mode.name },
        ))
        // This compares what withSystemFacts returned, not the raw snapshot. A state equal to
        // lastSnapshot skips the fallback, the cloud query and the publish.
        if (registered != egg.lastSnapshot) {
            // Stored before the calls below, so if one of them throws, an identical later state is
            // still treated as already handled.
            egg.lastSnapshot = registered
            // With no fallback, only the cloud query check and the publish run.
            fallback?.onState(registered)
            // Reads the repository's current device info rather than the emitted value, so the
            // check reflects what the repository holds now.
            val func = repo.stateFlow.value.deviceInfo
            if (func.modelImageUrl == null) {
                // Nothing is requested when buildCloudQueryRequest is null. Otherwise the request
                // repeats on every changed state until an image URL appears.
                repo.buildCloudQueryRequest?.request(func.modelName, func.modelColor, func.modelColorCode)
            }
            // Publishing comes last, after the fallback has seen the same snapshot.
            egg.publish(ctx, registered)
        }
    }
}
