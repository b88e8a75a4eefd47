/*
 * Turns each SonyHeadphoneUiState emitted by the repository flow into a HeadsetStateSnapshot,
 * mostly by copying fields and filling in defaults where profile or capability data is missing,
 * then runs it through SonyEngineHost.withSystemFacts. SonyEngineHost.lastSnapshot is the shared
 * state: it holds the last snapshot that passed the change check, and a snapshot equal to it
 * triggers nothing. For a changed snapshot the order is fixed: store it, notify the fallback,
 * possibly request model details, then publish with the Context. Model details for that request
 * are read from the repository's current state rather than from the emitted value.
 */
package dev.ixderen.hook

import android.content.Context
import kotlinx.coroutines.flow.FlowCollector
import unnamed.BluetoothPlaybackService
import unnamed.DeviceEntry
import unnamed.Feature
import unnamed.HeadsetRegistry
import unnamed.HeadsetStateSnapshot
import unnamed.MultipointDeviceSnapshot
import unnamed.MultipointState
import unnamed.QuickAccessEntry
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
     * Called once per emitted UI state, on the collecting coroutine. The snapshot is built from
     * positional arguments, so adding or reordering a HeadsetStateSnapshot parameter means editing
     * this call at the same position. Several slots get literal values (two nulls, false and four
     * zeros) instead of state. Registry entries are read at emission time, so they reflect the
     * registry at that moment rather than anything carried in the UI state.
     */
    override suspend fun emit(value: SonyHeadphoneUiState) {
        val ui = value
        val egg = SonyEngineHost
        // Without a profile or EQ capability, the upscaling type is -1, the EQ and bass ranges
        // are -10 to 10, and eqHasClearBass is true because only an explicit false clears it. A
        // null or blank model name falls back to the device address. Quick action modes keep only
        // their low 8 bits, so -2 becomes 254.
        val registered = egg.withSystemFacts(HeadsetStateSnapshot(
            ui.connectedDevice != null,
            ui.deviceInfo.protocolReady,
            ui.connectedProfile != null,
            ui.initialValuesReady,
            ui.essentialValuesReady,
            ui.deviceInfo.modelName?.takeIf { !StringUtils.isBlank(it) } ?: ui.connectedDevice?.address,
            ui.connectedDevice?.address,
            ui.deviceInfo.firmwareVersion,
            ui.connectedProfile?.capabilities?.formFactor?.name,
            ui.deviceInfo.modelImageUrl,
            ui.deviceInfo.modelImageSourceColor,
            ui.connectedProfile?.supports(Feature.POWER_OFF) == true,
            ui.connectedProfile?.supports(Feature.GESTURE_OPERATIONS) == true,
            ui.multipointState.supported,
            ui.connectedProfile?.capabilities?.supportsMultipointViaFunction == true,
            synchronized(HeadsetRegistry.lock) {
                // The records map is walked only while HeadsetRegistry.lock is held, and the
                // copies go into a new ArrayList, so the snapshot does not share a live collection
                // with the registry.
                ArrayList(HeadsetRegistry.records.values.map { it.snapshot() })
            },
            ui.connectedProfile?.supports(Feature.NOISE_CONTROL) == true,
            ui.connectedProfile?.supports(Feature.EQ) == true,
            ui.connectedProfile?.supports(Feature.PLAYBACK_CONTROL) == true,
            ui.batteryState.single,
            ui.batteryState.left,
            ui.batteryState.right,
            ui.batteryState.caseLevel,
            ui.noiseControlState.controlMode,
            ui.noiseControlState.ambientLevel,
            ui.noiseControlState.ambientVoiceMode,
            ui.connectedProfile?.capabilities?.supportsAutoWindNoiseReduction == true,
            ui.connectedProfile?.capabilities?.supportsWindNoiseReduction == true,
            ui.noiseControlState.windNoiseReduction,
            ui.connectedProfile?.supports(Feature.SPEAK_TO_CHAT) == true ||
                ui.connectedProfile?.capabilities?.supportsSpeakToChat == true,
            ui.speakToChatState.enabled,
            ui.speakToChatState.sensitivity.name,
            ui.speakToChatState.modeOutTime.name,
            ui.connectedProfile?.supports(Feature.NOISE_ADAPTIVE) == true,
            ui.noiseControlState.noiseAdaptiveEnabled,
            ui.noiseControlState.noiseAdaptiveSensitivity.name,
            ui.eqState.preset,
            ui.eqUiCapability?.availablePresets ?: emptyList<Any>(),
            ui.eqState.clearBass,
            ui.eqUiCapability?.hasClearBass != false,
            ui.eqState.bandLevels,
            ui.eqUiCapability?.bandLabels ?: emptyList<Any>(),
            ui.eqUiCapability?.bandDisplayRange?.first ?: -10,
            ui.eqUiCapability?.bandDisplayRange?.last ?: 10,
            ui.eqUiCapability?.clearBassDisplayRange?.first ?: -10,
            ui.eqUiCapability?.clearBassDisplayRange?.last ?: 10,
            ui.connectedProfile?.supports(Feature.LEA_STATUS) == true,
            ui.leaState.enabled,
            ui.connectedProfile?.supports(Feature.UPSCALING) == true,
            ui.upscalingEnabled,
            ui.connectedProfile?.capabilities?.upscalingTypeCode ?: -1,
            ui.connectionQualityMode?.name,
            ui.connectionQualityEnabled,
            ui.connectedProfile?.supports(Feature.CONNECTION_QUALITY) == true,
            ui.connectedProfile?.capabilities?.connectionQualityRestrictedByLea == true,
            ui.connectedProfile?.capabilities?.leaRestrictedFunctionTypes ?: emptySet<Any>(),
            ui.connectionQualitySwitching,
            ui.leaState.streamingStatusL,
            ui.leaState.streamingStatusR,
            ui.leAudioPendingAlert != null,
            ui.leAudioPendingAlert?.targetEnabled == true,
            ui.leAudioPendingAlert?.messageType,
            ui.leAudioPendingAlert?.inquiredType,
            ui.leAudioPendingAlert?.itemCodes ?: emptyList<Any>(),
            ui.leAudioSwitchPending,
            ui.leAudioDevicePairState.stage,
            ui.leAudioDevicePairState.message,
            ui.leAudioDevicePairState.identityAddress,
            ui.quickAccessState.let { it.leftRight },
            ui.quickAccessState.let { it.ncAmb },
            ui.quickAccessState.let { it.keyCode },
            ui.quickAccessState.let { it.typeCode },
            ui.quickAccessState.let { it.enabled },
            // A slot's current code is its action when one is set, else the entry's own code.
            ui.quickAccessState.functions.mapIndexed { index, entry ->
                (ui.quickAccessState.actions.getOrNull(index) as Int?) ?: (entry as QuickAccessEntry).functionCode
            },
            ArrayList(ui.quickAccessState.functions.mapIndexed { index, entry ->
                (entry as QuickAccessEntry).let {
                    // The mask keeps the gesture code in 0..255. The action is looked up by slot
                    // index with getOrNull, so when actions is shorter than functions the later
                    // slots get a null action. With three functions and two actions, slot 2 gets
                    // null here, and the current-code list above falls back to that entry's
                    // functionCode.
                    QuickAction(it.gesture.code.toInt() and 0xFF, it.functionCode, ui.quickAccessState.actions.getOrNull(index) as Int?, it.functionIds)
                }
            }),
            ui.gestureOperationsState.buildStates(),
            ui.multipointState.let { state ->
                MultipointState(
                    state.enabled, state.pairingMode, state.maxPairedDevices, state.maxConnectedDevices,
                    state.supportsFileTransfer, state.playbackRight, state.activeSourceAddress,
                    state.resultCode, state.resultAddress,
                    state.connectedDevices.map { (it as DeviceEntry).let { d -> MultipointDeviceSnapshot(d.address, d.name, d.id, d.type) } },
                    state.historyDevices.map { (it as DeviceEntry).let { d -> MultipointDeviceSnapshot(d.address, d.name, d.id, d.type) } },
                    state.sourceSwitchEnabled, state.fixedSourceAddress, state.sourceSwitchResultCode,
                    state.musicHandOverEnabled, state.multipointEnabled,
                    state.pendingMultipointToggle != null, state.pendingAlertMessageType,
                )
            },
            ui.wearingState.let { it.status },
            ui.playbackStatus,
            ui.playbackState.track,
            ui.playbackState.artist,
            ui.playbackState.album,
            ui.playbackState.volume,
            ui.playbackState.volumeStep,
            null,
            null,
            false,
            ui.scanState,
            ui.connectedProfile?.capabilities?.safeListeningInquiredType != null,
            ui.safeListeningState.let { it.level },
            ui.safeListeningState.let { it.status },
            0, 0, 0, 0,
        ))
        // The != check uses HeadsetStateSnapshot equality. An emission that rebuilds an equal
        // snapshot stops here, so repeated UI states produce no fallback call and no publish.
        if (registered != egg.lastSnapshot) {
            // Storing before the callbacks means that if onState, dispatchFallback or publish
            // throws, the same state arriving again compares equal and is not retried.
            egg.lastSnapshot = registered
            fallback?.onState(registered)
            // Device info comes from the repository's current state value, not from the emitted
            // one, so it may be newer than the snapshot just built.
            val func = (repo.stateFlow.value as SonyHeadphoneUiState).deviceInfo
            // Model details are requested only while no image URL is known; once the state carries
            // a URL, later changes skip this step.
            if (func.modelImageUrl == null) {
                fallback?.let { egg.dispatchFallback(it, func.modelName, func.modelColor, func.modelColorCode) }
            }
            // Publishing comes last, after the fallback has seen the snapshot, and happens only
            // for changed snapshots.
            egg.publish(ctx, registered)
        }
    }
}
