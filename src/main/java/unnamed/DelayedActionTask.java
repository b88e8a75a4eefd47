/*
 * Runs one deferred timeout or follow-up against a BluetoothPlaybackService. The byte given to the
 * constructor picks one of seventeen numbered branches, and any other value takes the default
 * refresh. The service field must be set before run is called, since every branch reads it. Most
 * branches re-check a service flag or the snapshot in service.stateFlow when they run, and do
 * nothing if the condition that armed them has already cleared, so a late or repeated run does no
 * further work. Shared state changes go through compareAndSet retry loops on stateFlow, pending
 * markers are cleared on the service, and follow-up work goes to refreshDeviceState, sendFrame or
 * the command queue.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Deferred work for the service; the action code selects which timeout or follow-up runs. */
public final class DelayedActionTask implements Runnable {
    /**
     * Chosen once at construction and read on every run, so one instance always performs the same
     * branch.
     */
    public final byte actionCode;
    /**
     * The constructor does not set this, and every branch dereferences it, so it must be assigned
     * before run is called.
     */
    public BluetoothPlaybackService service;

    public DelayedActionTask(byte actionCode) {
        this.actionCode = actionCode;
    }

    @Override
    public final void run() {
        switch (actionCode) {
            case 0: {
                BluetoothPlaybackService service = this.service;
                // A null activeSession means there is no capability request to time out, and the
                // branch ends silently.
                CommandSpec commandSpec = service.activeSession;
                // Clearing capabilityRequested first means a repeated timeout does nothing further.
                if (commandSpec != null && commandSpec.capabilityRequested) {
                    commandSpec.capabilityRequested = false;
                    BluetoothPlaybackService.log(service, "GET_CAPABILITY_INFO timed out; falling back to full support-function probe", null, 6);
                    // The fallback probe needs both a connected device and at least one available
                    // channel; if either is missing it only logs.
                    if (((SonyHeadphoneUiState) service.stateFlow.getValue()).connectedDevice == null || service.commandQueue2.availableChannels().isEmpty()) {
                        BluetoothPlaybackService.log(service, "Capability fallback skipped: no live Sony transport", null, 6);
                    } else {
                        Object result;
                        // A throw from getOrCreateSession becomes a kotlin Result failure, so the
                        // probe runs only on success, and a failure is logged instead of escaping
                        // run.
                        try {
                            result = service.getOrCreateSession();
                        } catch (Throwable th) {
                            result = kotlin.ResultKt.createFailure(th);
                        }
                        if (!(result instanceof kotlin.Result.Failure)) {
                            service.probeSupportFunctions((ConnectionInfo) result);
                        }
                        Throwable error = ResultKt.exceptionOrNull(result);
                        if (error != null) {
                            BluetoothPlaybackService.log(service, "Capability fallback skipped: " + error.getMessage(), null, 6);
                        }
                    }
                }
                return;
            }
            case 1: {
                this.service.pollSafeListening();
                return;
            }
            case 2: {
                BluetoothPlaybackService service2 = this.service;
                // Polling continues only while safeListeningSupported holds, because the re-post
                // below happens only inside this check.
                if (service2.safeListeningSupported) {
                    service2.sendDeviceSpecificFrame("GET safe listening level", new NoopAction((byte) 22));
                    Integer num = ((SonyHeadphoneUiState) service2.stateFlow.getValue()).safeListeningMinimumInterval;
                    // Re-arm delay in seconds: the state's minimum interval when it is positive,
                    // else 10. For example, null or 0 gives 10 × 1000L = 10000 ms, and 15 gives
                    // 15000 ms.
                    int intValue = 10;
                    Integer num2 = (num == null || num.intValue() <= 0) ? null : num;
                    if (num2 != null) {
                        intValue = num2.intValue();
                    }
                    service2.handler.postDelayed(service2.timeoutTask, intValue * 1000L);
                }
                return;
            }
            case 3: {
                BluetoothPlaybackService service3 = this.service;
                MutableStateFlow stateHolder = service3.stateFlow;
                // If the switching window has already ended, nothing is written or logged.
                if (((SonyHeadphoneUiState) stateHolder.getValue()).connectionQualitySwitching) {
                    Object value;
                    // Read-copy-compareAndSet loop. If another writer changes stateFlow between
                    // getValue and compareAndSet, the copy is rebuilt from the newer value instead
                    // of overwriting it.
                    do {
                        value = stateHolder.getValue();
                    } while (!stateHolder.compareAndSet(value, SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -1073741825, 127)));
                    BluetoothPlaybackService.log(service3, "Connection quality switch window closed (30s timeout)", null, 6);
                }
                return;
            }
            case 4: {
                BluetoothPlaybackService service4 = this.service;
                LeAudioProfile leAudioProfile = service4.leAudioProfile;
                if (leAudioProfile != null) {
                    // A cancelled request uses restoreValue; any other status uses targetValue.
                    boolean active = leAudioProfile.status == RequestStatus.CANCELLED ? leAudioProfile.restoreValue : leAudioProfile.targetValue;
                    // The pending profile is cleared before the state update, so a second run
                    // finds null and skips the branch.
                    service4.leAudioProfile = null;
                    MutableStateFlow stateHolder2 = service4.stateFlow;
                    Object value2;
                    // Same retrying update as above; multipointState is rebuilt with the chosen
                    // active value inside the outer copy.
                    do {
                        value2 = stateHolder2.getValue();
                    } while (!stateHolder2.compareAndSet(value2, SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, ConnectionParams.copy(((SonyHeadphoneUiState) value2).multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null, null, null, null, active, null, null, null, 1703935), null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -524289, 127)));
                }
                return;
            }
            case 5: {
                BluetoothPlaybackService service5 = this.service;
                List<?> list = service5.migrationList;
                MutableStateFlow stateHolder3 = service5.stateFlow;
                // A non-null migrationList is an expected Quick Access action list still awaiting
                // confirmation. It is logged beside the actual list, cleared, and the device state
                // is re-read only when the protocol is ready and a device is connected.
                if (list != null) {
                    List<?> list2 = ((SonyHeadphoneUiState) stateHolder3.getValue()).quickAccessState.actions;
                    BluetoothPlaybackService.log(service5, "Quick Access write was not confirmed expected=" + list + " actual=" + list2, null, 6);
                    service5.migrationList = null;
                    if (((SonyHeadphoneUiState) stateHolder3.getValue()).deviceInfo.protocolReady && ((SonyHeadphoneUiState) stateHolder3.getValue()).connectedDevice != null) {
                        service5.refreshDeviceState(false);
                    }
                }
                return;
            }
            case 6: {
                BluetoothPlaybackService service6 = this.service;
                // Acts only while connectionInfo is pending, and clears it together with
                // autoConnectEnabled.
                if (service6.connectionInfo != null) {
                    BluetoothPlaybackService.log(service6, "Tandem migration timed out; clearing pending state", null, 6);
                    service6.connectionInfo = null;
                    service6.autoConnectEnabled = false;
                }
                return;
            }
            case 7: {
                BluetoothPlaybackService service7 = this.service;
                boolean pending = service7.initialValuesPending;
                Set<?> set = service7.awaitingDomains;
                // Once initialValuesPending is false there is nothing to wait for.
                if (!pending) {
                    return;
                }
                Object result;
                // A throw from hasPendingWrites is treated as false, which leads to the reset
                // below rather than another wait.
                try {
                    result = Boolean.valueOf(service7.commandQueue2.hasPendingWrites());
                } catch (Throwable th2) {
                    result = kotlin.ResultKt.createFailure(th2);
                }
                if ((Boolean) (result instanceof kotlin.Result.Failure ? Boolean.FALSE : result)) {
                    // Writes are still in flight, so the essentials timeout is scheduled again
                    // instead of resetting now.
                    service7.scheduleEssentialsTimeout();
                    return;
                }
                // The reset reason depends on awaitingDomains: an empty set reports that the
                // channel settled, otherwise the set is listed, for example "timed out waiting for
                // " followed by the set's toString.
                service7.resetInitialState(set.isEmpty() ? "channel settled after the initial burst" : "timed out waiting for " + set);
                return;
            }
            case 8: {
                BluetoothPlaybackService service8 = this.service;
                MutableStateFlow stateHolder4 = service8.stateFlow;
                // Device state is re-read only when the protocol is ready and a device is
                // connected.
                if (((SonyHeadphoneUiState) stateHolder4.getValue()).deviceInfo.protocolReady && ((SonyHeadphoneUiState) stateHolder4.getValue()).connectedDevice != null) {
                    service8.refreshDeviceState(false);
                }
                return;
            }
            case 9: {
                BluetoothPlaybackService service9 = this.service;
                MutableStateFlow stateHolder5 = service9.stateFlow;
                if (((SonyHeadphoneUiState) stateHolder5.getValue()).deviceInfo.protocolReady && ((SonyHeadphoneUiState) stateHolder5.getValue()).connectedDevice != null) {
                    // Unlike branch 0, getOrCreateSession is not wrapped here, so a throw, or a
                    // null session rejected by requireNonNull, propagates out of run.
                    ConnectionInfo session = service9.getOrCreateSession();
                    java.util.Objects.requireNonNull(session);
                    Iterator it2 = ProfileExtractor.gestureCommands(session).iterator();
                    while (it2.hasNext()) {
                        // Gesture commands are sent one frame at a time in the iterator's order.
                        service9.sendFrame((HeadphoneCommand) it2.next());
                    }
                }
                return;
            }
            case 10: {
                // Branches 10 and 11 do the same thing: they drain the command queue's pending
                // writes.
                this.service.commandQueue2.drainWriteQueue();
                return;
            }
            case 11: {
                this.service.commandQueue2.drainWriteQueue();
                return;
            }
            case 12: {
                BluetoothPlaybackService service10 = this.service;
                // Gated on an available channel rather than on connectedDevice, like the default
                // branch.
                if (((SonyHeadphoneUiState) service10.stateFlow.getValue()).deviceInfo.protocolReady && !service10.commandQueue2.availableChannels().isEmpty()) {
                    service10.refreshDeviceState(false);
                }
                return;
            }
            case 13: {
                BluetoothPlaybackService service11 = this.service;
                MutableStateFlow stateHolder6 = service11.stateFlow;
                if (((SonyHeadphoneUiState) stateHolder6.getValue()).deviceInfo.protocolReady && ((SonyHeadphoneUiState) stateHolder6.getValue()).connectedDevice != null) {
                    service11.refreshDeviceState(false);
                }
                return;
            }
            case 14: {
                BluetoothPlaybackService service12 = this.service;
                // Clearing active first stops a repeated run from cancelling pending work and
                // removing the bond a second time.
                if (service12.active) {
                    service12.active = false;
                    BluetoothPlaybackService.log(service12, "LE Audio disable was not confirmed; dropping the LE bond anyway", null, 6);
                    service12.bluetoothAdapterService.cancelPending();
                    service12.removeLeBond(null);
                }
                return;
            }
            case 15: {
                BluetoothPlaybackService service13 = this.service;
                MutableStateFlow stateHolder7 = service13.stateFlow;
                if (((SonyHeadphoneUiState) stateHolder7.getValue()).deviceInfo.protocolReady && ((SonyHeadphoneUiState) stateHolder7.getValue()).connectedDevice != null) {
                    ConnectionInfo session = service13.getOrCreateSession();
                    java.util.Objects.requireNonNull(session);
                    // Same guarded, unwrapped session lookup as branch 9, but it sends playback
                    // commands.
                    Iterator it3 = ProfileExtractor.playbackCommands(session).iterator();
                    while (it3.hasNext()) {
                        service13.sendFrame((HeadphoneCommand) it3.next());
                    }
                }
                return;
            }
            case 16: {
                BluetoothPlaybackService service14 = this.service;
                // Final give-up: unlike branch 7 it does not look at pending writes, and it resets
                // while naming the domains still awaited.
                if (service14.initialValuesPending) {
                    service14.resetInitialState("gave up waiting for " + service14.awaitingDomains);
                    return;
                }
                return;
            }
            default: {
                BluetoothPlaybackService service15 = this.service;
                // Any code above 16 or below 0 lands here and re-reads device state, provided the
                // protocol is ready and a channel is available.
                if (((SonyHeadphoneUiState) service15.stateFlow.getValue()).deviceInfo.protocolReady && !service15.commandQueue2.availableChannels().isEmpty()) {
                    service15.refreshDeviceState(false);
                }
                return;
            }
        }
    }
}
