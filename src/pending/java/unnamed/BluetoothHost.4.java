/*
 * Routes each parsed headset message to the code that folds it into one shared DeviceState held in
 * stateFlow. Most message types go to a dedicated handler. The inline cases follow one pattern:
 * read the current state, build a new copy from that snapshot, and repeat until compareAndSet
 * accepts it, so concurrent writers never lose an update. Device info, firmware, ambient,
 * protocol-version and probe messages only change state. A capability counter message checks a
 * SQLite-backed CapabilityStore: on a matching stored counter it rebuilds capabilities from stored
 * payloads and replays them through dispatchMessage, otherwise it starts a capability probe.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Handler;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class BluetoothHost {
    /**
     * Static and volatile, so a thread that reads it sees the latest reference written by another
     * thread.
     */
    public static volatile BluetoothHost instance;
    public static final FontAndProfileHelper DEFAULT_STATE = new FontAndProfileHelper((byte) 12);
    public MultipointAlert leAudioProfile;
    public List migrationList;
    public LeAudioState leAudioState;
    /**
     * The store read by the capability counter case; when it is null, no stored counter is found
     * and the code always falls through to a fresh probe.
     */
    public volatile CapabilityStore cachedSessionA;
    public volatile CapabilityStore cachedSessionB;
    public volatile TandemSession connectionState;
    /**
     * The command session whose awaitingCounter flag gates the capability counter case; that case
     * also writes identifier, counter, replaying and probeStarted on it.
     */
    public PendingCommand activeSession;
    public PlaybackWait pendingRequest;
    public boolean initialValuesPending;
    public boolean audioFocused;
    public boolean autoConnectEnabled;
    public long lastActivityTime;
    public boolean flexibleAlertActive;
    public String deviceAddress;
    public String deviceName;
    /**
     * Overwritten with the non-blank identifier carried by a capability counter message.
     */
    public String connectedAddress;
    /**
     * Passed to HeadsetRegistry.recordHeadset when a capability counter identifies the headset.
     */
    public ChannelHandle session;
    /**
     * Gates the safe listening capability case; while false, those messages are dropped without
     * effect.
     */
    public boolean safeListeningSupported;
    public boolean active;
    public int retryCount;
    public final ProfileSettings eventBus;
    public final Context context;
    public final Transport transport;
    public final LogSink logger;
    /**
     * Schedules connectionTracker after playback invalidation and cancels batteryTracker when a
     * capability counter arrives.
     */
    public final Handler handler;
    public final AdapterService adapterService;
    /**
     * Holds the single DeviceState every inline case updates; all writes go through compareAndSet
     * loops so parallel updates are not overwritten.
     */
    public final MutableState stateFlow;
    public final MutableState idleStateFlow;
    /**
     * Its currentDevice must be non-null before a control identity is recorded in the capability
     * counter case.
     */
    public final CommandController commandQueue2;
    public final CastMember leAudioController;
    public final TaskScheduler profileManager;
    public List pairedDevices;
    public List bondedAddresses;
    public List currentSlots;
    /**
     * Re-posted 50 ms after a playback invalidation; earlier pending posts are removed first.
     */
    public final EventFlow connectionTracker;
    public final EventFlow delayedTask;
    public final EventFlow blockedTask;
    public final EventFlow audioRouteTracker;
    public final EventFlow timeoutTask;
    public final EventFlow pollTask;
    public final BiAction scope;
    public final EventFlow retryTask;
    public final LinkedHashSet awaitingDomains;
    public final EventFlow cacheRestoreTask;
    public final EventFlow pendingTask;
    /**
     * Any pending post of this task is removed as soon as an awaited capability counter arrives.
     */
    public final EventFlow batteryTracker;
    public final JobHandle idleHolder;
    public final JobHandle sendJob;

    /**
     * Pattern-matches one parsed message and either updates stateFlow inline or hands it to a
     * per-type handler; host is only used for command results. It calls itself recursively to
     * replay stored messages, guarded by session.replaying.
     */
    public final void dispatchMessage(RawPayload value, ChannelAddress host) {
        // Every branch returns; a null value or any type without a case ends in
        // ErrorReporter.unreachable.
        switch (value) {
            case DeviceInfoMessage it: {
                DeviceInfoType t = it.infoType;
                String id = it.text;
                // Raw bytes are rendered as hex only for the log line; the state update uses the
                // parsed fields.
                String raw = ValueUtils.toHex(it.raw);
                log(this, "Device info " + t + " text=" + id + " raw=" + raw, null, 6);

                MutableState stateHolder = this.stateFlow;
                Object current;
                DeviceState curState;
                DeviceInfoState newInfo;
                ConnectionInfo conn1;
                // Each pass rebuilds newInfo from a fresh read, so if compareAndSet fails because
                // another writer got in first, the edit is redone on the newer state.
                do {
                    current = stateHolder.getValue();
                    curState = (DeviceState) current;
                    DeviceInfoState curInfo = curState.deviceInfo;
                    newInfo = curInfo;
                    DeviceInfoType type = it.infoType;
                    // A null infoType leaves the info fields as they are, but the info still
                    // passes through resolveDeviceConfig and applyConnection below.
                    if (type != null) {
                        switch (type) {
                            case NAME:
                                // A null text keeps the stored name instead of clearing it; the
                                // FIRMWARE_VERSION branch follows the same rule.
                                newInfo = DeviceInfoState.copy(curInfo,
                                        id == null ? curInfo.name : id, null, null, null, null, null, null, null,
                                        null, 1022);
                                break;
                            case FIRMWARE_VERSION:
                                newInfo = DeviceInfoState.copy(curInfo,
                                        null, id == null ? curInfo.firmwareVersion : id, null, null, null, null,
                                        null, null, null, 1021);
                                break;
                            case MODEL: {
                                // The series comes from the resolved model name and falls back to
                                // the stored series. Example: text "X" where seriesOf("X") is null
                                // keeps curInfo.modelSeries; a null modelCode keeps
                                // curInfo.modelCode.
                                String name = id == null ? curInfo.model : id;
                                String series = FontAndProfileHelper.seriesOf(name);
                                if (series == null) {
                                    series = curInfo.modelSeries;
                                }
                                Integer code = it.modelCode;
                                if (code == null) {
                                    code = curInfo.modelCode;
                                }
                                newInfo = DeviceInfoState.copy(curInfo,
                                        null, null, name, series, code, null, null, null, null, 995);
                                break;
                            }
                            // Other info types change no field; they still cause the derived
                            // config and connection data to be recomputed and written.
                            default:
                                break;
                        }
                    }
                    // Derived from curState.target and curState.connection of this same snapshot,
                    // so a retry picks up a target or connection that changed meanwhile.
                    newInfo = applyConnection(resolveDeviceConfig(newInfo, curState.target), curState.connection);
                    // Captured from the same snapshot so FeatureSummary.of in the write matches
                    // the connection that was read.
                    conn1 = curState.connection;
                } while (!stateHolder.compareAndSet(current, DeviceState.copy(curState,
                        null, null, null, null, null, null, conn1, newInfo, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, null, FeatureSummary.of(conn1),
                        false, false, -385, 125)));
                return;
            }
            case CommonStatusMessage it: {
                CommonStatusType t = it.type;
                String id = it.text;
                ArrayList bools = it.values;
                String raw = ValueUtils.toHex(it.raw);
                log(this, "Common status " + t + " text=" + id + " values=" + bools + " raw=" + raw, null, 6);

                // All other common status types are only logged; only the display firmware version
                // reaches state.
                if (it.type != CommonStatusType.DISPLAY_FW_VERSION) {
                    return;
                }

                MutableState stateHolder = this.stateFlow;
                Object current;
                DeviceState curState;
                DeviceInfoState newInfo;
                do {
                    current = stateHolder.getValue();
                    curState = (DeviceState) current;
                    DeviceInfoState curInfo = curState.deviceInfo;
                    // The display firmware text goes into the same firmwareVersion slot the device
                    // info FIRMWARE_VERSION path writes; the last message to arrive wins.
                    newInfo = DeviceInfoState.copy(curInfo,
                            null, id == null ? curInfo.firmwareVersion : id, null, null, null, null, null,
                            null, null, 1021);
                    newInfo = applyConnection(resolveDeviceConfig(newInfo, curState.target), curState.connection);
                } while (!stateHolder.compareAndSet(current, DeviceState.copy(curState,
                        null, null, null, null, null, null, null, newInfo, null, null,
                        null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, null, null,
                        null, false, false, -257, 127)));
                return;
            }
            case BatteryStatusMessage it:
                handleBatteryStatus(it);
                return;
            case ConnectionStatusMessage it:
                handleConnectionStatus(it);
                return;
            case PowerStatusMessage it:
                handlePowerStatus(it);
                return;
            // Each ambient field takes the message value when present and the current value
            // otherwise, so a partial message updates only what it carries.
            case NcasmParamsMessage it: {
                MutableState stateHolder = this.stateFlow;
                Object current;
                DeviceState curState;
                Boolean enabled;
                Boolean voiceFocus;
                Integer level;
                boolean hold;
                AmbientMode mode;
                boolean windFilter;
                boolean autoSwitch;
                AmbientPreset preset;
                ArrayList values;
                do {
                    current = stateHolder.getValue();
                    curState = (DeviceState) current;
                    AmbientParams curParams = curState.ambient;

                    enabled = it.enabled;
                    if (enabled == null) {
                        enabled = curParams.enabled;
                    }

                    voiceFocus = it.voiceFocus;
                    if (voiceFocus == null) {
                        voiceFocus = curParams.voiceFocus;
                    }

                    // A level of zero or below counts as absent. Example: level 0 becomes null and
                    // then curParams.level; level 5 is kept; a null level also keeps
                    // curParams.level.
                    level = it.level;
                    if (level != null) {
                        if (level.intValue() <= 0) {
                            level = null;
                        }

                        if (level == null) {
                            level = curParams.level;
                        }
                    } else {
                        level = curParams.level;
                    }

                    // HOLD maps to true and ROTATE to false; a null mode keeps the current
                    // holdActive.
                    HoldMode holdMode = it.holdMode;
                    if (holdMode == null) {
                        hold = curParams.holdActive;
                    } else {
                        switch (holdMode) {
                            case HOLD:
                                hold = true;
                                break;
                            case ROTATE:
                                hold = false;
                                break;
                            default:
                                // An unexpected hold mode is reported and the method returns
                                // without writing state.
                                ErrorReporter.unreachable();
                                return;
                        }
                    }

                    mode = it.mode;
                    if (mode == null) {
                        mode = curParams.mode;
                    }

                    Boolean windValue = it.windFilter;
                    // Wind filter and auto switch are primitive in AmbientParams, so a null
                    // Boolean is replaced by the stored value before unboxing.
                    windFilter = windValue != null ? windValue.booleanValue() : curParams.windFilter;

                    Boolean autoValue = it.autoSwitch;
                    autoSwitch = autoValue != null ? autoValue.booleanValue() : curParams.autoSwitch;

                    preset = it.preset;
                    if (preset == null) {
                        preset = curParams.preset;
                    }

                    // Unlike the other fields, values is taken from the message as it is, with no
                    // fallback to the current values.
                    values = it.values;
                } while (!stateHolder.compareAndSet(current, DeviceState.copy(
                        curState, null, null, null, null, null, null, null, null, null,
                        new AmbientParams(mode, enabled, voiceFocus, level, hold, windFilter, autoSwitch, preset,
                        values), null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, false, false,
                        -1025, 127)));

                return;
            }
            case NoiseCancelStatusMessage it:
                handleNoiseCancelStatus(it);
                return;
            case AmbientLevelMessage it:
                handleAmbientLevel(it);
                return;
            case PlaybackStatusMessage it:
                handlePlaybackStatus(it);
                return;
            case PlaybackVolumeMessage it:
                handlePlaybackVolume(it);
                return;
            // Metadata is not parsed here; the message only schedules connectionTracker.
            case PlaybackInvalidatedMessage it: {
                log(this, "Playback metadata invalidated (" + it.reason + "); refetching", null, 6);
                // Removing before posting collapses a burst of invalidations into one run 50 ms
                // after the last one.
                this.handler.removeCallbacks(this.connectionTracker);
                this.handler.postDelayed(this.connectionTracker, 50L);
                return;
            }
            case PlaybackMetadataMessage it:
                handlePlaybackMetadata(it);
                return;
            case TouchSettingMessage it:
                handleTouchSetting(it);
                return;
            case CodecInfoMessage it:
                handleCodecInfo(it);
                return;
            case DeviceNameMessage it:
                handleDeviceName(it);
                return;
            case UpscalingMessage it:
                handleUpscaling(it);
                return;
            case LeAudioSupportMessage it:
                handleLeAudioSupport(it);
                return;
            case LeAudioStreamMessage it:
                handleLeAudioStream(it);
                return;
            case LeAudioStatusMessage it:
                handleLeAudioStatus(it);
                return;
            case LeAudioConfigMessage it:
                handleLeAudioConfig(it);
                return;
            case LeAudioLinkMessage it:
                handleLeAudioLink(it);
                return;
            // Connection mode, LE Audio setting and alert status messages are only logged and
            // leave state untouched.
            case LeaConnectionModeMessage it: {
                log(this, String.format(
                        "LEA Table2 connection mode type=0x%02X mode=%s result=%s",
                        Arrays.copyOf(new Object[]{it.type, it.mode, it.result}, 3)), null, 6);
                return;
            }
            case LeAudioSettingMessage it: {
                log(this, "LE Audio setting availability=" + it.availability
                        + " notification=" + it.notification, null, 6);
                return;
            }
            case LeAudioModeMessage it:
                handleLeAudioMode(it);
                return;
            case LeAudioQualityMessage it:
                handleLeAudioQuality(it);
                return;
            case EqualizerPresetMessage it:
                handleEqualizerPreset(it);
                return;
            case EqualizerBandsMessage it:
                handleEqualizerBands(it);
                return;
            case EqualizerStatusMessage it:
                handleEqualizerStatus(it);
                return;
            case AutoPowerOffMessage it:
                handleAutoPowerOff(it);
                return;
            case AutoPauseMessage it:
                handleAutoPause(it);
                return;
            case AutoPlayMessage it:
                handleAutoPlay(it);
                return;
            case AutoSwitchMessage it:
                handleAutoSwitch(it);
                return;
            case VoiceGuidanceMessage it:
                handleVoiceGuidance(it);
                return;
            case SpeakToChatMessage it:
                handleSpeakToChat(it);
                return;
            case SpeakToChatSettingMessage it:
                handleSpeakToChatSetting(it);
                return;
            case AssignableKeyMessage it:
                handleAssignableKey(it);
                return;
            case VoiceAssistantMessage it:
                handleVoiceAssistant(it);
                return;
            case MultipointStatusMessage it:
                handleMultipointStatus(it);
                return;
            case MultipointDeviceMessage it:
                handleMultipointDevice(it);
                return;
            case MultipointListMessage it:
                handleMultipointList(it);
                return;
            case MultipointSettingMessage it:
                handleMultipointSetting(it);
                return;
            case SoundPressureMessage it:
                handleSoundPressure(it);
                return;
            case SafeListeningLevelMessage it:
                handleSafeListeningLevel(it);
                return;
            case NcasmOptimizerMessage it:
                handleNcasmOptimizer(it);
                return;
            case HeadTrackingMessage it:
                handleHeadTracking(it);
                return;
            case HeadTrackingDataMessage it:
                handleHeadTrackingData(it);
                return;
            case HeadTrackingStatusMessage it:
                handleHeadTrackingStatus(it);
                return;
            case AlertSettingMessage it:
                handleAlertSetting(it);
                return;
            case AlertTypeMessage it:
                handleAlertType(it);
                return;
            case AlertTriggerMessage it:
                handleAlertTrigger(it);
                return;
            case AlertVolumeMessage it:
                handleAlertVolume(it);
                return;
            case LeAudioAlertStatusMessage it: {
                log(this, "LE Audio alert status confirmation=" + it.confirmation
                        + " notification=" + it.notification, null, 6);
                return;
            }
            case SupportedFunctionsMessage it:
                handleSupportedFunctions(it);
                return;
            // Only the command result handler also receives the channel address the message came
            // from.
            case CommandResultMessage it: {
                handleCommandResult(it, host);
                return;
            }
            case FunctionListMessage it: {
                handleFunctionList(it);
                return;
            }
            case CapabilityValueMessage it: {
                handleCapabilityValue(it);
                return;
            }
            case CapabilityTableMessage it: {
                handleCapabilityTable(it);
                return;
            }
            // Queues a GET of the safe listening capability only when support is known, enabled is
            // non-null, and either available or enabled is true. Example: available=false and
            // enabled=false queues nothing; available=false and enabled=true queues the GET.
            case SafeListeningCapabilityMessage it: {
                if (this.safeListeningSupported) {
                    Boolean enabled = it.enabled;
                    if (enabled != null) {
                        boolean enabledValue = enabled;
                        if (it.available || enabledValue) {
                            // A new batch is opened before the single GET so the request is not
                            // mixed into an earlier batch.
                            newCommandBatch();
                            enqueue("GET SAFE_LISTENING capability", new DelayedCommand((byte) 24));
                            return;
                        }
                    }
                }

                return;
            }
            case ProtocolInfoReply it: {
                int version = it.version;
                // The V1/V2 check only chooses the log text; an unknown version is stored and
                // probing continues exactly as for a known one.
                if (!Arrays3.contains(ProtocolVersions.V1, version)
                        && !Arrays3.contains(ProtocolVersions.V2, version)) {
                    log(this, String.format(
                            "Protocol version 0x%08X unknown; continuing capability probing",
                            Arrays.copyOf(new Object[]{Integer.valueOf(version)}, 1)), null, 6);
                } else {
                    log(this, String.format(
                            "Protocol version 0x%08X accepted (known V1/V2 version)",
                            Arrays.copyOf(new Object[]{Integer.valueOf(version)}, 1)), null, 6);
                }

                MutableState stateHolder = this.stateFlow;
                Object current;
                DeviceState curState;
                DeviceInfoState newInfo;
                ConnectionInfo info;
                do {
                    current = stateHolder.getValue();
                    curState = (DeviceState) current;
                    Set keys = FeatureSummary.KEYS;

                    // The version is written into the device info together with Boolean.TRUE in
                    // one copy.
                    newInfo = DeviceInfoState.copy(curState.deviceInfo,
                            null, null, null, null, null, null, null, version, Boolean.TRUE, 255);

                    // The version is copied into the connection only when a connection exists; a
                    // null connection stays null.
                    info = curState.connection;
                } while (!stateHolder.compareAndSet(current, DeviceState.copy(curState,
                        null, null, null, null, null, null,
                        info != null
                                ? ConnectionInfo.copy(info, null, null, null, null, null,
                                        null, null, null, Integer.valueOf(version), 0, false, 114687)
                                : null,
                        newInfo, null,
                        null, null, null, null, null, false, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        false, null, null, null, false, false, -385, 127)));
                return;
            }
            case CapabilityInfoReply it: {
                PendingCommand session = this.activeSession;
                // Counters that arrive with no session, or after the session stopped waiting, are
                // ignored.
                if (session == null || !session.awaitingCounter) {
                    return;
                }
                // Cleared before any work, so a duplicate counter message for the same session
                // returns at the check above.
                session.awaitingCounter = false;

                this.handler.removeCallbacks(this.batteryTracker);

                // A blank identifier is normalised to null; that disables registry recording and
                // the stored-counter lookup, which leads straight to a probe.
                String storedHash = it.identifier;
                if (StringUtils.isBlank(storedHash)) {
                    storedHash = null;
                }
                session.identifier = storedHash;
                session.counter = it.counter;

                MutableState stateHolder = this.stateFlow;

                if (storedHash != null) {
                    String idIfNotBlank = !StringUtils.isBlank(storedHash) ? storedHash : null;

                    if (idIfNotBlank != null) {
                        this.connectedAddress = idIfNotBlank;

                        Object identityResult;
                        try {
                            HeadsetRegistry registry = HeadsetRegistry.INSTANCE;

                            // The address comes from the connected target and the name from the
                            // device info, with blank names treated as missing.
                            ConnectionTarget btTarget = ((DeviceState) stateHolder.getValue()).target;
                            String stateMac = btTarget != null ? btTarget.address : null;
                            String stateToken = ((DeviceState) stateHolder.getValue()).deviceInfo.name;

                            if (stateToken != null && StringUtils.isBlank(stateToken)) {
                                stateToken = null;
                            }

                            // Fall back to the connected target's name when the device reported none.
                            if (stateToken == null) {
                                ConnectionTarget targetAgain = ((DeviceState) stateHolder.getValue()).target;
                                stateToken = targetAgain != null ? targetAgain.name : null;
                            }

                            // A registry failure is caught, turned into a failure result and
                            // logged by class name only; the counter handling continues.
                            identityResult = HeadsetRegistry.recordHeadset(idIfNotBlank, stateMac, stateToken,
                                    this.session);
                        } catch (Throwable error) {
                            identityResult = PodUiUtils.failure(error);
                        }

                        Throwable identityError = ResultUtils.exceptionOrNull(identityResult);
                        if (identityError != null) {
                            log(this, "Recording headset from capability info failed: "
                                    + identityError.getClass().getSimpleName(), null, 6);
                        }

                        // A control identity is recorded only when the target has an address and
                        // commandQueue2 has a current device; the same address is passed for both
                        // arguments.
                        ConnectionTarget target = ((DeviceState) stateHolder.getValue()).target;
                        String controlAddress;
                        if (target == null || (controlAddress = target.address) == null
                                || this.commandQueue2.currentDevice == null) {
                            controlAddress = null;
                        }
                        if (controlAddress != null) {
                            Object controlResult;
                            try {
                                HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
                                controlResult = HeadsetRegistry.recordControl(controlAddress, controlAddress);
                            } catch (Throwable error) {
                                controlResult = PodUiUtils.failure(error);
                            }

                            Throwable controlError = ResultUtils.exceptionOrNull(controlResult);
                            if (controlError != null) {
                                log(this, "Recording control identity failed: "
                                        + controlError.getClass().getSimpleName(), null, 6);
                            }
                        }
                    }
                }

                // The lookup key is identifier plus storeGroup plus command table 12.
                int storeGroup = session.storeGroup;

                int version;
                // version stays -1 when there is no identifier, no store, no matching row, or a
                // SQLite error; -1 always forces the probe path.
                if (storedHash != null) {
                    CapabilityStore store = this.cachedSessionA;
                    Integer storedCounter;

                    if (store != null) {
                        int clientVersion;
                        // Locking on the store keeps this read from running at the same time as
                        // other code that locks the same store object.
                        synchronized (store) {
                            SQLiteDatabase db = ((CapabilityDbHelper) store.dbHelper).getReadableDatabase();

                            try {
                                Cursor cursor = db.query("exchanged_capabilities",
                                        new String[]{"capability_counter"},
                                        "identifier = ? AND store_group = ? AND command_table_number = ?",
                                        new String[]{storedHash, String.valueOf(storeGroup), String.valueOf(12)},
                                        null, null, null);

                                try {
                                    // Only the first matching row is used; an empty cursor yields
                                    // -1.
                                    clientVersion = cursor.moveToNext() ? cursor.getInt(0) : -1;
                                } catch (Throwable error) {
                                    // On a cursor error the cursor is closed with the error
                                    // attached and the error is rethrown; a SQLiteException is
                                    // then mapped to -1 by the outer catch.
                                    SheetLayout.closeFinally(cursor, error);
                                    throw error;
                                }

                                cursor.close();
                            } catch (SQLiteException error) {
                                clientVersion = -1;
                            }
                        }
                        storedCounter = clientVersion;
                    } else {
                        storedCounter = null;
                    }

                    version = storedCounter != null ? storedCounter.intValue() : -1;
                } else {
                    version = -1;
                }

                // The stored capabilities are reused only when the stored counter equals the
                // device counter. Example: stored 7 and received 7 rebuilds from storage; stored 7
                // and received 8, or no stored row, probes.
                if (version != -1 && version == it.counter && storedHash != null) {
                    CapabilityStore store = this.cachedSessionA;

                    if (store != null) {
                        ConnectionInfo connectionInfo = ((DeviceState) this.stateFlow.getValue()).connection;

                        if (connectionInfo != null) {
                            // Command rows are read from table 12 and function rows from table 14
                            // for the same identifier and group.
                            List commands = store.queryCapabilities(storeGroup, 12, storedHash);
                            Iterable functions = store.queryCapabilities(storeGroup, 14, storedHash);

                            // With no stored command rows the code skips the rebuild and falls
                            // through to a probe, even though the counters match.
                            if (commands != null && !commands.isEmpty()) {
                                ArrayList commandPayloads = new ArrayList<>(CollectionsUtil.sizeOrDefault(commands, 10));
                                for (byte[] bytes : (List<byte[]>) commands) {
                                    // One leading byte is prepended to each stored row before
                                    // parsing: 14 for command rows and, below, 15 for function
                                    // rows.
                                    commandPayloads.add(Arrays3.concat(new byte[]{14}, bytes));
                                }

                                if (functions == null) {
                                    // A null function list is replaced by an empty iterable so the
                                    // loop below simply runs zero times.
                                    functions = NoItems.INSTANCE;
                                }

                                ArrayList functionPayloads = new ArrayList<>(CollectionsUtil.sizeOrDefault(functions, 10));
                                for (byte[] bytes : (Iterable<byte[]>) functions) {
                                    functionPayloads.add(Arrays3.concat(new byte[]{15}, bytes));
                                }

                                // Command payloads come before function payloads, and parsed
                                // messages keep that order.
                                ArrayList storedPayloads = CollectionUtils.plus(commandPayloads, functionPayloads);
                                ArrayList parsedMessages = new ArrayList<>();

                                for (byte[] payload : (ArrayList<byte[]>) storedPayloads) {
                                    Object result;
                                    // A row that fails to parse becomes null and is dropped, so
                                    // one bad row does not stop the rebuild.
                                    try {
                                        CommandBuilder.check(connectionInfo);
                                        result = ProfileExtractor.parseResponse(connectionInfo, connectionInfo.channelAddress(), payload);
                                    } catch (Throwable error) {
                                        result = PodUiUtils.failure(error);
                                    }

                                    if (result instanceof FailureResult) {
                                        result = null;
                                    }

                                    RawPayload parsed = (RawPayload) result;
                                    if (parsed != null) {
                                        parsedMessages.add(parsed);
                                    }
                                }

                                ArrayList functionMessages = new ArrayList<>();
                                for (Object msg : parsedMessages) {
                                    if (msg instanceof FunctionListMessage) {
                                        functionMessages.add(msg);
                                    }
                                }

                                ArrayList allFunctions = new ArrayList<>();
                                for (FunctionListMessage funcMsg : (ArrayList<FunctionListMessage>) functionMessages) {
                                    ListAppender.addAll(funcMsg.functions, allFunctions);
                                }

                                // Duplicate functions with the same kind and id are dropped,
                                // keeping the first. Example: two entries of one kind with id 3
                                // leave one entry.
                                HashSet seen = new HashSet<>();
                                ArrayList<FunctionEntry> uniqueFunctions = new ArrayList<>();

                                for (Object funcObj : allFunctions) {
                                    FunctionEntry func = (FunctionEntry) funcObj;
                                    FunctionKind kind = func.kind;
                                    Byte funcId = func.id;
                                    if (seen.add(new ValuePair(kind, funcId))) {
                                        uniqueFunctions.add(func);
                                    }
                                }

                                // When the stored data yields no functions, the rebuild is
                                // abandoned and the probe path below runs instead.
                                if (!uniqueFunctions.isEmpty()) {
                                    // Function lists are already merged and counter messages are
                                    // left out, so the replay below never re-enters this counter
                                    // case.
                                    ArrayList nonCommandMessages = new ArrayList<>();
                                    for (Object msgObj : parsedMessages) {
                                        RawPayload msg = (RawPayload) msgObj;
                                        if (!(msg instanceof FunctionListMessage)
                                                && !(msg instanceof CapabilityInfoReply)) {
                                            nonCommandMessages.add(msgObj);
                                        }
                                    }

                                    Set mergerKeys = CapabilityMerger.KEYS;
                                    // The merged connection is computed once from the snapshot
                                    // read before this block; the loop below retries only the
                                    // write.
                                    ConnectionInfo capInfo = CapabilityMerger.merge(connectionInfo, uniqueFunctions,
                                            connectionInfo.features, false);

                                    MutableState stateFlowRef = this.stateFlow;
                                    Object stateValue;
                                    do {
                                        stateValue = stateFlowRef.getValue();
                                    } while (!stateFlowRef.compareAndSet(stateValue, DeviceState.copy(
                                            (DeviceState) stateValue, null, null, null, null, null, null,
                                            capInfo, null, null, null, null, SheetLayout.settingsOf(capInfo),
                                            null, null, false, null, null, null, null, null,
                                            null, null, null, null, null, null, null, null,
                                            null, null, false, null, null, FeatureSummary.of(capInfo),
                                            false, false, -4225, 29)));

                                    // Replay the stored non-function messages as if they had just arrived.
                                    session.replaying = true;
                                    // The replaying flag is cleared in finally, so it resets even
                                    // when a replayed handler throws.
                                    try {
                                        for (RawPayload msg : (ArrayList<RawPayload>) nonCommandMessages) {
                                            // Each replayed message runs through the same dispatch
                                            // as live traffic, tagged with the stored connection's
                                            // channel address.
                                            this.dispatchMessage(msg, connectionInfo.channelAddress());
                                        }
                                    } finally {
                                        session.replaying = false;
                                    }

                                    log(this, "Rebuilt capabilities from storage: "
                                            + storedPayloads.size() + " stored command(s), "
                                            + uniqueFunctions.size() + " function(s)", null, 2);

                                    log(this, "Capability counter " + it.counter
                                            + " matches stored (identifier=" + storedHash
                                            + " storeGroup=" + storeGroup
                                            + ") → omit capability probe; rebuilt from stored capabilities", null, 6);

                                    // Ends the exchange as successful and returns, so no probe is
                                    // sent for this counter.
                                    finishCapabilityExchange(true);
                                    return;
                                }
                            }
                        }
                    }
                }

                // The log shows "none" when no stored counter was found (version -1).
                int counter = it.counter;
                Object storedValue = version;
                if (version == -1) {
                    storedValue = null;
                }
                log(this, "Capability counter " + counter + " stored="
                        + String.valueOf(storedValue == null ? "none" : storedValue)
                        + " (identifier=" + storedHash + " storeGroup=" + storeGroup
                        + ") → start get capability", null, 6);

                // Marks the session before sending so later handling can tell a probe has begun.
                session.probeStarted = true;
                sendProbe(this.buildProbeCommands());
                return;
            }
            case NcasmCapabilityMessage it: {
                Integer settingType = it.settingType;
                // The setting type is formatted as two hex digits, or "?" when it is missing.
                String id = settingType != null
                        ? String.format("0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(settingType.intValue())}, 1))
                        : "?";

                Integer windNoiseType = it.settingType;
                log(this, "NCASM capability type=0x02 settingType=" + id
                        + " windNoise=" + (windNoiseType != null && windNoiseType.intValue() == 2), null, 2);

                MutableState stateHolder = this.stateFlow;
                Object current;
                DeviceState curState;
                do {
                    current = stateHolder.getValue();
                    curState = (DeviceState) current;
                    ConnectionInfo info = curState.connection;
                    if (info != null) {
                        // Wind noise support is true exactly when settingType is 2. Example:
                        // settingType 2 gives true; null or 1 gives false.
                        boolean windNoise = info.capabilities.windNoise;
                        Integer reported = it.settingType;
                        // A new state is built only when a connection exists and the flag actually
                        // changes; otherwise compareAndSet is called with the unchanged state
                        // object.
                        if (windNoise != (reported != null && reported.intValue() == 2)) {
                            HeadphoneCapabilities caps = info.capabilities;
                            Integer newType = it.settingType;
                            curState = DeviceState.copy(curState, null, null, null, null, null, null,
                                    ConnectionInfo.copy(info, null,
                                    HeadphoneCapabilities.copy(caps, null, null, null, null, null, null, null, false,
                                    null, null, null, null, false, null, null, false, false, false, false,
                                    newType != null && newType.intValue() == 2, false, null, null, false, false,
                                    false, false, false, 1071644671), null, null, null, null, null, null, null, 0,
                                    false, 130943), null, null, null, null, null, null, null, false, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    false, null, null, null, false, false, -129, 127);
                        }
                    }
                } while (!stateHolder.compareAndSet(current, curState));
                return;
            }
            case ProbeCapabilityMessage it: {
                Integer type = it.type;
                byte[] bytes = it.raw;
                String payloadType = it.domain;

                String paramType;
                if (type != null) {
                    paramType = String.format("0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(type.intValue())}, 1));
                } else {
                    paramType = "?";
                }

                // raw is read without a null check, so a probe message must carry a byte array.
                int payloadLength = bytes.length;
                String hex = ValueUtils.toHex(bytes);
                log(this, "Probe capability domain=" + payloadType
                        + " type=" + paramType + " len="
                        + payloadLength + " raw=" + hex, null, 2);

                MutableState stateRef = this.stateFlow;
                Object stateValue;
                DeviceState curState;
                ConnectionInfo updatedInfo;
                do {
                    stateValue = stateRef.getValue();
                    curState = (DeviceState) stateValue;
                    ConnectionInfo info = curState.connection;

                    if (info != null) {
                        // Each probe reply adds one summary entry (domain, type and length) to the
                        // connection's probe log.
                        List probeLog = info.probeLog;
                        int length = bytes.length;
                        updatedInfo = ConnectionInfo.copy(info, null, null, null, null,
                                CollectionUtils.plus(probeLog,
                                Collections.singletonList("probe:ret-capability(" + payloadType
                                        + ",type=" + paramType + ",len=" + length + ")")),
                                null, null, null, null, 0, false, 130047);
                    } else {
                        // With no connection, the connection slot is written as null; nothing is
                        // logged into state.
                        updatedInfo = null;
                    }
                } while (!stateRef.compareAndSet(stateValue, DeviceState.copy(curState, null, null, null, null,
                        null, null, updatedInfo, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        false, false, -129, 127)));

                return;
            }
            case null, default:
                // Reached for a null message or any type without a case above.
                ErrorReporter.unreachable();
        }
    }
}
