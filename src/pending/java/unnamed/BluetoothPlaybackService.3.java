/*
 * Tears down the headphone connection and turns device notifications and user actions into updates
 * of one shared UI state. Almost every state change reads the current value from stateFlow, builds
 * a copy with one sub-state replaced, and calls compareAndSet, looping until no other writer has
 * changed the value in between. Commands for the headphones come from the session returned by
 * getOrCreateSession and are pushed one at a time through sendFrame. A Handler runs the retry and
 * timeout tasks, and the active flag decides whether rescheduleTasks may post them again.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.SystemClock;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class BluetoothPlaybackService {
    public ExternalDeviceManager externalDeviceManager;
    public List commandResponses;
    public CommandTracker pendingCommand;
    /**
     * Volatile, so a write from one thread is visible to readers on others; disconnectAll empties
     * its entries map but keeps the store itself.
     */
    public volatile FrameStore asmRestoreFrames;
    /**
     * Volatile like asmRestoreFrames; disconnectAll sets it to null as its last step.
     */
    public volatile WriteMonitor writeMonitor;
    public SafeListeningWriteState safeListeningWriteState;
    public VerifiedAsmMode lastVerifiedAsmMode;
    /**
     * Cleared by disconnectAll together with pendingCommand, lastVerifiedAsmMode and
     * safeListeningWriteState, so no per-connection write state survives a teardown.
     */
    public boolean expectingWriteResponse;
    public boolean initialized;
    public String deviceAddress;
    public String deviceName;
    public SessionConfig sessionConfig;
    /**
     * Set true by resetState; while it is false, rescheduleTasks returns without touching the
     * handler.
     */
    public boolean active;
    /**
     * Reset to zero by resetState.
     */
    public int retryCount;
    public final ServiceScope scope;
    public final Context context;
    public final AppPreferences preferences;
    public final EventDispatcher eventDispatcher;
    public final Handler handler;
    public final ProfileProxyManager profileManager;
    public final UiStateStore stateFlow;
    public final UiStateStore connectionState;
    public final BluetoothSppManager sppManager;
    public final PairingReceiver pairingReceiver;
    public final ClassicManager classicManager;
    /**
     * Iterated without a null check by startClassicIdentityRelease once the adapter is on, so it
     * must hold a list by then.
     */
    public List bondedAddresses;
    public final ServiceTask retryTask;
    public final ServiceTask timeoutTask;
    public final ServiceTask refreshTask;

    /**
     * Runs in a fixed order: receivers and classic-identity work, then profile proxies, then
     * monitoring and pending writes, then all handler callbacks, then the SPP manager's session
     * and LE Audio proxy, and last this object's per-connection fields.
     */
    public final void disconnectAll() {
        pairingReceiver.unregister();
        classicManager.stop();
        ProfileProxyManager profileManager = this.profileManager;
        try {
            // unregisterReceiver throws if the receiver is not registered; the failure is caught,
            // so a second call still runs the rest of the teardown.
            profileManager.context.unregisterReceiver(profileManager.receiver);
        } catch (Throwable e) {
            CommonUtils.createFailure(e);
        }
        int profile;
        ArrayList proxies;
        // The closed flag, the listener list and the three proxy fields change under one lock, so
        // the fields are read and nulled as a single step; the closeProfileProxy calls run after
        // the lock is released.
        synchronized (profileManager.lock) {
            profileManager.closed = true;
            profileManager.listeners.clear();
            BluetoothProfile leAudioProfile = profileManager.leAudioProfile;
            // 22 is the platform's LE_AUDIO profile id; the variable is reused below when the SPP
            // manager's LE Audio proxy is closed.
            profile = 22;
            ValuePair leAudioPair;
            if (leAudioProfile != null) {
                Integer profileId = 22;
                leAudioPair = new ValuePair(profileId, leAudioProfile);
            } else {
                leAudioPair = null;
            }
            BluetoothProfile a2dpProfile = profileManager.a2dpProfile;
            ValuePair a2dpPair;
            if (a2dpProfile != null) {
                Integer profileId = 2;
                a2dpPair = new ValuePair(profileId, a2dpProfile);
            } else {
                a2dpPair = null;
            }
            BluetoothProfile alternateProfile = profileManager.alternateLeAudioProfile;
            ValuePair alternatePair;
            if (alternateProfile != null) {
                Integer profileId = 32;
                alternatePair = new ValuePair(profileId, alternateProfile);
            } else {
                alternatePair = null;
            }
            // Absent proxies are dropped, so with only A2DP bound the list holds just the pair (2,
            // a2dpProfile).
            proxies = ArrayUtils.filterNotNull(new ValuePair[]{leAudioPair, a2dpPair, alternatePair});
            profileManager.leAudioProfile = null;
            profileManager.a2dpProfile = null;
            profileManager.alternateLeAudioProfile = null;
        }
        // With no adapter the collected proxies are not closed; their fields were already nulled
        // above.
        if (profileManager.adapter != null) {
            for (ValuePair pair : (ArrayList<ValuePair>) proxies) {
                int profileId = ((Number) pair.first).intValue();
                BluetoothProfile proxy = (BluetoothProfile) pair.second;
                // Each close sits in its own try, so a failure on one proxy does not skip the
                // others.
                try {
                    BluetoothAdapter adapter = profileManager.adapter;
                    if (adapter != null) {
                        adapter.closeProfileProxy(profileId, proxy);
                    }
                } catch (Throwable e) {
                    CommonUtils.createFailure(e);
                }
            }
        }
        stopMonitoring();
        cancelPendingWrites();
        // Passing null removes every pending callback and message on this handler, including the
        // retry and timeout tasks.
        this.handler.removeCallbacksAndMessages(null);
        BluetoothSppManager sppManager = this.sppManager;
        sppManager.handler.removeCallbacksAndMessages(null);
        sppManager.pendingConnect = null;
        sppManager.retryCount = 0;
        // pendingSession is cleared only while holding sppManager.lock.
        synchronized (sppManager.lock) {
            sppManager.pendingSession = null;
        }
        sppManager.cancelScan();
        sppManager.handler.removeCallbacks(sppManager.connectTimeout);
        BluetoothProfile leAudioProxy = sppManager.leAudioProxy;
        if (leAudioProxy != null) {
            // Switches the id to 32 when usesAlternateLeProfile says so; otherwise the LE_AUDIO id
            // 22 from above is used.
            if (BluetoothSppManager.usesAlternateLeProfile()) {
                profile = 32;
            }
            Object result;
            // The three outcomes end up in result: a unit value after a close, null when there is
            // no adapter, or a failure value. Only the failure is logged, because exceptionOrNull
            // yields null for the other two.
            try {
                BluetoothAdapter adapter = sppManager.bluetoothManager.getAdapter();
                if (adapter != null) {
                    adapter.closeProfileProxy(profile, leAudioProxy);
                    result = UnitValue.INSTANCE;
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                result = CommonUtils.createFailure(e);
            }
            Throwable error = ResultValue.exceptionOrNull(result);
            if (error != null) {
                sppManager.log("LE Audio closeProfileProxy failed: " + error.getMessage());
            }
        }
        // The proxy reference and LE Audio flags are dropped even when the close failed.
        sppManager.leAudioProxy = null;
        sppManager.leAudioConnected = false;
        sppManager.setLeAudioActive(false);
        sppManager.target = null;
        pendingCommand = null;
        lastVerifiedAsmMode = null;
        expectingWriteResponse = false;
        safeListeningWriteState = null;
        reSyncData(false, null);
        externalDeviceManager = null;
        commandResponses = null;
        // The frame store is kept and only its map is emptied, unlike writeMonitor, which is set
        // to null.
        FrameStore frames = asmRestoreFrames;
        if (frames != null) {
            ((HashMap) frames.entries).clear();
        }
        writeMonitor = null;
    }

    /**
     * Returns early with a blocked message when the channel is not ready, and with only a log line
     * when the noise-control feature is not writable for the current profile; nothing is sent in
     * either case.
     */
    public final void setWindNoiseReduction(boolean windNoiseReduction) {
        UiStateStore stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).channelState.ready) {
            setBlocked("Sony Tandem channel is not ready; cannot change wind noise reduction.");
            return;
        }
        boolean writable = isFeatureWritable(HeadphoneFeature.NOISE_CONTROL);
        Integer positiveLevel = null;
        if (!writable) {
            log(this, "Noise control write is disabled for current profile", null, 6);
            return;
        }
        // The level comes from the current ASM level: a null or non-positive value gives 10, and
        // anything else is clamped into 1..20. For example, 25 gives 20, 0 gives 10 and 7 stays 7.
        NoiseControlState noiseControlState = ((SonyHeadphoneUiState) stateFlow.getValue()).noiseControl;
        Integer asmLevel = noiseControlState.asmLevel;
        int level;
        if (asmLevel != null) {
            if (asmLevel.intValue() > 0) {
                positiveLevel = asmLevel;
            }
            if (positiveLevel != null) {
                level = RangeUtils.coerceIn(positiveLevel, 1, 20);
            } else {
                level = 10;
            }
        } else {
            level = 10;
        }
        // Voice focus is taken from the snapshot read before the update loop, not from the state
        // the loop writes.
        AmbientMode ambientMode = noiseControlState.voiceFocus ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object expected;
        SonyHeadphoneUiState current;
        NoiseControlState currentNoiseControl;
        NoiseControlMode mode;
        // Retry until the state update is applied atomically
        do {
            Object value;
            expected = value = stateFlow.getValue();
            current = (SonyHeadphoneUiState) value;
            currentNoiseControl = current.noiseControl;
            // The mode is forced to noise cancelling whatever mode is current; the copied
            // noise-control state carries the derived level and the new wind flag.
            mode = NoiseControlMode.NOISE_CANCELLING;
        } while (!stateFlow.compareAndSet(expected,
                SonyHeadphoneUiState.copy(current, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(UiStateMappers.withNoiseMode(currentNoiseControl, mode), null, null, null, level, false, windNoiseReduction, false, null, 471), null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                null, false, false, -1025, 127)));
        // Commands are built from the pre-update snapshot's ambient and adaptive settings, sent in
        // list order, and followed by onNcAsmWriteSent once all have been handed to sendFrame.
        HeadphoneDevice headphoneDevice = getOrCreateSession();
        Iterator iterator = CommandBuilder.ambientCommands(headphoneDevice, mode, level, ambientMode, noiseControlState.ambientSetting, noiseControlState.adaptiveSetting, windNoiseReduction).iterator();
        while (iterator.hasNext()) {
            sendFrame((HeadphoneCommand) iterator.next());
        }
        onNcAsmWriteSent();
    }

    /**
     * Only the UI state changes: the gesture state is copied with the event's global flag and
     * mode, and no command is sent to the device.
     */
    public final void setGestureEnabled(GestureEnabledEvent event) {
        log(this, "Gesture enabled=" + event.globalEnabled, null, 2);
        UiStateStore stateFlow;
        Object expected;
        SonyHeadphoneUiState current;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SonyHeadphoneUiState) value;
        } while (!stateFlow.compareAndSet(expected,
                SonyHeadphoneUiState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, GestureOperationState.copy(current.gestureState, null, null, event.globalEnabled, null, null, null, event.mode, null, 187), null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, false, false, -262145, 127)));
    }

    /**
     * A blank or null identifier falls back to the default device name, so an identifier of "  "
     * connects under that default name. The UI state is swapped for a copy before the SPP manager
     * is asked to connect.
     */
    public final void connectDebugDevice(String address, String identifier) {
        String deviceName;
        if (!StringUtils.isBlank(identifier)) {
            deviceName = identifier;
        } else {
            deviceName = null;
        }
        if (deviceName == null) {
            deviceName = DeviceIdentity.defaultDeviceName(context);
        }
        log(this, Strings.concat("Debug connect requested: ", deviceName, " (", address, ")"), null, 6);
        UiStateStore stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, 2147483643, 126)));
        // The third GattInfo argument tags this connection with "debug-adb", and connect gets null
        // as its second argument.
        GattInfo info = new GattInfo(deviceName, address, "debug-adb");
        sppManager.connect(info, null);
    }

    /**
     * Does nothing while a pairing guide is already present, so repeated requests are ignored.
     * Otherwise it captures the LE Audio target first, then stores a new pairing setting and
     * advances changeMarker.
     */
    public final void requestLeAudioPairingGuide() {
        UiStateStore stateFlow = this.stateFlow;
        if (((SonyHeadphoneUiState) stateFlow.getValue()).pairingGuide == null) {
            log(this, "LE Audio pairing guide requested from device detail", null, 6);
            captureLeAudioTarget();
            Object expected;
            SonyHeadphoneUiState current;
            do {
                Object value;
                expected = value = stateFlow.getValue();
                current = (SonyHeadphoneUiState) value;
            } while (!stateFlow.compareAndSet(expected,
                    SonyHeadphoneUiState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    new LeaSettingUpdate(true, null, null, null, null, 62), false, current.changeMarker.next(), null, null, null, null, null, null,
                    null, null, null, null, null, null, null, false, null, null, null, false, false, -81921, 127)));
        }
    }

    /**
     * previous is read once before the loop and is used only to log a difference afterwards.
     * Inside the loop, the battery type is mapped through a switch table, and each branch decides
     * which battery fields the reported levels fill.
     */
    public final void updateBattery(BatteryInfo batteryInfo) {
        UiStateStore stateFlow = this.stateFlow;
        BatteryLevels previous = ((SonyHeadphoneUiState) stateFlow.getValue()).battery;
        Object expected;
        SonyHeadphoneUiState current;
        BatteryLevels next;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            current = (SonyHeadphoneUiState) value;
            next = current.battery;
            HeadphoneDevice headphoneDevice = current.device;
            List supported;
            if (headphoneDevice != null) {
                supported = headphoneDevice.capabilities.batteryTypes;
            } else {
                supported = null;
            }
            // A device without a session, or without declared battery types, counts as supporting
            // none; branch 1 then leaves the battery unchanged.
            if (supported == null) {
                supported = EmptyCollections.LIST;
            }
            BatteryType batteryType = batteryInfo.type;
            List levels = batteryInfo.levels;
            int branch;
            // A null type yields -1 and falls through to the last case, which replaces only the
            // raw level list.
            if (batteryType == null) {
                branch = -1;
            } else {
                branch = ServiceSwitchMaps.BATTERY_TYPE[batteryType.ordinal()];
            }
            if (branch != 1) {
                if (branch != 2) {
                    if (branch != 3) {
                        next = BatteryLevels.copy(next, null, null, null, CollectionUtils.toArrayList(levels), 15);
                    } else {
                        // The case level is the first reported value, or null when the list is
                        // empty.
                        next = BatteryLevels.copy(next, null, null, (Integer) CollectionUtils.firstOrNull(levels), CollectionUtils.toArrayList(levels), 6);
                    }
                } else {
                    // A reported level of 0 means the bud is unavailable
                    Object left = CollectionUtils.getOrNull(0, levels);
                    Integer leftLevel = (Integer) left;
                    if (leftLevel != null && leftLevel.intValue() == 0) {
                        left = null;
                    }
                    Object right = CollectionUtils.getOrNull(1, levels);
                    Integer rightLevel = (Integer) right;
                    if (rightLevel != null && rightLevel.intValue() == 0) {
                        right = null;
                    }
                    next = BatteryLevels.copy(next, (Integer) left, (Integer) right, null, CollectionUtils.toArrayList(levels), 8);
                }
            } else if (supported.contains(BatteryType.BATTERY)) {
                Object single = CollectionUtils.firstOrNull(levels);
                Integer singleLevel = (Integer) single;
                if (singleLevel != null && singleLevel.intValue() == 0) {
                    single = null;
                }
                ArrayList levelList = CollectionUtils.toArrayList(levels);
                next = new BatteryLevels((Integer) single, null, null, null, levelList);
            }
        } while (!stateFlow.compareAndSet(expected,
                SonyHeadphoneUiState.copy(current, null, null, null, null, null, null, null, null, next, null, null, null, null, null, false, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, false, -513, 127)));
        // The state is read again after the loop, so the comparison and log reflect the stored
        // value; absent levels print as "-", and nothing is logged when the levels did not change.
        BatteryLevels battery = ((SonyHeadphoneUiState) stateFlow.getValue()).battery;
        if (!battery.equals(previous)) {
            BatteryType batteryType = batteryInfo.type;
            Object left = battery.left == null ? "-" : battery.left;
            Object right = battery.right == null ? "-" : battery.right;
            Object caseLevel = battery.caseLevel == null ? "-" : battery.caseLevel;
            Object single = battery.single == null ? "-" : battery.single;
            Object previousLeft = previous.left == null ? "-" : previous.left;
            Object previousRight = previous.right == null ? "-" : previous.right;
            Object previousCase = previous.caseLevel == null ? "-" : previous.caseLevel;
            Integer previousSingleLevel = previous.single;
            Object previousSingle = previousSingleLevel != null ? previousSingleLevel : "-";
            log(this, "Battery " + batteryType + " L=" + left + " R=" + right + " C=" + caseLevel + " single=" + single + " (was L=" + previousLeft + " R="
                    + previousRight + " C=" + previousCase + " single=" + previousSingle + ")", null, 6);
        }
    }

    /**
     * Reads the state once, so bands, preset and saved preset come from the same snapshot. The
     * store-store fence keeps the field writes ordered before the snapshot reference is published.
     */
    public final EqSnapshot snapshotEqState() {
        EqState eqState = ((SonyHeadphoneUiState) this.stateFlow.getValue()).eqState;
        List bands = eqState.bands;
        EqPreset preset = eqState.preset;
        EqPreset savedPreset = eqState.savedPreset;
        EqSnapshot snapshot = new EqSnapshot();
        snapshot.bands = bands;
        snapshot.preset = preset;
        snapshot.savedPreset = savedPreset;
        VarHandle.storeStoreFence();
        return snapshot;
    }

    /**
     * The control address and name come from the connection info, falling back to deviceAddress
     * and deviceName. changeMarker is advanced before the manager is checked, so it advances even
     * when the manager is already running and the call returns early.
     */
    public final void startClassicIdentityRelease() {
        UiStateStore stateFlow = this.stateFlow;
        GattInfo deviceInfo = ((SonyHeadphoneUiState) stateFlow.getValue()).connectionInfo;
        String controlName;
        if (deviceInfo == null || (controlName = deviceInfo.address) == null) {
            controlName = deviceAddress;
        }
        Object expected;
        SonyHeadphoneUiState current;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            current = (SonyHeadphoneUiState) value;
        } while (!stateFlow.compareAndSet(expected,
                SonyHeadphoneUiState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                current.changeMarker.next(), null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -65537, 127)));
        Iterable bonded = this.bondedAddresses;
        String name;
        if (deviceInfo == null || (name = deviceInfo.name) == null) {
            name = this.deviceName;
        }
        String normalizedAddress;
        if (controlName != null) {
            normalizedAddress = DeviceIdentity.normalizeAddress(controlName);
        } else {
            normalizedAddress = null;
        }
        ClassicManager classicManager = this.classicManager;
        Context mainContext = classicManager.context;
        if (classicManager.isRunning()) {
            classicManager.log("already running");
            return;
        }
        // Every run starts from IDLE with an empty target and empty handled, pending-bond and
        // freed sets, so nothing carries over from an earlier run.
        classicManager.setState(ClassicState.IDLE, "", null);
        classicManager.currentTarget = null;
        classicManager.handledDevices.clear();
        classicManager.pendingBonds.clear();
        classicManager.freedDevices.clear();
        classicManager.finished = false;
        BluetoothAdapter adapter = classicManager.adapter;
        if (adapter != null) {
            Object enabled;
            try {
                enabled = adapter.isEnabled();
            } catch (Throwable e) {
                enabled = CommonUtils.createFailure(e);
            }
            // isEnabled is wrapped so that an exception counts as disabled; a missing or disabled
            // adapter ends in the Bluetooth-off failure at the bottom.
            if ((Boolean) (enabled instanceof ResultFailure ? Boolean.FALSE : enabled)) {
                String trimmed;
                String controlAddress;
                // The control address is trimmed and upper-cased with the root locale; an empty
                // result fails with the no-control-name message before any scan is set up.
                if (normalizedAddress == null || (trimmed = StringUtils.trim(normalizedAddress).toString()) == null
                        || (controlAddress = trimmed.toUpperCase(Locale.ROOT)).length() <= 0) {
                    controlAddress = null;
                }
                if (controlAddress == null) {
                    classicManager.log("no classic identity to free");
                    classicManager.fail(CommonUtils.getString(mainContext, R.string.err_no_control_name));
                    return;
                }
                classicManager.controlAddress = controlAddress;
                classicManager.deviceName = name;
                ArrayList normalized = new ArrayList<>();
                // Bonded addresses get the same normalisation, blanks are dropped and the control
                // address is removed. For example, [" aa:bb ", "", "CC:DD"] with control "CC:DD"
                // leaves the set {"AA:BB"}.
                for (String address : (Iterable<String>) bonded) {
                    String upper = StringUtils.trim(address).toString().toUpperCase(Locale.ROOT);
                    if (upper.length() <= 0) {
                        upper = null;
                    }
                    if (upper != null) {
                        normalized.add(upper);
                    }
                }
                ArrayList others = new ArrayList<>();
                for (Object element : normalized) {
                    if (!Equality.areEqual((String) element, controlAddress)) {
                        others.add(element);
                    }
                }
                classicManager.reportedLeAddresses = CollectionUtils.toSet(others);
                classicManager.attempt = 0;
                // The deadline is two minutes after now on the elapsedRealtime clock, which is
                // monotonic and keeps counting through deep sleep.
                classicManager.deadline = SystemClock.elapsedRealtime() + 120000L;
                ListBuilder passes = ListUtils.newBuilder();
                Object extendedAdvertising;
                try {
                    extendedAdvertising = adapter.isLeExtendedAdvertisingSupported();
                } catch (Throwable e) {
                    extendedAdvertising = CommonUtils.createFailure(e);
                }
                // An exception from the extended-advertising query counts as unsupported. Two scan
                // passes are queued, the first with flag true and then one with false, both
                // carrying that support value.
                boolean leSupported = (Boolean) (extendedAdvertising instanceof ResultFailure ? Boolean.FALSE : extendedAdvertising);
                passes.add(new ScanPass(true, leSupported));
                passes.add(new ScanPass(false, leSupported));
                classicManager.scanPasses = ListUtils.build(passes);
                // The bond-state receiver is registered at most once; receiverRegistered records
                // whether registration succeeded, so a failed attempt is retried on the next
                // start.
                if (!classicManager.receiverRegistered) {
                    Object registration;
                    try {
                        BondStateReceiver receiver = classicManager.bondReceiver;
                        IntentFilter filter = new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED");
                        filter.addAction("android.bluetooth.action.CSIS_SET_MEMBER_AVAILABLE");
                        registration = mainContext.registerReceiver(receiver, filter, 2);
                    } catch (Throwable e) {
                        registration = CommonUtils.createFailure(e);
                    }
                    classicManager.receiverRegistered = !(registration instanceof ResultFailure);
                }
                // A failure while remembering identities is swallowed and does not stop the run;
                // begin is called only after all fields above are set.
                try {
                    HeadsetRegistry.remember(classicManager.collectIdentities());
                } catch (Throwable e) {
                    CommonUtils.createFailure(e);
                }
                Set reported = classicManager.reportedLeAddresses;
                String safeName = name == null ? "" : name;
                classicManager.log("started reportedLe=" + reported + " name=" + safeName + " control=" + controlAddress);
                classicManager.begin();
                return;
            }
        }
        classicManager.fail(CommonUtils.getString(mainContext, R.string.err_bt_off));
    }

    /**
     * Logs the event as NTFY for a notification and RET otherwise, with two-digit hex values:
     * inquiry 5 prints inq=0x05 and switching 18 appends switching=0x12. A null inquiry prints as
     * null, and a null switching value omits that part. Only the mode is stored in the UI state.
     */
    public final void onConnectionQuality(ConnectionQualityEvent event) {
        boolean notification = event.notification;
        ConnectionMode mode = event.mode;
        String direction = notification ? "NTFY" : "RET";
        Integer inquiry = event.inquiry;
        Number switching = event.switching;
        String switchingText;
        if (switching != null) {
            switchingText = String.format(" switching=0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(switching.intValue())}, 1));
        } else {
            switchingText = null;
        }
        log(this, TextConcat.join("Connection quality ", direction, " ",
                String.format("inq=0x%02X mode=%s%s", Arrays.copyOf(new Object[]{inquiry, mode, switchingText == null ? "" : switchingText}, 3))),
                null, 6);
        UiStateStore stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value,
                SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, mode, null, false, null,
                null, null, false, false, -268435457, 127)));
    }

    /**
     * Pairs each gesture key with the preset at the same index. A missing preset or OUT_OF_RANGE
     * falls back to the key's default, so keys [A, B, C] with presets [X, OUT_OF_RANGE] give [X,
     * B's default, C's default].
     */
    public final ArrayList getEffectiveStates() {
        GestureOperationState gestureState = ((SonyHeadphoneUiState) stateFlow.getValue()).gestureState;
        ArrayList keys = gestureState.keys();
        ArrayList effective = new ArrayList<>(IterableUtils.sizeOrDefault(keys, 10));
        int index = 0;
        for (Object item : keys) {
            int nextIndex = index + 1;
            GesturePreset preset = null;
            // Guards against the index wrapping negative after more than Integer.MAX_VALUE items.
            if (index < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            GestureOperationKey key = (GestureOperationKey) item;
            GesturePreset assigned = (GesturePreset) CollectionUtils.getOrNull(index, gestureState.presets);
            // An out-of-range preset falls back to the key's default
            if (assigned != null) {
                if (assigned != GesturePreset.OUT_OF_RANGE) {
                    preset = assigned;
                }
                if (preset == null) {
                    preset = key.defaultPreset;
                }
            } else {
                preset = key.defaultPreset;
            }
            effective.add(preset);
            index = nextIndex;
        }
        return effective;
    }

    /**
     * Marks the service active and zeroes retries, removes any queued retry and timeout task, and
     * only then polls safe listening.
     */
    public final void resetState() {
        active = true;
        retryCount = 0;
        ServiceTask timeoutTask = this.timeoutTask;
        Handler handler = this.handler;
        handler.removeCallbacks(timeoutTask);
        handler.removeCallbacks(retryTask);
        pollSafeListening();
    }

    /**
     * Logs the event and stores its enabled flag in the UI state; nothing is sent to the device.
     */
    public final void onQualityAvailability(QualityAvailabilityEvent event) {
        boolean notification = event.notification;
        boolean available = event.enabled;
        log(this, "Connection quality availability " + (notification ? "NTFY" : "RET") + " enabled=" + available, null, 6);
        UiStateStore stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, available, false, null,
                null, null, false, false, -536870913, 127)));
    }

    /**
     * Builds device commands only when the channel is ready and either the route is TANDEM_ONLY or
     * playback support is not explicitly false; a null support value still counts as allowed.
     */
    public final void sendPlayback(PlaybackAction action, FallbackAction androidFallback) {
        HeadphoneDevice headphoneDevice = getOrCreateSession();
        PlaybackRoute playbackRoute = headphoneDevice.playbackRoute;
        boolean tandemOnlyPlayback = playbackRoute == PlaybackRoute.TANDEM_ONLY;
        UiStateStore stateFlow = this.stateFlow;
        boolean tandemAllowed = tandemOnlyPlayback || !Equality.areEqual(((SonyHeadphoneUiState) stateFlow.getValue()).playbackSupport.available, Boolean.FALSE);
        boolean channelReady = ((SonyHeadphoneUiState) stateFlow.getValue()).channelState.ready;
        List tandemCommands = EmptyCollections.LIST;
        if (channelReady && tandemAllowed) {
            CommandBuilder.prepare(headphoneDevice);
            HeadphoneFeature playbackFeature = HeadphoneFeature.PLAYBACK_CONTROL;
            byte[] playbackPayload = FeatureCodecs.codecFor(headphoneDevice, playbackFeature).encodePlayback(action, headphoneDevice.capabilities.playbackConfig);
            List commands;
            // A null payload from the codec leaves the command list empty, which sends control to
            // the branches below.
            if (playbackPayload != null) {
                String label = Strings.concat("PLAYBACK ", action.name());
                commands = Collections.singletonList(new HeadphoneCommand(headphoneDevice.commandIdFor(playbackFeature), label, playbackPayload));
            } else {
                commands = null;
            }
            if (commands != null) {
                tandemCommands = commands;
            }
        }
        // The ANDROID_MEDIA_FALLBACK route always uses the Android fallback, even when commands
        // were built. TANDEM_ONLY never uses it, so with the channel not ready that route does
        // nothing.
        if (!tandemCommands.isEmpty() && playbackRoute != PlaybackRoute.ANDROID_MEDIA_FALLBACK) {
            log(this, TextConcat.join("PLAYBACK ", action.name(), " via Tandem"), null, 6);
            Iterator iterator = tandemCommands.iterator();
            while (iterator.hasNext()) {
                sendFrame((HeadphoneCommand) iterator.next());
            }
        } else if (!tandemOnlyPlayback) {
            log(this, TextConcat.join("PLAYBACK ", action.name(), " via Android media fallback"), null, 6);
            androidFallback.run();
        }
    }

    /**
     * Does nothing unless active. Otherwise it clears any queued retry and timeout tasks before
     * posting the timeout task, so at most one timeout is queued and it runs at once.
     */
    public final void rescheduleTasks() {
        if (!active) {
            return;
        }
        ServiceTask retryTask = this.retryTask;
        Handler handler = this.handler;
        handler.removeCallbacks(retryTask);
        ServiceTask timeoutTask = this.timeoutTask;
        handler.removeCallbacks(timeoutTask);
        handler.post(timeoutTask);
    }

    /**
     * Merges one EQ notification into the EQ state, keeping each old field the event does not
     * report. The fields used in the merge are read from the current state inside the loop, so a
     * retry works from fresh data.
     */
    public final void onEqNotification(EqNotification event) {
        EqPresetType type = event.type;
        Integer ultMode = event.ultMode;
        Boolean enabled = event.enabled;
        EqPreset preset = event.preset;
        Integer clearBass = event.clearBass;
        List bands = event.bands;
        ArrayList values = event.values;
        log(this, "EQ/EBB notification type=" + type + " enabled=" + enabled + " preset=" + preset + " clearBass=" + clearBass + " bands=" + bands
                + " values=" + values, null, 6);
        // Retry until the state update is applied atomically
        while (true) {
            UiStateStore stateFlow = this.stateFlow;
            Object value;
            Object expected = value = stateFlow.getValue();
            SonyHeadphoneUiState current = (SonyHeadphoneUiState) value;
            HeadphoneDevice headphoneDevice = current.device;
            EqState eqState = current.eqState;
            EqPreset savedPreset = eqState.savedPreset;
            EqSetting eqSetting;
            if (headphoneDevice != null) {
                eqSetting = headphoneDevice.capabilities.eqSetting;
            } else {
                eqSetting = null;
            }
            // Without a session or EQ setting, the standard preset bands are used and the EQ
            // counts as customizable.
            EqPresetBands presetBands;
            if (eqSetting != null) {
                presetBands = PresetBandsResolver.forSetting(eqSetting);
                if (presetBands == null) {
                    presetBands = EqPresetBands.STANDARD;
                }
            } else {
                presetBands = EqPresetBands.STANDARD;
            }
            boolean customizable;
            if (eqSetting != null) {
                customizable = EqCapabilities.isCustomizable(eqSetting);
            } else {
                customizable = true;
            }
            // Bands count as reported only when the list is non-empty and the type is one of the
            // listed preset, custom or EBB types; otherwise band levels and bands keep their old
            // values.
            boolean bandsReported = !bands.isEmpty() && CollectionUtils.contains((Iterable) ArrayUtils.setOf(new EqPresetType[]{EqPresetType.PRESET_EQ, EqPresetType.PRESET_EQ_NONCUSTOMIZABLE,
                    EqPresetType.PRESET_EQ_AND_ERRORCODE, EqPresetType.PRESET_EQ_AND_ULT_MODE, EqPresetType.CUSTOM_EQ, EqPresetType.EBB}), type);
            List bandLevels = bandsReported ? UiStateMappers.toBandLevels(bands, customizable, presetBands) : eqState.bandLevels;
            Integer presetClearBass;
            // When bands are reported and the EQ is customizable, the clear-bass level is looked
            // up from the first band through the preset bands. That value takes priority over the
            // event's clearBass, which in turn beats the stored one.
            if (bandsReported && customizable && bands.size() > 0) {
                int firstBand = ((Number) bands.get(0)).intValue();
                presetClearBass = presetBands.levelFor(firstBand);
            } else {
                presetClearBass = null;
            }
            Boolean nextEnabled = enabled == null ? eqState.enabled : enabled;
            EqPresetType ultType = EqPresetType.PRESET_EQ_AND_ULT_MODE;
            EqPreset nextPreset;
            // For the ULT-mode type, ultMode 1 gives ULT_1 and 2 gives ULT_2; any other
            // combination uses the event's preset, or the stored one when the event has none.
            if (type == ultType && ultMode != null && ultMode.intValue() == 1) {
                nextPreset = EqPreset.ULT_1;
            } else {
                nextPreset = type == ultType && ultMode != null && ultMode.intValue() == 2 ? EqPreset.ULT_2 : preset == null ? eqState.preset : preset;
            }
            // The saved preset changes only for types that map to case 1 and only when the event
            // carries a preset.
            if ((type == null ? -1 : ServiceSwitchMaps.EQ_PRESET_TYPE[type.ordinal()]) == 1 && preset != null) {
                savedPreset = preset;
            }
            int typeBranch;
            if (type == null) {
                typeBranch = -1;
            } else {
                typeBranch = ServiceSwitchMaps.EQ_PRESET_TYPE[type.ordinal()];
            }
            // Only types that map to cases 1 to 5 replace the stored type; other or null types
            // keep it.
            EqPresetType nextType = typeBranch != 1 && typeBranch != 2 && typeBranch != 3 && typeBranch != 4 && typeBranch != 5 ? eqState.type : type;
            Integer nextClearBass = presetClearBass == null ? clearBass == null ? eqState.clearBass : clearBass : presetClearBass;
            List nextBands = bandsReported ? bands : eqState.bands;
            // customized becomes true on a CUSTOM_EQ event and is never reset here; the event's
            // values always replace the stored ones.
            boolean customized = type == EqPresetType.CUSTOM_EQ ? true : eqState.customized;
            // On a lost compareAndSet race the loop starts over from a fresh state read, and the
            // method returns only after a successful write.
            if (stateFlow.compareAndSet(expected,
                    SonyHeadphoneUiState.copy(current, null, null, null, null, null, null, null, null, null, null,
                    new EqState(nextEnabled, nextPreset, savedPreset, nextType, nextClearBass, bandLevels, nextBands, customized, values), null, null, null, false, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                    false, false, -2049, 127))) {
                return;
            }
        }
    }
}
