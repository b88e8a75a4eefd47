/*
 * Keeps the live state of a connected headset and turns user requests into command frames and
 * incoming protocol messages into state changes. All shared state lives in stateFlow, an atomic
 * holder of an immutable HeadphoneUiState. Every method updates it with a read, copy and
 * compareAndSet loop that retries until no other thread has replaced the value in between, so copy
 * receives only the changed fields and keeps the rest. Setters check readiness and feature
 * support, build zero or one HeadphoneCommand from the session capabilities, send it through
 * sendFrame and record the requested value in state. Message handlers log what arrived and fold
 * its fields into the state, while postEvent keeps a rolling event list in idleStateFlow and
 * forwards each event to an optional listener.
 */
package unnamed;
import android.content.Context;
import android.os.Handler;

import dev.ixderen.hook.Log;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class BluetoothPlaybackService {
    /**
     * Shared instance; volatile, so a value written on one thread is seen by readers on any other
     * thread without extra locking.
     */
    public static volatile BluetoothPlaybackService instance;
    public static final FontAndProfileHelper DEFAULT_STATE = new FontAndProfileHelper((byte) 12);
    /**
     * Pending multipoint toggle: the address it targeted, the value before it, the requested value
     * and its status. toggleMultipoint refuses a new toggle while this refers to the connected
     * address.
     */
    public LeAudioProfile leAudioProfile;
    /**
     * Probe session that gathers support-function tables. onSupportFunctionList uses it only while
     * it is non-null and repeatable: it fills options per table and removes each arrived table
     * from items.
     */
    public CommandSpec activeSession;
    public long lastTimestamp;
    public PendingJob pendingJob;
    public boolean active;
    /**
     * Listener that postEvent calls with each message and event; when null, events are only
     * stored.
     */
    public final SuspendFunction2 scope;
    public final Context context;
    public final BluetoothAdapterHolder transport;
    public final BatteryStore logger;
    public final Handler handler;
    /**
     * Atomic holder of the current HeadphoneUiState. Every write in this class goes through a
     * getValue and compareAndSet retry loop, never a plain set.
     */
    public final StateHolder stateFlow;
    /**
     * Holds the event list that postEvent appends to, capped at the newest 500 entries.
     */
    public final StateHolder idleStateFlow;
    public final EventBus eventBus;
    public final BluetoothSppManager sppManager;
    public List cachedEntries;
    public List pendingEntries;
    /**
     * Runnable posted on handler 5 seconds after a multipoint toggle.
     */
    public final DelayedActionTask audioRouteTracker;
    /**
     * Holds the thread for a capability exchange; onSupportFunctionList prepares it and then
     * stores the started thread in it.
     */
    public final ExchangeThreadHolder commandQueue;

    /**
     * Asks the headset to turn 2-device multipoint on or off. Each guard logs and returns without
     * sending: protocol not ready, an earlier request still pending for the same address, current
     * value unknown, no GS slot, or no usable address.
     */
    public final void toggleMultipoint(boolean enabled) {
        StateHolder holder = stateFlow;
        final HeadphoneUiState state = (HeadphoneUiState) holder.getValue();
        GattInfo gattInfo = state.deviceInfo;
        if (!gattInfo.ready) {
            postLog(this, "Multipoint toggle unavailable: protocol not ready", null, 6);
            return;
        }
        HeadphoneCapabilities session = getOrCreateSession();
        Integer currentCode = session.gsSlot;
        DeviceInfo currentDevice = ((HeadphoneUiState) holder.getValue()).connectedDevice;
        // Address of the connected device, or null when none is connected; the pending-request
        // check and the new request are both keyed on it.
        final String str = currentDevice != null ? currentDevice.address : null;
        MultipointState multipointState = ((HeadphoneUiState) holder.getValue()).multipointState;
        List commands2;
        LeAudioProfile pending = leAudioProfile;
        // A pending request blocks only when it targets this same address; a leftover request for
        // another device counts as absent and is overwritten below.
        if (!(pending != null && Equality.equalsStrings(pending.address, str))) {
            pending = null;
        }
        if (pending != null) {
            postLog(this, "Ignoring multipoint toggle while the previous request is pending", null, 6);
            return;
        }
        Boolean currentValue = multipointState.multipointEnabled;
        if (currentValue == null) {
            postLog(this, "Multipoint toggle unavailable: current value unknown", null, 6);
            return;
        }
        boolean previous = currentValue.booleanValue();
        if (currentCode == null) {
            postLog(this, "Cannot toggle 2-device multipoint: GS slot not discovered", null, 6);
            return;
        }
        if (str == null || StringUtils.isBlank(str)) {
            postLog(this, "Cannot toggle 2-device multipoint: GS slot not discovered", null, 6);
            return;
        }
        CommandBuilder.validate(session);
        // A frame is built only when device info uses this table. Any other table yields an empty
        // list, which the emptiness check below turns into a logged refusal.
        if (session.protocolTableFor(Feature.DEVICE_INFO) != ProtocolTable.SONY_TANDEM_V2_TABLE1) {
            commands2 = EmptyList.INSTANCE;
        } else {
            String label = enabled ? "ENABLE 2-device multipoint" : "DISABLE 2-device multipoint";
            SppCommandBuilder commandBuilder = SppCommandBuilder.INSTANCE;
            CommandRegistry registry = GsCommandDefaults.registry;
            // GS write payload: slot, 0, then 1 to disable or 0 to enable
            byte[] payload = {(byte) currentCode.intValue(), 0, !enabled ? (byte) 1 : (byte) 0};
            // Two header bytes go in front of the payload; for example, slot 3 being enabled gives
            // the frame 14, -40, 3, 0, 0.
            byte[] frame = ArraysKt.plus(new byte[]{14, -40}, payload);
            commands2 = Collections.singletonList(new HeadphoneCommand(session.channelFor(Feature.DEVICE_INFO), label, frame));
        }
        List commands4 = commands2;
        if (commands4.isEmpty()) {
            postLog(this, "Cannot toggle 2-device multipoint: profile produced no GS write", null, 6);
            return;
        }
        RequestStatus pending2 = RequestStatus.AWAITING_CONFIRMATION;
        // The request is recorded before sending, so a second toggle arriving during the wait is
        // rejected by the pending check above. previous keeps the value seen before this request.
        leAudioProfile = new LeAudioProfile(str, previous, enabled, pending2);
        Object expected;
        HeadphoneUiState uiState;
        // Writes the requested value into the multipoint state. If another thread replaced the
        // state between getValue and compareAndSet, the loop copies the newer value and tries
        // again.
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null,
                MultipointState.copy(uiState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null,
                null, null, null, enabled, enabled, null, null, 1703935), null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, -524289, 127)));
        Iterable iterable2 = (Iterable) commands4;
        for (Object element : iterable2) {
            HeadphoneCommand command = (HeadphoneCommand) element;
            sendFrame(command);
        }
        // Removing the old post before adding the new one restarts the 5-second wait, so repeated
        // toggles never leave two trackers queued.
        handler.removeCallbacks(audioRouteTracker);
        handler.postDelayed(audioRouteTracker, 5000L);
        scheduleRefresh();
    }

    /**
     * Handles one support-function table reply during a probe. It stores the reply and waits until
     * every expected table has arrived, then merges, deduplicates and applies them, and may start
     * a retry exchange.
     */
    public final void onSupportFunctionList(final SupportFunctionList message) {
        StringBuilder sb = new StringBuilder();
        sb.append("Support function list=");
        sb.append(message.functions.size());
        sb.append(" functions=");
        sb.append(CollectionUtils.joinToString(message.functions, null, null, null, new NoopAction((byte) 25), 31));
        postLog(this, sb.toString(), null, 6);
        FeatureTable resolvedTable = message.table;
        // An INVALID or missing table is treated as NO_1, so a reply tagged INVALID is stored
        // under NO_1.
        if (resolvedTable == FeatureTable.INVALID) {
            resolvedTable = null;
        }
        if (resolvedTable == null) {
            resolvedTable = FeatureTable.NO_1;
        }
        CommandSpec session = activeSession;
        // Replies that arrive with no probe session, or with one that isn't repeatable, are logged
        // and dropped without touching state.
        if (session == null || !session.repeatable) {
            postLog(this, "Support-function table " + resolvedTable + " arrived outside a probe; ignored", null, 6);
            return;
        }
        // The list is stored before the table is removed from items, so a repeated reply for the
        // same table replaces its earlier list. items holds only the tables still awaited.
        session.options.put(resolvedTable, message.functions);
        session.items.remove(resolvedTable);
        if (!session.items.isEmpty()) {
            final ArrayList remaining = session.items;
            postLog(this, "Support-function table " + resolvedTable + " received; waiting for " + remaining, null, 6);
            return;
        }
        Object fallback = EmptyList.INSTANCE;
        LinkedHashMap tableOptions = session.options;
        OrderingComparator comparator = new OrderingComparator((byte) 16);
        // Sorting with the comparator makes the flattened order depend on the tables, not on the
        // order the replies arrived in the LinkedHashMap.
        TreeMap sortedTables = new TreeMap<>(comparator);
        sortedTables.putAll(tableOptions);
        ArrayList allFunctions = IterableUtils.flatten((Iterable) sortedTables.values());
        HashSet seen = new HashSet();
        ArrayList stableOptions = new ArrayList();
        // keep only the first entry for each (table, function id) pair
        for (Object entry : allFunctions) {
            SupportFunctionEntry function = (SupportFunctionEntry) entry;
            // Pair equality makes a repeated (table, id) fail to add, so a later duplicate is
            // dropped and the first one seen in sorted order wins.
            if (seen.add(new Pair(function.table, function.functionId))) {
                stableOptions.add(entry);
            }
        }
        resetCache();
        // If no functions arrived at all, the apply and retry steps are skipped and the device
        // state is refreshed directly.
        if (stableOptions.isEmpty()) {
            postLog(this, "No support functions received; falling back to direct refresh", null, 6);
            refreshDeviceState(true);
            return;
        }
        HeadphoneCapabilities currentCapabilities = ((HeadphoneUiState) stateFlow.getValue()).connectedProfile;
        // Set when the profile's probe log already holds a support-function retry line; in that
        // case no new exchange thread is started below.
        boolean activeBleRetry = false;
        if (currentCapabilities != null) {
            List logs = currentCapabilities.probeLog;
            if (logs != null && !logs.isEmpty()) {
                Iterator it = logs.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    String line = (String) it.next();
                    if (line.startsWith("probe:ret-support-function")) {
                        activeBleRetry = true;
                        break;
                    }
                }
            }
        }
        Object exchangeResult;
        // applySupportTable returns the items to retry. A null result or no connected profile
        // gives the empty list, and a thrown exception is caught and kept as a failure result.
        try {
            HeadphoneCapabilities currentCapabilities2 = ((HeadphoneUiState) stateFlow.getValue()).connectedProfile;
            if (currentCapabilities2 != null) {
                Set defaults = SupportTableUtils.defaults;
                exchangeResult = SupportTableUtils.applySupportTable(currentCapabilities2, stableOptions);
                if (exchangeResult == null) {
                    exchangeResult = fallback;
                }
            } else {
                exchangeResult = fallback;
            }
        } catch (Throwable e) {
            exchangeResult = ResultKt.createFailure(e);
        }
        // A failure result falls back to the empty list, so an exception in applySupportTable only
        // cancels the retry and still lets the table be applied below.
        List retry = (List) (Result.exceptionOrNull(exchangeResult) == null ? exchangeResult : fallback);
        clearPendingCallbacks();
        StateHolder holder3 = this.stateFlow;
        Object expected;
        HeadphoneUiState uiState;
        HeadphoneCapabilities updated;
        // The updated profile is recomputed from the latest state on every pass, so it always
        // derives from the value that compareAndSet checks. A null profile stays null, and its
        // derived fields are set to null or to the description of null.
        do {
            Object value = holder3.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
            updated = uiState.connectedProfile;
            if (updated != null) {
                Set defaults = SupportTableUtils.defaults;
                updated = SupportTableUtils.withSupportTable(updated, stableOptions, updated.baseTable, true);
            }
        } while (!holder3.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, updated, null, null, null, null,
                updated != null ? NoiseControlUtils.toStateHolder(updated) : null, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, EssentialKeys.describeProfile(updated),
                false, false, -4225, 29)));
        // The retry exchange runs only when there are items to retry and no earlier retry was
        // logged, which keeps one probe from starting exchange after exchange.
        if (!activeBleRetry && !retry.isEmpty()) {
            CapabilityExchangeTask task = new CapabilityExchangeTask((byte) 3);
            task.host = this;
            // Each fence orders the field stores above before the later stores that hand the
            // objects to another thread, so the new thread sees them filled.
            VarHandle.storeStoreFence();
            ExchangeArgs args = new ExchangeArgs((byte) 2);
            args.items = retry;
            args.host = this;
            VarHandle.storeStoreFence();
            ExchangeThreadHolder exchangeThread = this.commandQueue;
            exchangeThread.prepare();
            TaskRunnable runnable = new TaskRunnable((byte) 6);
            runnable.arg1 = args;
            runnable.arg2 = task;
            runnable.arg3 = exchangeThread;
            VarHandle.storeStoreFence();
            Thread thread = new Thread(runnable, "ixderen-capability-exchange");
            // A daemon thread does not keep the process alive if the exchange is still running at
            // exit.
            thread.setDaemon(true);
            exchangeThread.thread = thread;
            thread.start();
        }
        postLog(this, Hashing.format("Capability table applied: ", " functions", stableOptions.size()), null, 2);
        // The refresh runs here and on the empty path, so every completed probe ends with a device
        // state refresh.
        refreshDeviceState(true);
    }

    /**
     * Starts or stops multipoint pairing mode. It returns silently, without logging, unless the
     * protocol is ready and multipoint is supported.
     */
    public final void setMultipointPairingMode(boolean enabled) {
        StateHolder holder = stateFlow;
        HeadphoneUiState state = (HeadphoneUiState) holder.getValue();
        GattInfo deviceInfo = state.deviceInfo;
        if (!deviceInfo.ready || !isFeatureSupported(Feature.MULTIPOINT)) {
            return;
        }
        HeadphoneCapabilities session = getOrCreateSession();
        CommandBuilder.validate(session);
        List commands;
        if (!session.supports(Feature.MULTIPOINT)) {
            commands = EmptyList.INSTANCE;
        } else {
            // Enabling asks for inquiry scan mode and disabling for normal mode. The frame is 15,
            // 52, then the pairing device type code, the scan mode code and 0.
            ScanMode pairingScanMode = enabled ? ScanMode.INQUIRY_SCAN_MODE : ScanMode.NORMAL_MODE;
            String label = enabled ? "START multipoint pairing mode" : "STOP multipoint pairing mode";
            byte[] bytes = ArraysKt.plus(new byte[]{15, 52}, new byte[]{ProfileExtractor.pairingDeviceType(session).code, pairingScanMode.code, 0});
            commands = Collections.singletonList(new HeadphoneCommand(session.channelFor(Feature.MULTIPOINT), label, bytes));
        }
        // Here the frame is sent before the state is updated, the reverse of the order in
        // toggleMultipoint.
        Iterable iterable2 = (Iterable) commands;
        for (Object element : iterable2) {
            HeadphoneCommand command = (HeadphoneCommand) element;
            sendFrame(command);
        }
        Object expected;
        HeadphoneUiState uiState;
        // Records the requested pairing flag in the multipoint state with the same retrying
        // compareAndSet loop.
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null,
                MultipointState.copy(uiState.multipointState, null, 0, 0, null, null, enabled, null, null, 0, null, null, null,
                null, null, null, null, null, null, null, null, 2097087), null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, -524289, 127)));
        scheduleRefresh();
    }

    /**
     * Logs any table 2 message with its class name, channel and hex bytes. A Table2Message also
     * becomes a TableEntry snapshot that is stored in the UI state.
     */
    public final void onTable2Message(ByteSerializable message, ChannelAddress channel) {
        String variantName = Reflection.a(message.getClass()).c();
        String instanceName = StateFactory.toHex(message.getRaw());
        String logLine = "Table2 " + variantName + " channel=" + channel + " raw=" + instanceName;
        TableEntry snapshot = null;
        postLog(this, logLine, null, 6);
        Set keys = EssentialKeys.keys;
        Objects.checkIndex(0, 3);
        if (message instanceof Table2Message) {
            String channel2 = channel.name();
            Table2Message table2 = (Table2Message) message;
            byte[] capturedBytes = table2.raw;
            String capturedName = table2.label;
            int code = -1;
            // a leading 14 or 15 is a table prefix; the code then follows it
            if (capturedBytes.length >= 2 && ArraysKt.K0(new Integer[]{14, 15}).contains(capturedBytes[0] & 255)) {
                code = capturedBytes[1] & 255;
            } else if (capturedBytes.length != 0) {
                code = capturedBytes[0] & 255;
            }
            // Example: raw bytes 15, 7 give code 7; 9, 1 gives 9; a lone 14 gives 14, because the
            // prefix rule needs at least two bytes; an empty array keeps -1.
            int capturedCode = code;
            Integer index = table2.id;
            ArrayList settings = table2.items;
            String payloadHex = StateFactory.toHex(capturedBytes);
            // The snapshot keeps the channel name, label, code, id, items and the raw bytes as
            // hex. The fence then orders these field stores before the later store that publishes
            // the snapshot.
            snapshot = new TableEntry();
            snapshot.name = channel2;
            snapshot.description = capturedName;
            snapshot.code = capturedCode;
            snapshot.index = index;
            snapshot.extras = settings;
            snapshot.raw = payloadHex;
            VarHandle.storeStoreFence();
        }
        // Only a Table2Message updates state; every other variant stops after the log line.
        if (snapshot != null) {
            StateHolder holder = stateFlow;
            Object expected;
            HeadphoneUiState uiState;
            do {
                Object value = holder.getValue();
                uiState = (HeadphoneUiState) value;
                expected = value;
            } while (!holder.compareAndSet(expected,
                    HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, snapshot, null, false, false, -1, 126)));
        }
    }

    /**
     * Turns music hand-over on or off, with the same silent readiness and multipoint checks as
     * pairing mode.
     */
    public final void setMusicHandOver(boolean enabled) {
        StateHolder holder = stateFlow;
        HeadphoneUiState state = (HeadphoneUiState) holder.getValue();
        GattInfo deviceInfo = state.deviceInfo;
        if (!deviceInfo.ready || !isFeatureSupported(Feature.MULTIPOINT)) {
            return;
        }
        List commandList = CommandBuilder.commands;
        HeadphoneCapabilities session = getOrCreateSession();
        CommandBuilder.validate(session);
        List commands;
        if (!session.supports(Feature.MULTIPOINT)) {
            commands = EmptyList.INSTANCE;
        } else {
            String label = enabled ? "ENABLE music hand-over" : "DISABLE music hand-over";
            HandOverConfig config = HandOverDefaults.config;
            // The frame is 15, 56, then 3, then 1 for on or 0 for off; it is built through
            // ProfileExtractor rather than as a HeadphoneCommand directly.
            byte[] payload = {3, enabled ? (byte) 1 : (byte) 0};
            commands = Collections.singletonList(ProfileExtractor.newCommand(session, label, ArraysKt.plus(new byte[]{15, 56}, payload)));
        }
        Iterable iterable2 = (Iterable) commands;
        for (Object element : iterable2) {
            HeadphoneCommand command = (HeadphoneCommand) element;
            sendFrame(command);
        }
        Object expected;
        HeadphoneUiState uiState;
        // The requested value is stored even when no frame was built, because the loop runs
        // whatever the commands list holds.
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null,
                MultipointState.copy(uiState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null,
                null, null, null, enabled, null, null, null, null, 2031615), null, null, null, null, null, null, null, null, null,
                null, false, null, null, null, false, false, -524289, 127)));
        scheduleRefresh();
    }

    /**
     * Logs an upscaling notification or reply and stores its enabled flag in the UI state; nothing
     * is sent back to the device.
     */
    public final void onUpscalingNotify(UpscalingNotify message) {
        boolean isNotify = message.notification;
        boolean enabled = message.enabled;
        Object[] objArr = {Integer.valueOf(message.inquiryCode), Boolean.valueOf(enabled)};
        // Example: a notification with inquiry code 5 and enabled true logs "Upscaling NTFY
        // inq=0x05 enabled=true".
        String label = "Upscaling " + (isNotify ? "NTFY" : "RET") + " " + String.format("inq=0x%02X enabled=%s", Arrays.copyOf(objArr, 2));
        postLog(this, label, null, 6);
        StateHolder holder = stateFlow;
        Object expected;
        HeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, enabled, null, null, false, null,
                null, null, false, false, -134217729, 127)));
    }

    /**
     * Turns adaptive noise control on or off. If unsupported, it only logs; if the channel isn't
     * ready, it stores the flag without sending; otherwise it switches the state to ambient sound
     * and sends the built frames.
     */
    public final void setNoiseAdaptiveWrite(boolean enabled) {
        if (!isFeatureSupported(Feature.NOISE_ADAPTIVE)) {
            postLog(this, "Noise adaptive write is disabled for current profile", null, 6);
            return;
        }
        StateHolder holder = stateFlow;
        HeadphoneUiState state = (HeadphoneUiState) holder.getValue();
        GattInfo deviceInfo = state.deviceInfo;
        if (!deviceInfo.ready) {
            // Not ready: only the adaptive flag is written into the noise control state, and no
            // frame goes out.
            Object expected;
            HeadphoneUiState uiState;
            do {
                Object value = holder.getValue();
                uiState = (HeadphoneUiState) value;
                expected = value;
            } while (!holder.compareAndSet(expected,
                    HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null,
                    NoiseControlState.copy(uiState.noiseControlState, null, null, null, null, false, false, enabled, null, 447),
                    null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, false, false, -1025, 127)));
            return;
        }
        NoiseControlState current = ((HeadphoneUiState) holder.getValue()).noiseControlState;
        // stored ambient level clamped to 1..20, 10 when unset or not positive
        Integer storedLevel = current.ambientLevel;
        Integer positiveLevel = null;
        int knownOrDefaultAmbient;
        // Example: a stored 25 becomes 20, a stored 0 or -3 becomes 10, and a stored 7 stays 7.
        if (storedLevel != null) {
            if (storedLevel.intValue() > 0) {
                positiveLevel = storedLevel;
            }
            if (positiveLevel != null) {
                knownOrDefaultAmbient = RangeUtils.coerceIn(positiveLevel, 1, 20);
            } else {
                knownOrDefaultAmbient = 10;
            }
        } else {
            knownOrDefaultAmbient = 10;
        }
        // Voice passthrough in the current state selects the voice ambient mode for the frames
        // built below.
        AmbientMode ambientMode = current.voicePassthrough ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object expected;
        HeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(EssentialKeys.withControlMode(uiState.noiseControlState, NoiseControlMode.AMBIENT_SOUND),
                null, null, null, knownOrDefaultAmbient, false, false, enabled, null, 439), null, null, null, null, false, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, false, -1025, 127)));
        HeadphoneCapabilities session = getOrCreateSession();
        List commandList = CommandBuilder.commands;
        // Built from the values read before the update loop, with the new enabled flag in place of
        // the stored one and sensitivity and wind settings unchanged.
        Iterable entries = CommandBuilder.ambientCommands(session, NoiseControlMode.AMBIENT_SOUND, knownOrDefaultAmbient, ambientMode, enabled, current.adaptiveSensitivity, current.windNoiseReduction);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            HeadphoneCommand command = (HeadphoneCommand) it.next();
            sendFrame(command);
        }
        // Called once after all frames are sent; the same call ends every noise control setter.
        onNcAsmWriteSent();
    }

    /**
     * Stores the upscaling type code from a capability reply in the connected profile's feature
     * flags. With no connected profile, the unchanged state is written back, which makes the
     * compareAndSet succeed at once.
     */
    public final void onUpscalingCapability(UpscalingCapability message) {
        Object[] objArr = {message.inquiredTypeCode, Integer.valueOf(message.upscalingTypeCode)};
        String label = String.format("Upscaling capability inq=0x%02X type=%d", Arrays.copyOf(objArr, 2));
        postLog(this, label, null, 6);
        StateHolder holder = stateFlow;
        int upscalingTypeCode = message.upscalingTypeCode;
        Object expected;
        HeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
            HeadphoneCapabilities capabilities = uiState.connectedProfile;
            if (capabilities != null) {
                uiState = HeadphoneUiState.copy(uiState, null, null, null, null, null, null,
                        HeadphoneCapabilities.copy(capabilities, null,
                        FeatureFlags.copy(capabilities.featureFlags, null, null, null, null, null, null, null, false, null, null,
                        null, null, false, null, upscalingTypeCode, false, false, false, false, false, false, null, null, false,
                        false, false, false, false, 1073676287), null, null, null, null, null, null, null, 0, false, 130943),
                        null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, false, false, -129, 127);
            }
        } while (!holder.compareAndSet(expected, uiState));
    }

    /**
     * Same flow as setNoiseAdaptiveWrite, but for the sensitivity level. When the channel is ready
     * it also forces adaptive mode on, both in the stored state and in the frames sent.
     */
    public final void setNoiseAdaptiveSensitivity(NoiseAdaptiveLevel level) {
        if (!isFeatureSupported(Feature.NOISE_ADAPTIVE)) {
            postLog(this, "Noise adaptive sensitivity write is disabled for current profile", null, 6);
            return;
        }
        StateHolder holder = stateFlow;
        HeadphoneUiState state = (HeadphoneUiState) holder.getValue();
        GattInfo deviceInfo = state.deviceInfo;
        if (!deviceInfo.ready) {
            // Not ready: only the level is stored, and the adaptive flag is left as it was.
            Object expected;
            HeadphoneUiState uiState;
            do {
                Object value = holder.getValue();
                uiState = (HeadphoneUiState) value;
                expected = value;
            } while (!holder.compareAndSet(expected,
                    HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null,
                    NoiseControlState.copy(uiState.noiseControlState, null, null, null, null, false, false, false, level, 383),
                    null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, false, false, -1025, 127)));
            return;
        }
        NoiseControlState current = ((HeadphoneUiState) holder.getValue()).noiseControlState;
        // stored ambient level clamped to 1..20, 10 when unset or not positive
        Integer storedLevel = current.ambientLevel;
        Integer positiveLevel = null;
        int knownOrDefaultAmbient;
        if (storedLevel != null) {
            if (storedLevel.intValue() > 0) {
                positiveLevel = storedLevel;
            }
            if (positiveLevel != null) {
                knownOrDefaultAmbient = RangeUtils.coerceIn(positiveLevel, 1, 20);
            } else {
                knownOrDefaultAmbient = 10;
            }
        } else {
            knownOrDefaultAmbient = 10;
        }
        AmbientMode ambientMode = current.voicePassthrough ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object expected;
        HeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(EssentialKeys.withControlMode(uiState.noiseControlState, NoiseControlMode.AMBIENT_SOUND),
                null, null, null, knownOrDefaultAmbient, false, false, true, level, 311), null, null, null, null, false, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, false, -1025, 127)));
        HeadphoneCapabilities session = getOrCreateSession();
        List commandList = CommandBuilder.commands;
        // Passes true for adaptive enabled together with the new level; wind noise reduction is
        // taken from the state read before the update.
        Iterable entries = CommandBuilder.ambientCommands(session, NoiseControlMode.AMBIENT_SOUND, knownOrDefaultAmbient, ambientMode, true, level, current.windNoiseReduction);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            HeadphoneCommand command = (HeadphoneCommand) it.next();
            sendFrame(command);
        }
        onNcAsmWriteSent();
    }

    /**
     * Records an event in the rolling list held by idleStateFlow and forwards it to the listener.
     * When log is true it also writes the message to the debug log.
     */
    public final void postEvent(String message, BusEvent event, boolean log) {
        if (log) {
            Log.INSTANCE.d("IxdeRen-Engine", message);
        }
        StateHolder holder = this.idleStateFlow;
        Collection value = (Collection) holder.getValue();
        // The entry's fields are set before the fence, so the entry is filled before the list that
        // holds it is published.
        LogEntry entry = new LogEntry();
        entry.message = message;
        entry.event = event;
        VarHandle.storeStoreFence();
        // keep only the most recent 500 entries
        holder.set(null, CollectionUtils.takeLast(500, CollectionUtils.appendEntry(value, entry)));
        // The listener is optional; when scope is null, only the stored list changes.
        SuspendFunction2 listener = scope;
        if (listener != null) {
            listener.invoke(message, event);
        }
    }

    /**
     * Copies the message label, and a valid flag that is true only for ValidityState.VALID, into
     * the sound quality state.
     */
    public final void onValidityChanged(ValidityStatus message) {
        StateHolder holder = stateFlow;
        Object expected;
        HeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null,
                SoundQualityState.copy(uiState.soundQualityState, null, message.label, message.valid == ValidityState.VALID, 1),
                null, null, null, null, null, false, null, null, null, false, false, -16777217, 127)));
    }

    /**
     * Switches the noise control mode. A channel that isn't ready is reported through setBlocked
     * and nothing is stored; an unsupported feature is only logged.
     */
    public final void setNoiseControl(NoiseControlMode mode) {
        StateHolder holder = stateFlow;
        HeadphoneUiState state = (HeadphoneUiState) holder.getValue();
        GattInfo deviceInfo = state.deviceInfo;
        if (!deviceInfo.ready) {
            setBlocked("Sony Tandem channel is not ready; cannot change noise control.");
            return;
        }
        if (!isFeatureSupported(Feature.NOISE_CONTROL)) {
            postLog(this, "Noise control write is disabled for current profile", null, 6);
            return;
        }
        NoiseControlState current = ((HeadphoneUiState) holder.getValue()).noiseControlState;
        // stored ambient level clamped to 1..20, 10 when unset or not positive
        Integer storedLevel = current.ambientLevel;
        Integer positiveLevel = null;
        int knownOrDefaultAmbient;
        if (storedLevel != null) {
            if (storedLevel.intValue() > 0) {
                positiveLevel = storedLevel;
            }
            if (positiveLevel != null) {
                knownOrDefaultAmbient = RangeUtils.coerceIn(positiveLevel, 1, 20);
            } else {
                knownOrDefaultAmbient = 10;
            }
        } else {
            knownOrDefaultAmbient = 10;
        }
        AmbientMode ambientMode = current.voicePassthrough ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object expected;
        // The state gets the new mode and the clamped ambient level before any frame is sent.
        HeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(EssentialKeys.withControlMode(uiState.noiseControlState, mode), null, null, null,
                knownOrDefaultAmbient, false, false, false, null, 503), null, null, null, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -1025, 127)));
        HeadphoneCapabilities session = getOrCreateSession();
        List commandList = CommandBuilder.commands;
        // Adaptive enabled, sensitivity and wind settings come from the state read before the
        // update, so only the mode and the level change on the device.
        Iterable entries = CommandBuilder.ambientCommands(session, mode, knownOrDefaultAmbient, ambientMode, current.adaptiveEnabled, current.adaptiveSensitivity, current.windNoiseReduction);
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            HeadphoneCommand command = (HeadphoneCommand) it.next();
            sendFrame(command);
        }
        onNcAsmWriteSent();
    }

    /**
     * Logs a wearing status message and replaces the whole wearing state, keeping the earlier
     * status or result text for any part the message leaves out.
     */
    public final void onWearingStatus(WearingStatus message) {
        WearingStatusCode status = message.status;
        WearingResultCode result = message.result;
        String label = "Wearing status=" + status + " result=" + result;
        postLog(this, label, null, 6);
        StateHolder holder = stateFlow;
        Object expected;
        HeadphoneUiState uiState;
        String statusName;
        String resultName;
        ArrayList values;
        do {
            Object value = holder.getValue();
            uiState = (HeadphoneUiState) value;
            expected = value;
            WearingState wearingState = uiState.wearingState;
            // fall back to the previous values when the message leaves them out
            WearingStatusCode currentStatus = message.status;
            if (currentStatus == null || (statusName = currentStatus.name()) == null) {
                statusName = wearingState.status;
            }
            if (result == null || (resultName = result.name()) == null) {
                resultName = wearingState.result;
            }
            // The message values always replace the old list, with no fallback to the earlier one.
            values = message.values;
        } while (!holder.compareAndSet(expected,
                HeadphoneUiState.copy(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, new WearingState(statusName, resultName, values), null, null, null, null, null,
                null, null, null, null, false, null, null, null, false, false, -1048577, 127)));
    }
}
