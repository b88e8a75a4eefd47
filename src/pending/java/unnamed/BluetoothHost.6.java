/*
 * Keeps the connected headphone's UI state in one StateHolder and updates it from connection
 * changes and device reports. Every update uses the same retry loop: read the current
 * SonyHeadphoneUiState, build a changed copy, and install it with compareAndSet.
 * onConnectionChanged does most of the work: it cancels queued Handler tasks, caches or retires
 * migration state and rebuilds every part of the state. getOrCreateSession lazily builds the
 * profile that the EQ and multipoint handlers later read and extend. Multipoint reports are
 * checked against the profile's slot id and any pending LeAudioProfile request, and the request's
 * timeout task must be cancelled whenever that request is dropped.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

public final class BluetoothHost {

    /**
     * Pending LEA pair command; dropped on every disconnect so it cannot carry over to the next
     * link.
     */
    public LeaPairCommand pendingLeaPairCommand;
    public List pendingTandemCreate;
    public LeAudioProfile leAudioProfile;
    /**
     * Volatile so a read on another thread sees the latest session; its entries map is emptied on
     * disconnect.
     */
    public volatile DebugSession preparedExternalState;
    /**
     * Session of the live connection; on disconnect it moves to primaryHeadphoneConn only when a
     * migration is pending, and it is always nulled afterwards.
     */
    public CommandSpec activeHeadphoneConn;
    public CommandSpec primaryHeadphoneConn;
    /**
     * Migration instruction; a later connect retires it, and a disconnect while it is set
     * schedules a reconnect to its target.
     */
    public ConnectionInfo pendingConnectionInfo;
    /**
     * Guards against scheduling the migration reconnect more than once across repeated
     * disconnects; cleared again on every connect.
     */
    public boolean autoReconnectTriggered;
    public boolean initialReadsTriggered;
    public boolean stateInitLog;
    public String leaPairDeviceName;
    public String currentConnectedAddress;
    public ExternalRequest externalRequest;
    public boolean safeListeningRequested;
    public boolean audioFocused;
    /**
     * Reset to zero together with safeListeningRequested whenever safe listening stops.
     */
    public int safeListeningRetryCount;
    public final Context context;
    public final EventDispatcher eventDispatcher;
    public final FeatureToggleStore featureToggleStore;
    public final Handler handler;
    public final RawPacketLogger rawPacketLogger;
    /**
     * Holds the shared UI state; every writer in this class goes through a getValue/compareAndSet
     * retry loop, so concurrent writers never overwrite each other's copy.
     */
    public final StateHolder stateFlow;
    public final StateHolder idleStateFlowHeadPhoneUiState;
    public final BluetoothSppManager bluetoothSppManager;
    public final BatteryStore batteryPollCoordinator;
    public final ClassicManager systemBluetoothBridge;
    public List deviceListCache;
    public List pendingBondRetryDevices;
    public List pendingBondAddresses;
    public final DelayedActionTask mainAction;
    public final DelayedActionTask retryTask;
    public final DelayedActionTask timeoutTask;
    public final DelayedActionTask connectionCheckAction;
    public final DelayedActionTask multipointTimeoutAction;
    public final DelayedActionTask adoptCachedSessionAction;
    public final ExchangeThreadHolder exchangeThreadHolder;
    public final DelayedActionTask migrationTimeoutAction;
    /**
     * Reads still outstanding for initial state; resetInitialState empties it together with
     * cancelling both initial-state tasks.
     */
    public final LinkedHashSet pendingInitReads;
    public final DelayedActionTask initialStateReadyAction;
    public final DelayedActionTask initialStateTimeoutAction;
    public final DelayedActionTask updateBatteryAction;

    /**
     * Returns the profile for the connected device, building and storing one on first use. With no
     * connected device it calls Assertions.fail and returns null, so callers must handle null. An
     * existing profile is returned as is. Otherwise a profile is built from the GattInfo, its
     * model is taken from connectionInfo.model (null when there is no connection info), and it is
     * stored with its derived EQ UI capability and supported-command list.
     */
    public final HeadsetDevice getOrCreateSession() {
        GattInfo conn = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedDevice;
        if (conn != null) {
            HeadsetDevice existing = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
            if (existing != null) {
                return existing;
            }
        } else {
            Assertions.fail("No connected device");
            return null;
        }
        List list = CommandBuilder.DEFAULTS;
        DeviceInfoState deviceInfo = ((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo;
        HeadsetDevice baseProfile = CommandBuilder.fromDevice(conn);
        SonyBleConnectionInfo connInfo = ((SonyHeadphoneUiState) stateFlow.getValue()).connectionInfo;
        String connType = connInfo != null ? connInfo.model : null;
        // The model is parsed from the BLE connection info, not from the GattInfo, so a profile
        // built before connection info arrives gets a model parsed from null.
        HeadsetDevice resolved = HeadsetDevice.copy(baseProfile, EssentialKeys.parseModel(connType), null, null, null, null, null, null, null, null, 0, false, 131007);
        StateHolder stateHolder = stateFlow;
        Object UNINITIALIZED_VALUE;
        // The retry loop always installs the profile built here, so a profile stored by another
        // writer between the check above and this write is replaced.
        do {
            UNINITIALIZED_VALUE = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(UNINITIALIZED_VALUE, SonyHeadphoneUiState.copy((SonyHeadphoneUiState) UNINITIALIZED_VALUE,
                null, null, null, null, null, null, resolved, null, null, null, null,
                NoiseControlUtils.eqUiCapabilityOf(resolved), null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, EssentialKeys.supportedCommandsOf(resolved), false, false, -4225, 125)));
        return resolved;
    }

    /**
     * Stops safe listening and cancels both its timeout and retry tasks. The off frame is sent
     * only while audio focus is held, and audioFocused is cleared before sending, so a second call
     * sends nothing.
     */
    public final void stopSafeListening() {
        safeListeningRequested = false;
        safeListeningRetryCount = 0;
        handler.removeCallbacks(timeoutTask);
        handler.removeCallbacks(retryTask);
        if (!audioFocused) return;
        audioFocused = false;
        sendDeviceSpecificFrame("SET safe listening off", new NoopAction((byte) 21));
    }

    /**
     * Turns an extended EQ report into frequency labels, works out whether the band set is of the
     * special or the plain ten-band kind, and folds the result into the connected profile and EQ
     * state. An empty band list changes nothing.
     */
    public final void onEqBandsReceived(EqResult result) {
        EqPresetType presetType = result.presetType;
        EqBandList bands = result.bands;
        ArrayList clearBassLevels = result.values;
        logEvent(this, "EQ/EBB extended type=" + presetType + " bands=" + bands + " values=" + clearBassLevels, null, 6);
        if (!bands.isEmpty()) {
            ArrayList regularBands = new ArrayList();
            ListIterator iterator = bands.listIterator(0);
            while (iterator.hasNext()) {
                BandEntry entry = (BandEntry) iterator.next();
                if (entry.type != BandType.SPECIFIC_INFORMATION) {
                    regularBands.add(entry);
                }
            }
            // A band of type SPECIFIC_INFORMATION marks the set as special; it is excluded from
            // the labels but decides CLEAR_BASS below.
            boolean hasSpecificBand = false;
            if (!bands.isEmpty()) {
                ListIterator specificIterator = bands.listIterator(0);
                while (specificIterator.hasNext()) {
                    if (((BandEntry) specificIterator.next()).type == BandType.SPECIFIC_INFORMATION) {
                        hasSpecificBand = true;
                        break;
                    }
                }
            }
            boolean isHiResLike = false;
            // Plain ten-band case: no special band and exactly 10 regular bands, e.g. 10 regular
            // and 1 special gives false.
            if (!hasSpecificBand && regularBands.size() == 10) {
                isHiResLike = true;
            }
            // Label list sized from the regular band list, with 10 as the fallback size.
            ArrayList entries = new ArrayList(CollectionUtils2.sizeOrDefault(regularBands, 10));
            for (BandEntry entry : (ArrayList<BandEntry>) regularBands) {
                BandType type = entry.type;
                int levelValue = entry.value;
                // -1 for a missing type, otherwise the case index assigned to the band type
                int switchIndex;
                if (type == null) {
                    switchIndex = -1;
                } else {
                    switchIndex = EnumMappings.$SwitchMap$unnamed$BandType[type.ordinal()];
                }
                String label;
                // Case 1 writes kHz only when the value is 1000 or more, e.g. 400 gives "400 Hz",
                // 2000 gives "2 kHz", 1500 gives "1.5 kHz". Case 2 always appends " kHz". Any
                // other type gives "Hz" only for 1 to 20000, e.g. 0 stays "0".
                if (switchIndex != 1) {
                    label = switchIndex != 2
                            ? 1 <= levelValue && levelValue < 20001 ? levelValue + " Hz" : String.valueOf(levelValue)
                            : levelValue + " kHz";
                } else if (levelValue < 1000) {
                    label = levelValue + " Hz";
                } else if (levelValue % 1000 == 0) {
                    label = levelValue / 1000 + " kHz";
                } else {
                    double kiloHertz = levelValue / 1000.0;
                    long wholeKiloHertz = (long) kiloHertz;
                    StringBuilder builder = new StringBuilder();
                    if (kiloHertz == wholeKiloHertz) {
                        builder.append(wholeKiloHertz);
                    } else {
                        builder.append(kiloHertz);
                    }
                    label = builder.append(" kHz").toString();
                }
                entries.add(label);
            }
            StateHolder stateHolder;
            Object UNINITIALIZED_VALUE;
            SonyHeadphoneUiState current;
            // If no profile is connected, the loop reinstalls the unchanged snapshot and the
            // report is dropped.
            do {
                stateHolder = stateFlow;
                UNINITIALIZED_VALUE = stateHolder.getValue();
                current = (SonyHeadphoneUiState) UNINITIALIZED_VALUE;
                HeadsetDevice connectedProfileForUpdate = current.connectedProfile;
                EqState eqState = current.eqState;
                List presets = eqState.presets;
                if (connectedProfileForUpdate != null) {
                    HeadphoneCapabilities capabilities = connectedProfileForUpdate.capabilities;
                    EqSetting currentEqSetting = capabilities.eqSetting;
                    // A new EqSetting that keeps presets, levels and limits but takes the band
                    // count, special/ten-band flags and labels from this report.
                    EqSetting currentEqSettingClone = new EqSetting(
                            currentEqSetting.presets,
                            currentEqSetting.presetType,
                            currentEqSetting.levels,
                            currentEqSetting.lowerLimits,
                            currentEqSetting.upperLimits,
                            bands.bandCount(),
                            hasSpecificBand,
                            isHiResLike,
                            currentEqSetting.soundSetting,
                            entries
                    );
                    EqPresetBands presetBands = EqModeMapper.presetBandsOf(currentEqSettingClone);
                    boolean isClearBassEqualizer = ColorUtils.isClearBass(currentEqSettingClone);

                    Set newFeatures = capabilities.features;
                    // A special band adds CLEAR_BASS, the ten-band case removes it, and any other
                    // band set leaves the feature set untouched.
                    if (hasSpecificBand) {
                        newFeatures = SetUtils.plus(newFeatures, Feature.CLEAR_BASS);
                    } else if (isHiResLike) {
                        newFeatures = SetUtils.minus(newFeatures, Feature.CLEAR_BASS);
                    }

                    HeadsetDevice updatedHeadsetWithNewSettings = HeadsetDevice.copy(
                            connectedProfileForUpdate,
                            null,
                            HeadphoneCapabilities.copy(
                                    capabilities,
                                    newFeatures,
                                    null, null, null, null,
                                    currentEqSettingClone,
                                    null, false, null, null, null, null,
                                    false, null, null, false, false, false, false, false, false,
                                    null, null, false,
                                    false, false, false, false,
                                    1073741790
                            ),
                            null, null, null, null, null, null, null, 0, false,
                            130943
                    );

                    List newPresets = EssentialKeys.adjustPresets(eqState.presets, isClearBassEqualizer, presetBands);
                    // When the clear-bass equalizer applies and presets exist, the selected preset
                    // becomes the first preset mapped through presetBands; otherwise the previous
                    // selection is kept.
                    EqState newEqState = EqState.copy(eqState, null, null,
                            isClearBassEqualizer && presets.size() > 0
                                    ? Integer.valueOf(presetBands.mapPreset(((Number) presets.get(0)).intValue()))
                                    : eqState.selectedPreset,
                            newPresets, null, 463);

                    List canonicalEqCmds = EqCommandFactory.COMMANDS;

                    current = SonyHeadphoneUiState.copy(
                            current, null, null, null, null, null, null, updatedHeadsetWithNewSettings, null, null, null, newEqState,
                            NodeUtils.eqUiCapabilityOf(currentEqSettingClone),
                            null, null, false,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false,
                            null, null, null, false, false, -6273, 127
                    );
                }
            } while (!stateHolder.compareAndSet(UNINITIALIZED_VALUE, current));
        }
    }

    /**
     * True only when the connected profile has an LE Audio pair whose slot type maps to the given
     * table and whose bit position equals index. Slot ordinal 2 maps to NO_1 and 3 to NO_2, and
     * any other ordinal never matches. Example: ordinal 2, bitPosition 4, table NO_1, index 4
     * gives true, and index null gives false. bitPosition is a signed byte, so a value of 0x80
     * only matches index -128.
     */
    public final boolean isSlotMatch(FeatureTable table, Integer index) {
        FeatureTable targetSlot;
        HeadsetDevice device = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
        if (device == null) {
            return false;
        }
        PairedDevice leAudioDevicePair = device.capabilities.leAudioPair;
        if (leAudioDevicePair == null) {
            return false;
        }
        switch (leAudioDevicePair.slotType.ordinal()) {
            case 2:
                targetSlot = FeatureTable.NO_1;
                break;
            case 3:
                targetSlot = FeatureTable.NO_2;
                break;
            default:
                return false;
        }
        if (table == targetSlot) {
            byte audioBitPosition = leAudioDevicePair.bitPosition;
            return index != null && index.intValue() == audioBitPosition;
        }
        return false;
    }

    /**
     * Handles a slot report, acting only on status 1 with the name "MULTIPOINT_SETTING". It
     * records the slot id on the connected profile, rebuilds the multipoint state, logs the slot,
     * and then calls scheduleRefresh after the state is written.
     */
    public final void onMultipointSlotDiscovered(MultipointSlotEvent multipointSlotEvent) {
        int slotId = multipointSlotEvent.slotId;
        String slotName = multipointSlotEvent.name;
        Integer status = multipointSlotEvent.status;
        if (status == null || status.intValue() != 1 || !slotName.equals("MULTIPOINT_SETTING")) {
            return;
        }
        final int sl = slotId;
        StateHolder stateHolder;
        Object UNINITIALIZED_VALUE;
        SonyHeadphoneUiState s;
        do {
            stateHolder = this.stateFlow;
            UNINITIALIZED_VALUE = stateHolder.getValue();
            s = (SonyHeadphoneUiState) UNINITIALIZED_VALUE;
            HeadsetDevice profile = s.connectedProfile;
            if (profile != null) {
                Integer gsSlotId = profile.multipointSlotId;
                // The profile is copied only when its stored slot id differs, e.g. a stored 5 and
                // a reported 5 keep the same object.
                if (gsSlotId == null || gsSlotId.intValue() != sl) {
                    profile = HeadsetDevice.copy(profile, null, null, null, null, null, null, null, sl, null, 0, false, 122879);
                }
                s = SonyHeadphoneUiState.copy(s, null, null, null, null, null, null, profile, null, null, null, null, null, null, null, false, null, null, null,
                        MultipointState2.copy(s.multipointState, null, 0, 0, null, null, false, null, null, 0,
                                null, null, null, null, null, null, null, null, null, null, null, 2097150),
                        null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -524417, 127);
            }
        } while (!stateHolder.compareAndSet(UNINITIALIZED_VALUE, s));
        // %02X prints the slot id as two upper-case hex digits, e.g. slot 5 logs "0x05".
        logEvent(this, String.format("GS multipoint slot discovered: 0x%02X (%s)", Arrays.copyOf(new Object[]{slotId, slotName}, 2)), null, 6);
        scheduleRefresh();
    }

    /**
     * Cancels both initial-state tasks and forgets outstanding reads every time it is called. It
     * then sets both readiness flags and logs the reason, but only when at least one flag was
     * still false; when both are already true it returns without logging.
     */
    public final void resetInitialState(String reason) {
        handler.removeCallbacks(initialStateReadyAction);
        handler.removeCallbacks(initialStateTimeoutAction);
        pendingInitReads.clear();
        initialReadsTriggered = false;
        StateHolder stateHolder = stateFlow;
        if (((SonyHeadphoneUiState) stateHolder.getValue()).initialValuesReady
                && ((SonyHeadphoneUiState) stateHolder.getValue()).essentialValuesReady) {
            return;
        }
        Object oldState;
        do {
            oldState = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(oldState, SonyHeadphoneUiState.copy((SonyHeadphoneUiState) oldState,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, true, true, -1, 31)));
        logEvent(this, StringUtils.concat3("Initial values ready (", reason, ")"), null, 6);
    }

    /**
     * Removes the LE Audio bond and resets the pairing state. The alias comes from the connected
     * device's address, falling back to leaPairDeviceName. The identity comes from the argument,
     * then from the ChangeTracker lookup of the alias, then from the paired state. With no
     * identity it only logs; if the system has no BluetoothDevice for that identity it returns
     * without touching state.
     */
    public final void removeLeBond(String identity) {
        ChangeTracker lePairedDeviceComparator = ChangeTracker.INSTANCE;
        StateHolder stateHolder = stateFlow;
        String macAddress = null;
        GattInfo conn = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
        if (conn != null) {
            macAddress = conn.address;
        }
        if (macAddress == null) {
            macAddress = leaPairDeviceName;
        }
        String alias = ChangeTracker.normalize(macAddress);
        String identityMacAddress = identity;
        if (identity == null) {
            String storedAddress = ChangeTracker.lookupIdentity(alias);
            identityMacAddress = (storedAddress == null)
                    ? ((SonyHeadphoneUiState) stateHolder.getValue()).pairedState.identityAddress
                    : storedAddress;
        }

        if (identityMacAddress == null) {
            logEvent(this, "no module-created LE Audio bond to remove", null, 6);
            return;
        }

        ClassicManager bluetoothBridge = systemBluetoothBridge;
        BluetoothDevice androidDevice = bluetoothBridge.getDevice(identityMacAddress);
        if (androidDevice == null) return;

        // 10 is BluetoothDevice.BOND_NONE
        if (ClassicManager.bondStateOf(androidDevice) == 10) {
            bluetoothBridge.log("LE identity " + identityMacAddress + " is not bonded; nothing to remove");
        } else {
            // The removeBond result is only logged; the pairing state below is reset whether it
            // succeeded or not.
            bluetoothBridge.log("AdapterService.removeBond(" + identityMacAddress + ") = " + bluetoothBridge.adapterService.removeBond(androidDevice));
        }

        Object snapshot;
        do {
            snapshot = stateHolder.getValue();
            SonyHeadphoneUiState ui = (SonyHeadphoneUiState) snapshot;
            // A new LeAudioDevicePairState is built on every retry so each attempt installs a
            // fresh, empty pairing record.
            LeAudioDevicePairState freshPairing = new LeAudioDevicePairState();

            final Object value =
                    SonyHeadphoneUiState.copy(
                            ui, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, false,
                            freshPairing,
                            null, null, null, null, null, null, null,
                            null, null, null, null, null, null, false,
                            null, null, null, false, false, -65537, 127);
            if (stateHolder.compareAndSet(snapshot, value)) break;
        } while (true);
    }

    /**
     * Applies a multipoint enable value reported for the profile's own slot; reports for another
     * slot or without a value are dropped. A pending LeAudioProfile request decides whether the
     * report is accepted. Example: a request with target true at status ordinal 1 accepts a
     * reported true, clears the request and its timeout and stores true, but ignores a reported
     * false and keeps waiting.
     */
    public final void onMultipointValue(MultipointValueEvent multipointValueEvent) {
        Integer targetSlotId = multipointValueEvent.slotId;
        byte[] mobileEnableBytesParam = multipointValueEvent.payload;
        Boolean mobileEnable = multipointValueEvent.enabled;

        StateHolder stateHolder = stateFlow;
        HeadsetDevice connectedProfile = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedProfile;
        Integer gsSlotId = connectedProfile != null ? connectedProfile.multipointSlotId : null;

        if (targetSlotId == null || gsSlotId == null || gsSlotId.intValue() != targetSlotId.intValue() || mobileEnable == null) {
            return;
        }

        LeAudioProfile pendingRequest = leAudioProfile;
        if (pendingRequest != null) {
            boolean stableValue = pendingRequest.restoreValue;
            boolean pendingValue = pendingRequest.targetValue;
            switch (pendingRequest.status.ordinal()) {
                // While the request is still pending, the target value and the payload bytes are
                // written whatever the device reported, and the method returns with the request
                // and its timeout still active.
                case 0:
                    if (!mobileEnable.equals(pendingValue)) {
                        logEvent(this, "Ignore stale multipoint value=" + mobileEnable + " while target=" + pendingValue + " is pending", null, 6);
                    }
                    Object oldState;
                    while (true) {
                        oldState = stateHolder.getValue();
                        SonyHeadphoneUiState s = (SonyHeadphoneUiState) oldState;
                        MultipointState2 mp = s.multipointState;
                        Object value = SonyHeadphoneUiState.copy(
                                s, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                null, null, null,
                                MultipointState2.copy(mp, null, 0, 0, null, null, false, null, null, 0,
                                        null, null, null, null, null, null, null,
                                        pendingValue, pendingValue, null, StateFactory.toByteList(mobileEnableBytesParam), 655359),
                                null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -524289, 127);
                        if (stateHolder.compareAndSet(oldState, value)) return;
                    }
                case 1:
                    if (!mobileEnable.equals(pendingValue)) {
                        logEvent(this, "Ignore stale multipoint value=" + mobileEnable + " after confirmation; target=" + pendingValue, null, 6);
                        return;
                    }
                    break;
                case 2:
                    if (!mobileEnable.equals(stableValue)) {
                        logEvent(this, "Ignore stale multipoint value=" + mobileEnable + " after cancellation; restore=" + stableValue, null, 6);
                        return;
                    }
                    break;
                default:
                    BranchGuard.unreachable();
                    return;
            }
        }

        // Once a report is accepted, the request is dropped and its timeout cancelled so the
        // timeout action cannot later act on a finished request.
        if (pendingRequest != null) {
            this.leAudioProfile = null;
            this.handler.removeCallbacks(this.multipointTimeoutAction);
        }

        Object oldState;
        while (true) {
            oldState = stateHolder.getValue();
            SonyHeadphoneUiState s = (SonyHeadphoneUiState) oldState;
            MultipointState2 mp = s.multipointState;
            // The stored value prefers the request: the restore value if it was CANCELLED, else
            // the target; with no request it is the device's own value.
            boolean newValue = pendingRequest != null
                    ? (pendingRequest.status == RequestStatus.CANCELLED ? pendingRequest.restoreValue : pendingRequest.targetValue)
                    : mobileEnable.booleanValue();
            ArrayList byteList = StateFactory.toByteList(mobileEnableBytesParam);
            Object value = SonyHeadphoneUiState.copy(
                    s, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                    MultipointState2.copy(mp, null, 0, 0, null, null, false, null, null, 0,
                            null, null, null, null, null, null, null, newValue, null, null, byteList, 655359),
                    null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -524289, 127);
            if (stateHolder.compareAndSet(oldState, value)) break;
        }
    }

    /**
     * Puts the state into "Blocked" with the given reason through the retry loop, then logs the
     * same reason.
     */
    public final void setBlocked(String reason) {
        while (true) {
            StateHolder stateHolder = stateFlow;
            Object oldState = stateHolder.getValue();
            SonyHeadphoneUiState s = (SonyHeadphoneUiState) oldState;
            Object value = SonyHeadphoneUiState.copy(s, "Blocked", reason,
                    null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, false, false, -8, 127);
            if (stateHolder.compareAndSet(oldState, value)) break;
        }
        logEvent(this, reason, null, 6);
    }

    /**
     * Reacts to a status report only for the profile's own slot. The enabled flag is used only as
     * a gate and in the log, while the multipoint state receives the report's payload bytes.
     */
    public final void onMultipointStatus(MultipointStatusEvent multipointStatusEvent) {
        Integer slotId = multipointStatusEvent.slotId;
        Boolean multipointEnabled = multipointStatusEvent.enabled;
        StateHolder stateHolder = stateFlow;
        HeadsetDevice connectedProfile = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedProfile;
        Integer gsSlotId = connectedProfile != null ? connectedProfile.multipointSlotId : null;
        if (slotId != null && gsSlotId != null && gsSlotId.intValue() == slotId.intValue()) {
            String logMsg = String.format("GS multipoint status slot=0x%02X enabled=" + multipointEnabled, Arrays.copyOf(new Object[]{slotId}, 1));
            logEvent(this, logMsg, null, 6);
            if (multipointEnabled != null) {
                while (true) {
                    Object oldState = stateHolder.getValue();
                    SonyHeadphoneUiState s = (SonyHeadphoneUiState) oldState;
                    MultipointState2 mp = s.multipointState;
                    Object value = SonyHeadphoneUiState.copy(s, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null,
                            MultipointState2.copy(mp, null, 0, 0, null, null, false, null, null, 0,
                                    null, null, null, null, null, null, null, null, null, null,
                                    StateFactory.toByteList(multipointStatusEvent.payload), 1048575),
                            null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -524289, 127);
                    if (stateHolder.compareAndSet(oldState, value)) break;
                }
            }
        }
    }

    /**
     * Rebuilds the whole UI state for a connect or disconnect. A connect retires any migration
     * instruction and re-arms the reconnect guard. A disconnect cancels queued work and clears
     * per-link fields, may cache the session for migration, and may schedule a reconnect. The
     * final loop then keeps each state part on a connect and resets it on a disconnect.
     */
    public final void onConnectionChanged(boolean connected, GattInfo device) {
        if (connected) {
            if (pendingConnectionInfo != null) {
                logEvent(this, "Tandem session established; migration instruction retired", null, 6);
                pendingConnectionInfo = null;
                handler.removeCallbacks(migrationTimeoutAction);
            }
            autoReconnectTriggered = false;
        }
        if (!connected) {
            pendingLeaPairCommand = null;
            pendingTandemCreate = null;
            handler.removeCallbacks(adoptCachedSessionAction);
            stopSafeListening();
            // Both bond lists share the same empty list after a disconnect.
            pendingBondAddresses = (pendingBondRetryDevices = EmptyList.INSTANCE);
            currentConnectedAddress = null;
            exchangeThreadHolder.clear();
            DebugSession session = preparedExternalState;
            if (session != null) {
                ((HashMap) session.entries).clear();
            }
            handler.removeCallbacks(updateBatteryAction);

            CommandSpec activeSession = activeHeadphoneConn;
            // The session is cached only while a migration is pending and it has capabilities, and
            // this must run before activeHeadphoneConn is nulled below.
            if (activeSession != null && pendingConnectionInfo != null && !activeSession.capabilities.isEmpty()) {
                GattInfo connectedDevice = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedDevice;
                String mac;
                // The log shows the registry's primary address when the connected address has one,
                // e.g. an address registered under primary B logs B.
                if (connectedDevice != null && (mac = connectedDevice.address) != null) {
                    HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
                    RegistryEntry entry = HeadsetRegistry.lookup(mac);
                    if (entry != null) {
                        String primary = entry.primaryAddress;
                        if (primary != null) {
                            mac = primary;
                        }
                    }
                } else {
                    mac = null;
                }
                logEvent(this, StringUtils.concat4("Caching capability session for target migration: control=", mac, ", identifier=", activeSession.identifier), null, 6);
                primaryHeadphoneConn = activeSession;
            }
            activeHeadphoneConn = null;

            ConnectionInfo pending = pendingConnectionInfo;
            if (pending != null) {
                String targetIdentifier = (String) pending.target;
                if (targetIdentifier != null) {
                    TransportType transport = (TransportType) pending.transport;
                    if (transport == null) {
                        transport = TransportType.BLE_GATT;
                    }
                    // Posts one connect to the migration target 600 ms later, with BLE GATT as the
                    // default transport. The guard keeps repeated disconnects from posting it
                    // again until the next connect resets it.
                    if (!autoReconnectTriggered) {
                        autoReconnectTriggered = true;
                        logEvent(this, "Tandem migration: connecting to headset-named target " + targetIdentifier + " over " + transport, null, 6);
                        TaskRunnable connectTask = new TaskRunnable((byte) 5);
                        connectTask.first = this;
                        connectTask.second = targetIdentifier;
                        connectTask.third = transport;
                        // Fences the stores into connectTask's fields so they are ordered before
                        // the task is handed to the handler.
                        VarHandle.storeStoreFence();
                        handler.postDelayed(connectTask, 600L);
                    }
                }
            }

            clearPendingCallbacks();
            batteryPollCoordinator.stopPolling();
        }

        // A pending multipoint request only survives a reconnect to the same address
        LeAudioProfile audioProfileUpdate = leAudioProfile;
        // Only a connect to a known device with a different or missing request address drops the
        // request and cancels its timeout. A disconnect keeps it, and the local copy is nulled so
        // the multipoint state below ignores it.
        if (connected && device != null
                && (audioProfileUpdate == null || !StringEquality.areEqual(audioProfileUpdate.address, device.address))) {
            if (leAudioProfile != null) {
                leAudioProfile = null;
                handler.removeCallbacks(multipointTimeoutAction);
            }
            audioProfileUpdate = null;
        }

        StateHolder stateHolder = stateFlow;
        Object oldState;
        Object newState;
        do {
            oldState = stateHolder.getValue();
            SonyHeadphoneUiState ui = (SonyHeadphoneUiState) oldState;

            // On a connect the device config is resolved from the previous device info; on a
            // disconnect it starts from a fresh DeviceInfoState.
            DeviceInfoState updatedDeviceInfo = connected ? resolveDeviceConfig(ui.deviceInfo, device) : new DeviceInfoState();

            GattInfo oldDevice = ui.connectedDevice;
            String oldAddr = oldDevice != null ? oldDevice.address : null;
            String newAddr = device != null ? device.address : null;

            boolean same;
            // Identical addresses, including both null, count as the same device. Otherwise each
            // address is replaced by its registry primary and they are compared ignoring case,
            // e.g. old A whose primary is B and new B count as the same. A missing old or new
            // address counts as different.
            if (!StringEquality.areEqual(oldAddr, newAddr)) {
                GattInfo old = ui.connectedDevice;
                String oldA;
                boolean checked;
                if (old != null && (oldA = old.address) != null) {
                    String newA;
                    Boolean equals;
                    if (device != null && (newA = device.address) != null) {
                        HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
                        RegistryEntry oldEntry = HeadsetRegistry.lookup(oldA);
                        if (oldEntry != null) {
                            String primary = oldEntry.primaryAddress;
                            if (primary != null) {
                                oldA = primary;
                            }
                        }
                        RegistryEntry newEntry = HeadsetRegistry.lookup(newA);
                        if (newEntry != null) {
                            String primary = newEntry.primaryAddress;
                            if (primary != null) {
                                newA = primary;
                            }
                        }
                        equals = Boolean.valueOf(oldA.equalsIgnoreCase(newA));
                    } else {
                        equals = null;
                    }
                    checked = ValueEquality.areEqual(equals, Boolean.TRUE);
                } else {
                    checked = false;
                }
                same = checked;
            } else {
                same = true;
            }

            HeadsetDevice profile = null;
            // A profile exists only for a connect with a device: the same device keeps its profile
            // or builds one if none was stored, a different device always gets a fresh one, and a
            // disconnect leaves it null.
            if (connected && device != null) {
                if (same) {
                    profile = ui.connectedProfile;
                    if (profile == null) {
                        List list = CommandBuilder.DEFAULTS;
                        profile = CommandBuilder.fromDevice(device);
                    }
                } else {
                    List list = CommandBuilder.DEFAULTS;
                    profile = CommandBuilder.fromDevice(device);
                }
            }

            DeviceInfoState deviceInfo = fillMissingFields(updatedDeviceInfo, profile);

            // Battery level read through the hidden BluetoothDevice#getBatteryLevel
            Integer batPercent = null;
            if (connected && device != null) {
                String btMac = device.address;
                Context ctx = context;
                // Needs a non-blank address and BLUETOOTH_CONNECT granted (0 is
                // PackageManager.PERMISSION_GRANTED); without either the battery level stays null.
                if (!TextChecks.isBlank(btMac) && PermissionUtils.checkSelf(ctx, "android.permission.BLUETOOTH_CONNECT") == 0) {
                    Object result;
                    try {
                        BluetoothAdapter adapter = ((BluetoothManager) ctx.getSystemService("bluetooth")).getAdapter();
                        if (adapter != null) {
                            BluetoothDevice remoteDevice = adapter.getRemoteDevice(btMac);
                            if (remoteDevice != null) {
                                Object invoked = remoteDevice.getClass().getMethod("getBatteryLevel", (Class<?>[]) null)
                                        .invoke(remoteDevice, (Object[]) null);
                                Integer level = (invoked instanceof Integer) ? (Integer) invoked : null;
                                result = level;
                                if (level != null) {
                                    int batVal = level.intValue();
                                    // Levels outside 0 to 100 are discarded, e.g. -1 becomes null
                                    // while 100 is kept.
                                    if (batVal < 0 || batVal >= 101) {
                                        result = null;
                                    }
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } catch (Throwable t) {
                        result = BundleUtils.createFailure(t);
                    }
                    if (result instanceof Failure) {
                        result = null;
                    }
                    batPercent = (Integer) result;
                }
            }

            GattInfo nextDevice = connected ? device : null;
            List nextDiscoveredDevices = (connected && device != null)
                    ? FontAndProfileHelper.withDevice(ui.discoveredDevices, device)
                    : ui.discoveredDevices;
            SonyBleConnectionInfo connectionInfo = connected ? ui.connectionInfo : null;

            BatteryInfo2 batteryInfoUpdated = connected ? ui.batteryState : new BatteryInfo2(null, null, 31);
            if (connected) {
                BatteryInfo2 batteryInfo = batteryInfoUpdated;
                if (batPercent != null) {
                    Integer pct = batPercent;
                    // The system battery level is used only when the stored battery state has no
                    // overall, left or right value, e.g. all null and a level of 80 gives overall
                    // 80 and a one-item list [80].
                    if (batteryInfo.overall != null || batteryInfo.left != null || batteryInfo.right != null) {
                        pct = null;
                    }
                    if (pct != null) {
                        batteryInfoUpdated = new BatteryInfo2(pct, Collections.singletonList(pct), 14);
                    }
                }
            }

            NoiseControlState nextNoiseControlState = connected ? ui.noiseControlState : new NoiseControlState();

            EqState nextEqState = connected ? ui.eqState : new EqState();
            LeaState nextLeaState = connected ? ui.leaState : new LeaState();

            // A bond in progress keeps the pairing state untouched; otherwise the same device
            // keeps it through forSameDevice, and a new device or a disconnect starts a fresh one.
            LeAudioDevicePairState pairState = systemBluetoothBridge.isBondInProgress()
                    ? ui.pairedState
                    : same ? ui.pairedState.forSameDevice() : new LeAudioDevicePairState();

            QuickAccessState quickAccessUpdated = connected ? ui.quickAccessState : new QuickAccessState();

            GestureOperationsState gestureOperationsUpdated = connected ? ui.gestureOperationsState : new GestureOperationsState();

            MultipointState2 multipointState;
            if (!connected) {
                multipointState = new MultipointState2(false, null, null, 2097151);
            } else if (same) {
                multipointState = ui.multipointState;
            } else {
                // A new device gets a fresh multipoint state: supported when the profile has
                // MULTIPOINT or a slot id, the restore value when a surviving request was
                // cancelled or else its target, and a pending target only when it was not
                // cancelled.
                Boolean atb = audioProfileUpdate != null
                        ? Boolean.valueOf(audioProfileUpdate.status == RequestStatus.CANCELLED ? audioProfileUpdate.restoreValue : audioProfileUpdate.targetValue)
                        : null;
                boolean supported = (profile != null && profile.hasFeature(Feature.MULTIPOINT)) || (profile != null ? profile.multipointSlotId : null) != null;
                Boolean pending = (audioProfileUpdate != null && audioProfileUpdate.status != RequestStatus.CANCELLED)
                        ? Boolean.valueOf(audioProfileUpdate.targetValue)
                        : null;
                multipointState = new MultipointState2(supported, atb, pending, 1703934);
            }

            WearingState nextWearingState = connected ? ui.wearingState : new WearingState();

            EqUiCapability uiUpdated = (connected && profile != null) ? NoiseControlUtils.eqUiCapabilityOf(profile) : null;

            PlaybackState nextPlaybackStatus = connected ? ui.playbackState : PlaybackState.UNKNOWN;
            PlaybackInfo nextPlaybackInfo = connected ? ui.playbackInfo : new PlaybackInfo();

            ConnectionDetails nextConnectionDetails = connected ? ui.connectionDetails : null;
            LinkMetrics nextLinkMetrics = connected ? ui.linkMetrics : null;
            String nextErrorReason = connected ? ui.errorReason : null;

            EndpointDiagnostic nextNB = connected ? ui.endpointDiagnostic : null;
            Table2Diagnostic nextVA = connected ? ui.table2Diagnostic : null;
            String nextLEIdentityAddress = connected ? ui.leIdentityAddress : null;

            String nextConnectionState = connected ? "Connected" : "Idle";
            List nextSupportedCommands = EssentialKeys.supportedCommandsOf(profile);

            // Both readiness flags are cleared on disconnect, so the next connection must
            // establish them again.
            boolean nextInitialReady = connected ? ui.initialValuesReady : false;
            boolean nextEssentialReady = connected ? ui.essentialValuesReady : false;
            SoundQualityState soundQualityUpdated = connected ? ui.soundQualityState : new SoundQualityState();

            // Installs the rebuilt state only if no other writer changed it meanwhile; otherwise
            // the whole computation, including the battery lookup, runs again.
            newState = SonyHeadphoneUiState.copy(
                    ui,
                    nextConnectionState,
                    nextErrorReason,
                    null,
                    nextDiscoveredDevices,
                    nextDevice,
                    connectionInfo,
                    profile,
                    deviceInfo,
                    batteryInfoUpdated,
                    nextNoiseControlState,
                    nextEqState,
                    uiUpdated,
                    nextLeaState,
                    null,
                    connected ? ui.leAudioSwitchPending : false,
                    pairState,
                    quickAccessUpdated,
                    gestureOperationsUpdated,
                    multipointState,
                    nextWearingState,
                    null,
                    nextPlaybackStatus,
                    nextPlaybackInfo,
                    soundQualityUpdated,
                    null,
                    null,
                    nextNB,
                    nextVA,
                    nextLEIdentityAddress,
                    false,
                    nextConnectionDetails,
                    nextLinkMetrics,
                    nextSupportedCommands,
                    nextInitialReady,
                    nextEssentialReady,
                    102776842,
                    28
            );
        } while (!stateHolder.compareAndSet(oldState, newState));
    }
}
