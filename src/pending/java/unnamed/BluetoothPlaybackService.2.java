/*
 * Keeps the observable UI state for a connected headset and turns setting changes into command
 * frames sent over the headset connection, while folding incoming alert and gesture notifications
 * back into that state. Most setters read `stateFlow` to check protocol readiness and feature
 * support, get the device session from `getOrCreateSession`, build frames through `ProfileExtractor`
 * or `CommandBuilder`, and send each one with `sendFrame`. Several setters then write the
 * requested value into the state before the device confirms it. Every state write is a
 * compare-and-set retry loop on `stateFlow` that builds a new immutable state with `copy`, so
 * concurrent writers never overwrite each other's changes. A shared Android `Handler` runs delayed
 * follow-up and timeout tasks, and `clearPendingCallbacks` cancels some of them.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BluetoothPlaybackService {
    public final ClassicManager bluetoothAdapterService;
    public final BluetoothSppManager commandQueue2;
    public final EventBus eventBus;
    public final ServiceScope scope;
    public final StateHolder stateFlow;
    public final StateHolder idleStateFlow;
    /**
     * Pending items tracked alongside `initialValuesPending`; `clearPendingCallbacks` empties it.
     */
    public final LinkedHashSet awaitingDomains;
    /**
     * Function codes last written by `setQuickAccessFunction`, stored only after an encoded
     * command exists for them.
     */
    public List migrationList;
    public List bondedAddresses;
    public boolean initialValuesPending;
    /**
     * Cleared in place by `resetCache` but kept as the same object; null means there is nothing to
     * reset.
     */
    public CommandSpec activeSession;
    /**
     * Set together with `deviceAddress` by `captureLeAudioTarget` from the connected device,
     * before the endpoint query is sent.
     */
    public String deviceName;
    public DeviceInfo3 session;
    public String deviceAddress;
    /**
     * When non-null, `onAlertNotify` cancels the pending `audioRouteTracker` callback for the
     * multipoint message types.
     */
    public LeAudioProfile leAudioProfile;
    /**
     * Set to true by `onFlexibleAlert` when a message of type 13 arrives; nothing in these methods
     * sets it back to false.
     */
    public boolean flexibleAlertActive;
    public final BatteryStore logger;
    public final BluetoothProfileHolder scheduler;
    public final BluetoothAdapterHolder transport;
    public final Context context;
    /**
     * Runs all the delayed tasks below; posting and removing are keyed on task identity, so the
     * same instance must be used for both.
     */
    public final Handler handler;

    /**
     * Re-armed 2000 ms after each Quick Access write; it is removed first, so repeated writes
     * restart the delay instead of stacking callbacks.
     */
    public final DelayedActionTask delayedTask;
    /**
     * Cancelled by `onAlertNotify` when a multipoint alert arrives while an LE Audio profile is
     * present.
     */
    public final DelayedActionTask audioRouteTracker;
    /**
     * Cancelled together with `blockedTask` by `clearPendingCallbacks`.
     */
    public final DelayedActionTask staleTask;
    public final DelayedActionTask blockedTask;

    public final DelayedActionTask timeoutTask;

    /**
     * Clamps the requested level to the device range, sends the encoded volume frame if the
     * session can produce one, then stores the clamped level in the playback state. It returns
     * without any effect when the protocol channel is not ready or playback control is
     * unsupported.
     */
    public final void setPlaybackVolume(int i) {
        StateHolder stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady || !isFeatureSupported2(Feature.PLAYBACK_CONTROL)) {
            return;
        }

        PlaybackState playbackState = ((SonyHeadphoneUiState) stateFlow.getValue()).playbackState;
        int intValue = playbackState.maxVolume;
        // `maxVolume` is treated as a count of levels, so the top valid level is one less. With
        // `maxVolume` 31, a request of 40 becomes 30 and -5 becomes 0. A `maxVolume` of 0 or less
        // sends nothing and leaves the state unchanged.
        if (intValue > 0) {
            Iterable singletonList;
            intValue--;

            int coerceInInt = ComposeHelpers.coerceInInt(i, 0, intValue);
            List defaults = CommandBuilder.defaults;
            HeadsetDevice headsetDevice = getOrCreateSession();
            CommandBuilder.requireConnected(headsetDevice);
            Feature headsetFeature = Feature.PLAYBACK_CONTROL;
            // An unsupported feature on the session yields no command, but the clamped level is
            // still written to the state below.
            if (headsetDevice.supports(headsetFeature)) {
                PlaybackControlType volumeType;
                CodecCommands tandemFrameParse = ProfileExtractor.featureCodec(headsetDevice, headsetFeature);
                HeadphoneCapabilities headphoneCapabilities = headsetDevice.capabilities;
                // The device capability decides whether the encoder uses the mute-aware volume
                // type or the plain one.
                if (headphoneCapabilities.playbackVolumeHasMute) {
                    volumeType = PlaybackControlType.MUSIC_VOLUME_WITH_MUTE;
                } else {
                    volumeType = PlaybackControlType.MUSIC_VOLUME;
                }
                byte[] frame = tandemFrameParse.encodeVolumeLevel(coerceInInt, volumeType);
                // The codec may return null when it cannot encode the level; that case falls back
                // to the empty list, and no frame is sent.
                if (frame != null) {
                    String text = Hashing.describe("SET playback volume ", coerceInInt);
                    singletonList = Collections.singletonList(new HeadphoneCommand(headsetDevice.addressOf(headsetFeature), text, frame));
                } else {
                    singletonList = null;
                }
                if (singletonList == null) {
                    singletonList = EmptyList.INSTANCE;
                }
            } else {
                singletonList = EmptyList.INSTANCE;
            }

            for (HeadphoneCommand headphoneCommand : (Iterable<HeadphoneCommand>) singletonList) {
                sendFrame(headphoneCommand);
            }

            // The state is written optimistically after sending, whether or not a frame went out.
            // The loop rereads the latest state on every retry, so changes made by other writers
            // between the read and the compare-and-set are kept.
            Object obj2;
            SonyHeadphoneUiState uiState;
            do {
                obj2 = stateFlow.getValue();
                uiState = (SonyHeadphoneUiState) obj2;
            } while (!stateFlow.compareAndSet(obj2,
                    SonyHeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, null, null,
                    PlaybackState.copy(uiState.playbackState, null, null, null, null, null, coerceInInt, 0, 95), null, null, null, null, null, null,
                    false, null, null, null, false, false, -8388609, 127)));
        }
    }

    /**
     * Routes a fixed alert by message type. Six specific types are stored in the multipoint
     * sub-state. Other types in `GroupCoordinator.groupCodes` become a pending LE setting update.
     * Every remaining type is logged and dropped.
     */
    public final void onAlertNotify(AlertNotification alertNotification) {
        int action = alertNotification.action;
        log(this, Hashing.describe("V2 alert NTFY msgType=", " action=", alertNotification.msgType, action), null, 6);
        int msgType = alertNotification.msgType;
        StateHolder stateFlow = this.stateFlow;
        // These types are tested before `groupCodes`, so a type that also appears in that set
        // takes this branch and never produces a setting update.
        if (msgType == 7 || msgType == 6 || msgType == 112 || msgType == 113 || msgType == 114 || msgType == 115) {
            if (this.leAudioProfile != null) {
                handler.removeCallbacks(this.audioRouteTracker);
            }

            Object obj;
            SonyHeadphoneUiState uiState;
            do {
                obj = stateFlow.getValue();
                uiState = (SonyHeadphoneUiState) obj;
            } while (!stateFlow.compareAndSet(obj,
                    SonyHeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null,
                    MultipointDeviceModel.copy(uiState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null, null, null, null,
                    null, null, msgType, null, 1572863), null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, false, false, -524289, 127)));
            return;
        }
        if (!GroupCoordinator.groupCodes.contains(msgType)) {
            log(this, "Ignoring non-multipoint V2 fixed alert msgType=" + msgType, null, 6);
            return;
        }
        // The loop body is empty because the read, copy and compare-and-set all happen in the
        // condition; it repeats until no other writer changed the state in between. The update
        // passes 0 where the foreground, left/right and flexible handlers pass 4, 2 and 6.
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null,
                new LeaSettingUpdate(EssentialKeys.codeFor(msgType), Integer.valueOf(0), Integer.valueOf(msgType), Integer.valueOf(action), alertNotification.items, 8), true,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -49153, 127))) {}
    }

    /**
     * Publishes the connection state to the event bus, then recomputes the device configuration in
     * the UI state from the current device info and connected device.
     */
    public final void setConnectionState(Producer state) {
        EventBus eventBus = this.eventBus;
        // The value is set and flushed while holding the bus's monitor, so no other synchronized
        // user of the bus sees the new value before the flush.
        synchronized (eventBus) {
            eventBus.value = state;
            eventBus.flush();
        }
        // `resolveDeviceConfig` runs inside the retry loop, so a retry recomputes it from the
        // newest state instead of reusing a stale result.
        StateHolder stateFlow = this.stateFlow;
        Object obj;
        SonyHeadphoneUiState sonyHeadphoneUiState;
        do {
            obj = stateFlow.getValue();
            sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
        } while (!stateFlow.compareAndSet(obj,
                SonyHeadphoneUiState.copy(sonyHeadphoneUiState, null, null, null, null, null, null, null,
                resolveDeviceConfig(sonyHeadphoneUiState.deviceInfo, sonyHeadphoneUiState.connectedDevice), null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -257, 127)));
    }

    /**
     * Replaces the function at one Quick Access slot, sends the whole list in a single frame, and
     * schedules follow-up work. An unready channel reports a blocked message. An unsupported
     * feature or a rejected value is only logged.
     */
    public final void setQuickAccessFunction(int index, int newFn) {
        StateHolder stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change Quick Access.");
            return;
        }
        if (!isFeatureSupported2(Feature.QUICK_ACCESS)) {
            log(this, "Quick Access write is disabled for current profile", null, 6);
            return;
        }
        QuickAccessState quickAccessState = ((SonyHeadphoneUiState) stateFlow.getValue()).quickAccessState;

        List functions = quickAccessState.functions;
        List actions = quickAccessState.actions;
        QuickAccessEntry quickAccessEntry = (QuickAccessEntry) CollectionUtils.getOrNull(index, functions);
        // The slot must already exist in `functions`, and the new code must fit in an unsigned
        // byte (0..255). A missing slot or an out-of-range code ends in the "invalid" log at the
        // bottom.
        if (quickAccessEntry != null && newFn >= 0 && newFn < 256) {
            // The current action of the slot comes from `actions` at the same index, or from the
            // entry's default when `actions` is shorter.
            Integer n = (Integer) CollectionUtils.getOrNull(index, actions);
            if (n == null) {
                n = quickAccessEntry.defaultAction;
            }
            // The code is accepted if it is in the global catalog, in this slot's allowed actions,
            // or equal to the slot's current action. Re-sending the current value is always
            // allowed.
            if (!QuickAccessCatalog.functions.contains(newFn) && !quickAccessEntry.allowedActions.contains(newFn) && (n == null || newFn != n.intValue())) {
                log(this, Hashing.describe("Quick Access function ", " is not in catalog or capability action ", newFn, index), null, 6);
                return;
            }

            // Builds the full current list: each slot takes its action from `actions` when
            // present, otherwise its own function code. With codes [A, B] and actions [5], the
            // list is [5, B].
            ArrayList list = new ArrayList<>(CollectionUtils2.sizeOrDefault(functions, 10));
            Iterator iterator = functions.iterator();
            int n2 = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = n2 + 1;
                // Guards the running index against int overflow wrapping negative; it throws
                // instead of mapping entries to wrong slots.
                if (n2 < 0) {
                    NodeUtils.throwIndexOverflow();
                    throw null;
                }
                QuickAccessEntry quickAccessEntry2 = (QuickAccessEntry) next;
                Integer n3 = (Integer) CollectionUtils.getOrNull(n2, actions);
                list.add(Integer.valueOf(n3 != null ? n3.intValue() : quickAccessEntry2.functionCode));
                n2 = nextIndex;
            }
            ArrayList migrationList = new ArrayList<>(list);

            if (index >= 0 && index < migrationList.size()) {
                migrationList.set(index, newFn);
                HeadsetDevice headsetDevice = this.getOrCreateSession();
                CommandBuilder.requireConnected(headsetDevice);
                Feature headsetFeature = Feature.QUICK_ACCESS;
                List iterable3;
                if (headsetDevice.supports(headsetFeature)) {
                    byte[] frame = ProfileExtractor.featureCodec(headsetDevice, headsetFeature).encodeQuickAccessFunctions(migrationList);
                    if (frame != null) {
                        iterable3 = Collections.singletonList(new HeadphoneCommand(headsetDevice.addressOf(headsetFeature), "SET Quick Access", frame));
                    } else {
                        iterable3 = null;
                    }
                    if (iterable3 == null) {
                        iterable3 = EmptyList.INSTANCE;
                    }
                } else {
                    iterable3 = EmptyList.INSTANCE;
                }
                // When the session cannot encode the list, nothing is sent, `migrationList` stays
                // unchanged and no task is scheduled.
                if (iterable3.isEmpty()) {
                    log(this, "Quick Access write produced no command", null, 6);
                    return;
                }

                this.migrationList = CollectionUtils.toList(migrationList);

                Handler handler = this.handler;
                DelayedActionTask delayedTask = this.delayedTask;
                // Removing before posting restarts the 2-second task from this write instead of
                // keeping an earlier deadline.
                handler.removeCallbacks(delayedTask);
                Iterator iterator4 = iterable3.iterator();
                while (iterator4.hasNext()) {
                    this.sendFrame((HeadphoneCommand) iterator4.next());
                }

                handler.postDelayed(delayedTask, 2000L);
                // A new follow-up task is created on every call and is not removed beforehand, so
                // quick repeated writes can queue several of them within the 450 ms window.
                DelayedActionTask followUpTask = new DelayedActionTask((byte) 13);
                followUpTask.service = this;
                // The fence orders the `service` assignment before the later stores that publish
                // the task to the handler queue, so the handler thread does not see the task
                // without its service reference.
                VarHandle.storeStoreFence();
                handler.postDelayed(followUpTask, 450L);
            }
            return;
        }
        log(this, Hashing.describe("Quick Access function ", " is invalid for action ", newFn, index), null, 6);
    }

    /**
     * Logs a flexible alert, notes message type 13 in `flexibleAlertActive`, and stores a pending
     * LE setting update for types in `GroupCoordinator.stateCodes`; other types change only the
     * flag and the log.
     */
    public final void onFlexibleAlert(AlertFlexibleMessage alertFlexibleMessage) {
        AlertFlexibleMessage hp = alertFlexibleMessage;
        int actionType = hp.actionType;
        log(this, "V2 flexible alert NTFY msgType=" + hp.messageType + " items=" + hp.itemCodes + " action=" + actionType, null, 6);

        int messageType = hp.messageType;
        if (messageType == 13) {
            this.flexibleAlertActive = true;
        }
        if (GroupCoordinator.stateCodes.contains(messageType)) {
            StateHolder stateFlow;
            Object obj;
            SonyHeadphoneUiState sonyHeadphoneUiState;
            boolean contains;
            do {
                stateFlow = this.stateFlow;
                obj = stateFlow.getValue();
                sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
                Set knownTypes = EssentialKeys.knownTypes;
                // The flag is true only for message types 12, 13, 15, 16 and 17, and it is passed
                // as the first field of the stored update.
                contains = ArrayUtils.toSet(new Integer[]{12, 13, 15, 16, 17}).contains(messageType);
            } while (!stateFlow.compareAndSet(obj, SonyHeadphoneUiState.copy(sonyHeadphoneUiState, null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    new LeaSettingUpdate(contains, Integer.valueOf(6), Integer.valueOf(messageType), hp.itemCodes, Integer.valueOf(actionType), hp.raw),
                    true, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, false, false, -49153, 127)));
        }
    }

    /**
     * Returns the addresses of the adapter's bonded devices, or an empty list when the Bluetooth
     * service, the adapter or the bonded set is unavailable. Any exception, such as a
     * `SecurityException` when the Bluetooth permission is missing, also yields an empty list
     * instead of propagating.
     */
    public final List getBondedDeviceAddresses() {
        Object result;
        try {
            BluetoothManager systemService = this.context.getSystemService(BluetoothManager.class);
            BluetoothAdapter bluetoothAdapter;
            Set<BluetoothDevice> bondedDevices;
            if (systemService != null && (bluetoothAdapter = systemService.getAdapter()) != null) {
                bondedDevices = bluetoothAdapter.getBondedDevices();
            } else {
                bondedDevices = null;
            }
            Iterable iterable = (Iterable) (bondedDevices == null ? EmptySet.INSTANCE : bondedDevices);
            ArrayList list = new ArrayList<>();
            result = list;
            // A device whose address read throws or returns null is skipped on its own, so one bad
            // entry does not empty the whole list.
            for (BluetoothDevice bluetoothDevice : (Iterable<BluetoothDevice>) iterable) {
                Object o;
                try {
                    o = bluetoothDevice.getAddress();
                } catch (Throwable t) {
                    o = ResultKt.createFailure(t);
                }
                if (o instanceof ResultFailure) {
                    o = null;
                }
                String address = (String) o;
                if (address != null) {
                    list.add(address);
                }
            }
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return (List) (result instanceof ResultFailure ? EmptyList.INSTANCE : result);
    }

    /**
     * Sends the source-switch frame when the channel is ready and multipoint is supported, stores
     * the requested flag in the multipoint state, and then calls `scheduleRefresh`. It has no
     * effect at all when either check fails.
     */
    public final void setSourceSwitch(boolean z) {
        StateHolder stateFlow = this.stateFlow;
        Feature feature = Feature.MULTIPOINT;
        if (((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady && isFeatureSupported2(feature)) {
            Iterable singletonList;
            List defaults = CommandBuilder.defaults;
            HeadsetDevice headsetDevice = getOrCreateSession();

            CommandBuilder.requireConnected(headsetDevice);
            if (!headsetDevice.supports(feature)) {
                singletonList = EmptyList.INSTANCE;
            } else {
                String str = z ? "ENABLE source switch" : "DISABLE source switch";
                FrameType frameType = FrameTypes.defaultType;
                // The second payload byte is inverted relative to the flag. Enabling sends header
                // plus payload [15, 56, 1, 0], and disabling sends [15, 56, 1, 1].
                byte[] payload = {1, !z ? (byte) 1 : (byte) 0};
                singletonList = Collections.singletonList(ProfileExtractor.newCommand(headsetDevice, str, ArrayUtils.concat(new byte[]{15, 56}, payload)));
            }
            for (HeadphoneCommand frame : (Iterable<HeadphoneCommand>) singletonList) {
                sendFrame(frame);
            }

            // The flag is stored even when the session reported the feature unsupported and no
            // frame was sent.
            Object value;
            SonyHeadphoneUiState uiState;
            do {
                value = stateFlow.getValue();
                uiState = (SonyHeadphoneUiState) value;
            } while (!stateFlow.compareAndSet(value,
                    SonyHeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null,
                    MultipointDeviceModel.copy(uiState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, z, null, null, null,
                    null, null, null, null, 2088959), null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, false, -524289, 127)));
            this.scheduleRefresh();
        }
    }

    /**
     * Stores a pending LE setting update for foreground alerts whose type is in `groupCodes`.
     * Other types are ignored without the log line that `onAlertNotify` writes.
     */
    public final void onForegroundAlert(ForegroundAlert foregroundAlert) {
        ForegroundAlert kp = foregroundAlert;
        int action = kp.action;
        log(this, Hashing.describe("V2 foreground alert NTFY msgType=", " action=", kp.msgType, action), null, 6);
        Set groupCodes = GroupCoordinator.groupCodes;
        int msgType = kp.msgType;
        if (groupCodes.contains(msgType)) {
            StateHolder stateFlow;
            Object value;
            do {
                stateFlow = this.stateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    new LeaSettingUpdate(EssentialKeys.codeFor(msgType), Integer.valueOf(4), Integer.valueOf(msgType), Integer.valueOf(action), kp.items, 8),
                    true, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, false, false, -49153, 127)));
        }
    }

    /**
     * Decides support from the profile in the current UI state, not from `getOrCreateSession`, so
     * it returns false until a profile is connected. The answer depends on the feature's ordinal:
     * 3 through 6 also need writable noise-control types, and 10 also needs LE Audio. Reordering
     * `Feature` constants changes which features get these extra checks.
     */
    public final boolean isFeatureSupported2(Feature headsetFeature) {
        HeadsetDevice connectedProfile = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedProfile;
        boolean b = false;
        if (connectedProfile != null) {
            CommandBuilder.requireConnected(connectedProfile);
            HeadphoneCapabilities capabilities = connectedProfile.capabilities;
            int ordinal = headsetFeature.ordinal();
            if (ordinal != 3 && ordinal != 4 && ordinal != 5 && ordinal != 6) {
                if (ordinal != 10) {
                    return connectedProfile.supports(headsetFeature);
                }
                // Also requires LE Audio to be enabled and the device-info channel to be addressable
                if (connectedProfile.supports(headsetFeature)) {
                    LeaCapability lea = capabilities.lea;
                    if (lea != null && lea.enabled) {
                        Object addressOf;
                        try {
                            // Any throwable from resolving the device-info address counts as not
                            // addressable, so the feature reports unsupported instead of failing.
                            addressOf = connectedProfile.addressOf(Feature.DEVICE_INFO);
                        } catch (Throwable t) {
                            addressOf = ResultKt.createFailure(t);
                        }
                        if (!(addressOf instanceof ResultFailure)) {
                            b = true;
                        }
                    }
                }
                return b;
            }
            // Ordinals 3 to 6 are supported only when the profile supports them and at least one
            // noise-control type is writable.
            if (connectedProfile.supports(headsetFeature) && !((Collection) capabilities.writableNoiseControlTypes).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a speak-to-chat toggle when the channel is ready. It does not consult
     * `isFeatureSupported2`. It sends nothing when the codec returns no frame, and it never writes
     * the UI state itself.
     */
    public final void setSpeakToChat(boolean b) {
        if (!((SonyHeadphoneUiState) this.stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change Speak-to-Chat.");
            return;
        }

        HeadsetDevice headsetDevice = this.getOrCreateSession();
        CommandBuilder.requireConnected(headsetDevice);
        SmartTalkingType currentType = headsetDevice.capabilities.speakToChatType;
        // Falls back to the first smart-talking type when the capabilities do not name one.
        SmartTalkingType smartTalkingType = currentType == null ? SmartTalkingType.SMART_TALKING_MODE_TYPE1 : currentType;

        Feature headsetFeature = Feature.SPEAK_TO_CHAT;

        byte[] frame = ProfileExtractor.featureCodec(headsetDevice, headsetFeature).encodeModeToggle(b, smartTalkingType);
        Iterable listOf2;
        if (frame == null) {
            listOf2 = EmptyList.INSTANCE;
        } else {
            String text = b ? "ENABLE speak-to-chat" : "DISABLE speak-to-chat";
            listOf2 = Collections.singletonList(new HeadphoneCommand(headsetDevice.addressOf(headsetFeature), text, frame));
        }
        for (HeadphoneCommand frame2 : (Iterable<HeadphoneCommand>) listOf2) {
            this.sendFrame(frame2);
        }
    }

    /**
     * Stores a pending LE setting update for left/right alerts whose type is in `groupCodes`, with
     * the selected side in the action slot. Other types are ignored without logging.
     */
    public final void onLeftRightAlert(LeftRightAlert leftRightAlert) {
        LeftRightAlert ip = leftRightAlert;
        int selected = ip.selected;
        log(this, Hashing.describe("V2 left/right alert NTFY msgType=", " selected=", ip.msgType, selected), null, 6);
        Set groupCodes = GroupCoordinator.groupCodes;
        int msgType = ip.msgType;
        if (groupCodes.contains(msgType)) {
            StateHolder stateFlow;
            Object value;
            do {
                stateFlow = this.stateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    SonyHeadphoneUiState.copy((SonyHeadphoneUiState) value, null, null, null, null, null, null,
                            null, null, null, null,
                            null, null, null,
                            new LeaSettingUpdate(EssentialKeys.codeFor(msgType), Integer.valueOf(2), Integer.valueOf(msgType), Integer.valueOf(selected), ip.items, 8),
                            true, null, null, null,
                            null, null, null, null, null, null,
                            null, null, null, null, null,
                            false, null, null, null, false,
                            false, -49153, 127)));
        }
    }

    /**
     * Remembers the connected device's name and address as the LE Audio pairing target, then sends
     * the LE endpoint query. Without a connected device it does nothing.
     */
    public final void captureLeAudioTarget() {
        GattInfo connectedDevice = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedDevice;
        if (connectedDevice == null) {
            return;
        }
        // The target is recorded before the query is attempted, so it remains set even when
        // sending fails.
        String name = this.deviceName = connectedDevice.name;
        this.deviceAddress = connectedDevice.address;
        log(this, "LE Audio pairing target captured: " + name, null, 6);
        Object result;
        // Failures from creating the session, building the query or sending it are caught here and
        // only logged, so callers never see them.
        try {
            List defaults = CommandBuilder.defaults;
            Iterator iterator = CommandBuilder.leAudioEndpointQuery(this.getOrCreateSession()).iterator();
            while (iterator.hasNext()) {
                this.sendFrame((HeadphoneCommand) iterator.next());
            }
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        Throwable error = ResultValue.exceptionOrNull(result);
        if (error != null) {
            log(this, "LE endpoint address query could not be sent: " + error.getMessage(), null, 6);
        }
    }

    /**
     * Sends a speak-to-chat frame set that changes only the out time. Sensitivity and voice focus
     * come from the current state, so they are sent unchanged. The state itself is not updated
     * here.
     */
    public final void setSpeakToChatOutTime(SpeakToChatOutTime speakToChatOutTime) {
        StateHolder stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change Speak-to-Chat mode out time.");
            return;
        }
        HeadsetDevice session = this.getOrCreateSession();
        SpeakToChatState speakToChatState = ((SonyHeadphoneUiState) stateFlow.getValue()).speakToChatState;
        List defaults = CommandBuilder.defaults;
        Iterator iterator = CommandBuilder.buildSpeakToChat(session, speakToChatState.sensitivity, speakToChatOutTime, speakToChatState.voiceFocus).iterator();
        while (iterator.hasNext()) {
            this.sendFrame((HeadphoneCommand) iterator.next());
        }
    }

    /**
     * Logs the gesture capability and stores its keys and values in the gesture sub-state. The
     * sub-state is rebuilt inside the loop, so a retry starts from the latest gesture state.
     */
    public final void onGestureCapability(AssignableSettingsCapability assignableSettingsCapability) {
        AssignableSettingsCapability op = assignableSettingsCapability;
        int size = op.keys.size();
        ArrayList keys = op.keys;
        String key = CollectionUtils.joinToString(keys, null, null, null, new NoopAction((byte) 23), 31);
        log(this, "Gesture capability keys=" + size + " " + key, null, 2);
        StateHolder stateFlow;
        Object obj;
        SonyHeadphoneUiState sonyHeadphoneUiState;
        GestureOperationsState gestureOperationsState;
        do {
            stateFlow = this.stateFlow;
            obj = stateFlow.getValue();
            sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
            gestureOperationsState = GestureOperationsState.copy(sonyHeadphoneUiState.gestureOperationsState, keys, null, null, null, op.values, null, null, null, 238);
        } while (!stateFlow.compareAndSet(obj, SonyHeadphoneUiState.copy(sonyHeadphoneUiState, null, null, null, null, null,
                null, null, null, null, null, null,
                null, null, null, null, false,
                null, null, gestureOperationsState,
                null, null, null, null, null,
                null, null, null, null, null, null,
                false, null, null, null, false,
                false, -262145, 127)));
    }

    /**
     * Cancels only the stale and blocked callbacks and resets the awaiting bookkeeping. The Quick
     * Access, audio-route and timeout tasks stay scheduled.
     */
    public final void clearPendingCallbacks() {
        DelayedActionTask staleTask = this.staleTask;
        Handler handler1 = this.handler;
        handler1.removeCallbacks(staleTask);
        handler1.removeCallbacks(this.blockedTask);
        this.awaitingDomains.clear();
        this.initialValuesPending = false;
    }

    /**
     * Mirrors `setSpeakToChatOutTime`: the new sensitivity is sent with the stored out time and
     * voice focus, and the state is not written here.
     */
    public final void setSpeakToChatSensitivity(SpeakToChatSensitivity sensitivity) {
        StateHolder stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change Speak-to-Chat sensitivity.");
            return;
        }

        HeadsetDevice session = this.getOrCreateSession();
        SpeakToChatState speakToChatState = ((SonyHeadphoneUiState) stateFlow.getValue()).speakToChatState;
        List defaults = CommandBuilder.defaults;
        Iterator iterator = CommandBuilder.buildSpeakToChat(session, sensitivity, speakToChatState.modeOutTime, speakToChatState.voiceFocus).iterator();
        while (iterator.hasNext()) {
            this.sendFrame((HeadphoneCommand) iterator.next());
        }
    }

    /**
     * Stores the reported gesture mappings and their mapping state in the gesture sub-state,
     * keeping the rest of that sub-state from the state read on each attempt.
     */
    public final void onGestureMappings(GestureMappings gestureMappings) {
        GestureMappings pp = gestureMappings;
        log(this, "Gesture mappings=".concat(CollectionUtils.joinToString(pp.mappings, null, null, null, new NoopAction((byte) 26), 31)), null, 2);
        StateHolder stateFlow;
        Object obj;
        SonyHeadphoneUiState sonyHeadphoneUiState;
        do {
            stateFlow = this.stateFlow;
            obj = stateFlow.getValue();
            sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
        } while (!stateFlow.compareAndSet(obj,
                SonyHeadphoneUiState.copy(sonyHeadphoneUiState, null, null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, false,
                        null, null, GestureOperationsState.copy(sonyHeadphoneUiState.gestureOperationsState, null, null, null, pp.mappings, null, null, null, pp.mappingState, 119), null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, false, null, null, null, false,
                        false, -262145, 127)));
    }

    /**
     * Empties the active command spec in place, so every holder of that object sees it cleared and
     * no longer repeatable.
     */
    public final void resetCache() {
        CommandSpec session = this.activeSession;
        if (session != null) {
            session.repeatable = false;
            session.items.clear();
            session.options.clear();
        }
    }

    /**
     * Sets upscaling on or off. It returns silently unless a profile is connected, supports
     * upscaling, uses the first V2 table for device info and reports an inquired type code. The
     * state is written before the frame is encoded.
     */
    public final void setUpscaling(boolean z) {
        StateHolder stateFlow = this.stateFlow;
        HeadsetDevice connectedProfile = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
        if (connectedProfile == null) {
            return;
        }
        if (!connectedProfile.supports(Feature.UPSCALING)) {
            return;
        }
        if (connectedProfile.protocolOf(Feature.DEVICE_INFO) != ProtocolTable.SONY_TANDEM_V2_TABLE1) {
            return;
        }
        Integer upscalingInquiredTypeCode = connectedProfile.capabilities.upscalingInquiredTypeCode;
        if (upscalingInquiredTypeCode == null) {
            return;
        }
        int intValue = upscalingInquiredTypeCode;

        // The flag is stored first, so the UI shows the request even when no frame can be encoded
        // or the protocol switch below aborts.
        Object obj;
        while (!stateFlow.compareAndSet(obj = stateFlow.getValue(),
                SonyHeadphoneUiState.copy((SonyHeadphoneUiState) obj, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, null, null, null, null, null, null, null, null, null, null, null, z, null, null,
                false, null, null, null, false, false, -134217729, 127))) {}
        String str = z ? "AUTO" : "OFF";

        CodecCommands frameConverter;
        // Chooses the codec by the protocol's ordinal. An ordinal outside 0 to 4 is reported and
        // returns after the state was already changed.
        int i = connectedProfile.protocolOf(Feature.DEVICE_INFO).ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            ErrorReporter.reportAndReturn();
                            return;
                        }
                        frameConverter = SensorFrameParser.INSTANCE;
                    } else {
                        frameConverter = TandemV2Table2Parser.INSTANCE;
                    }
                } else {
                    frameConverter = SppCommandBuilder.INSTANCE;
                }
            } else {
                frameConverter = SonyFrameParser.INSTANCE;
            }
        } else {
            frameConverter = SonyCommandCodec.INSTANCE;
        }
        // The type code is narrowed to a byte, so values above 127 wrap. For example, 200 is
        // passed as -56 with the same low eight bits.
        byte[] frame = frameConverter.encodeVolumeLevelFlag((byte) intValue, z);
        if (frame != null) {
            ChannelAddress channelAddress = connectedProfile.addressOf(Feature.UPSCALING);
            sendIfReady(new HeadphoneCommand(channelAddress, "SET upscaling " + str, frame));
        }
    }

    /**
     * Stores the reported gesture presets and preset state in the gesture sub-state, using the
     * same retry pattern as the other gesture handlers.
     */
    public final void onGesturePresets(GesturePresets gesturePresets) {
        GesturePresets sp = gesturePresets;
        log(this, "Gesture presets=" + sp.presets, null, 2);
        StateHolder stateFlow;
        Object obj;
        SonyHeadphoneUiState sonyHeadphoneUiState;
        do {
            stateFlow = this.stateFlow;
            obj = stateFlow.getValue();
            sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
        } while (!stateFlow.compareAndSet(obj,
                SonyHeadphoneUiState.copy(sonyHeadphoneUiState, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null,
                        null, null, null, false,
                        null, null, GestureOperationsState.copy(sonyHeadphoneUiState.gestureOperationsState, null, sp.presets, null, null, null, sp.presetState,
                                null, null, 221), null, null,
                        null, null, null, null, null,
                        null, null, null, null, null, false,
                        null, null, null, false,
                        false, -262145, 127)));
    }

}
