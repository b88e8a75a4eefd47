/*
 * Keeps the live state of a connected headset and turns user requests into command frames and
 * incoming protocol messages into state changes. All shared state lives in stateFlow, an atomic
 * holder of an immutable SonyHeadphoneUiState. Every method updates it with a read, copy and
 * compareAndSet loop that retries until no other thread has replaced the value in between, so copy
 * receives only the changed fields and keeps the rest. Setters check readiness and feature
 * support, build zero or one HeadphoneCommand from the session capabilities, send it through
 * sendFrame and record the requested value in state. Message handlers log what arrived and fold
 * its fields into the state, while postEvent keeps a rolling event list in idleStateFlow and
 * forwards each event to an optional listener.
 */
package unnamed;

import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import dev.ixderen.hook.Log;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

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
     * When non-null, `onAlertNotify` cancels the pending `audioRouteTracker` callback for the
     * multipoint message types.
     */
    public LeAudioProfile leAudioProfile;
    /**
     * Probe session that gathers support-function tables. onSupportFunctionList uses it only while
     * it is non-null and repeatable: it fills optionsByName per table and removes each arrived
     * table from options.
     * The command session whose capabilityRequested flag gates the capability counter case; that case
     * also writes identifier, counter, replaying and probeStarted on it.
     * Cleared in place by `resetCache` but kept as the same object; null means there is nothing to
     * reset.
     * Owner of the current exchange; its address decides which senders onRxFrame accepts, and its
     * capture and handshake flags steer capture and session startup. On disconnect it moves to
     * cachedSession only when a migration is pending, and it is always nulled afterwards.
     */
    public CommandSpec activeSession;
    public long lastTimestamp;
    /**
     * Set true by resetState; while it is false, rescheduleTasks returns without touching the
     * handler.
     */
    public boolean active;
    /**
     * Listener that postEvent calls with each message and event; when null, events are only
     * stored.
     */
    public final BiAction scope;
    public final Context context;
    public final BluetoothAdapterHolder transport;
    public final BatteryStore logger;
    /**
     * Schedules connectionTracker after playback invalidation and cancels batteryTracker when a
     * capability counter arrives.
     * Runs all the delayed tasks below; posting and removing are keyed on task identity, so the
     * same instance must be used for both.
     */
    public final Handler handler;
    /**
     * Atomic holder of the current SonyHeadphoneUiState. Every write in this class goes through a
     * getValue and compareAndSet retry loop, never a plain set.
     */
    public final MutableStateFlow stateFlow;
    /**
     * Holds the event list that postEvent appends to, capped at the newest 500 entries.
     */
    public final MutableStateFlow idleStateFlow;
    public final ModelCatalog eventBus;
    public List cachedEntries;
    public List pendingEntries;
    /**
     * Runnable posted on handler 5 seconds after a multipoint toggle.
     * Cancelled by `onAlertNotify` when a multipoint alert arrives while an LE Audio profile is
     * present.
     */
    public final DelayedActionTask audioRouteTracker;
    /**
     * Holds the thread for a capability exchange; onSupportFunctionList prepares it and then
     * stores the started thread in it.
     */
    public final ExchangeThreadHolder commandQueue;
    public boolean connecting;
    public boolean disconnectRequested;
    public boolean refreshPending;
    public long lastUpdateTime;
    public boolean started;
    public String deviceAddress;
    /**
     * Set together with `deviceAddress` by `captureLeAudioTarget` from the connected device,
     * before the endpoint query is sent.
     */
    public String deviceName;
    public String modelName;
    public boolean scanning;
    public boolean autoReconnect;
    public int attempts;
    public final BluetoothProfileHolder scheduler;
    /**
     * Its target must be non-null before a control identity is recorded in the capability
     * counter case.
     */
    public final BluetoothSppManager commandQueue2;
    public final ClassicManager bluetoothAdapterService;
    /**
     * bondedAddresses, currentSlots and pairedDevices all start as the shared empty list, so
     * readers never meet null before the first update.
     * Iterated without a null check by startClassicIdentityRelease once the adapter is on, so it
     * must hold a list by then.
     * Last non-empty LE address list reported by either the Table2 capability or the identity
     * message; an empty report leaves it unchanged.
     */
    public List bondedAddresses;
    /**
     * Passed unchanged to HeadsetRegistry.update when an LE identity is recorded.
     * Reported addresses that are re-resolved each time a new identity key arrives.
     */
    public List currentSlots;
    /**
     * Set by onLeaIdentity to the unique address followed by the LE addresses, even when recording
     * the identity fails.
     */
    public List pairedDevices;
    /**
     * Re-posted 50 ms after a playback invalidation; earlier pending posts are removed first.
     * Its current slot holds at most one PendingResponse; onRxFrame completes it when that
     * waiter's matcher accepts a decoded message.
     */
    public final DelayedActionTask connectionTracker;
    public final DelayedActionTask retryTask;
    public final DelayedActionTask timeoutTask;
    public final DelayedActionTask pollTask;
    /**
     * Re-armed 2000 ms after each Quick Access write; it is removed first, so repeated writes
     * restart the delay instead of stacking callbacks.
     */
    public final DelayedActionTask delayedTask;
    /**
     * Posted task tied to the cached session; it is cancelled whenever onTandemChannelReady either
     * restores or discards cachedSession.
     * Posted 15 seconds after a Tandem move; re-posting it first removes any copy still queued.
     */
    public final DelayedActionTask cacheRestoreTask;
    /**
     * A LinkedHashSet keeps entries in insertion order and ignores duplicates.
     * Reads still outstanding for initial state; resetInitialState empties it together with
     * cancelling both initial-state tasks.
     * Pending items tracked alongside `initialValuesPending`; `clearPendingCallbacks` empties it.
     * Feature domains that have not yet delivered an initial value; onRxFrame removes each one the
     * first time a matching message arrives.
     * Features still awaited; only those in `EssentialKeys.FEATURES` hold back the
     * essential-values-ready flag.
     */
    public final LinkedHashSet awaitingDomains;
    /**
     * Cancelled together with `blockedTask` by `clearPendingCallbacks`.
     */
    public final DelayedActionTask notifyTask;
    public final DelayedActionTask blockedTask;
    /**
     * Any pending post of this task is removed as soon as an awaited capability counter arrives.
     * Reused as the timeout for the capability request: onTandemChannelReady removes any earlier
     * posting and reposts it 2500 ms after sending.
     */
    public final DelayedActionTask batteryTracker;
    public final JobHandle sendJob;
    public final JobHandle idleHolder;
    public boolean initialValuesPending;
    public long lastActivityTime;
    /**
     * Set by `onLeaStatus` to LEA when either earbud streams over LE Audio unicast, and to CLASSIC
     * otherwise.
     * Passed to HeadsetRegistry.upsert when a capability counter identifies the headset.
     */
    public ServiceType session;
    public boolean audioFocused;
    /**
     * Function codes last written by `setQuickAccessFunction`, stored only after an encoded
     * command exists for them.
     */
    public List migrationList;
    /**
     * The store read by the capability counter case; when it is null, no stored counter is found
     * and the code always falls through to a fresh probe.
     */
    public volatile CapabilityStore cachedSessionA;
    /**
     * When non-null, acts as the capture sink whose captures map onRxFrame fills with capability
     * payloads.
     */
    public volatile CapabilityCapture cachedSessionB;
    /**
     * Optimistic playback state and its deadline. `togglePlayback` sets it and `sendTrackDown`
     * clears it.
     */
    public PlaybackWait pendingRequest;
    public boolean autoConnectEnabled;
    /**
     * Set to true by `onFlexibleAlert` when a message of type 13 arrives; nothing in these methods
     * sets it back to false.
     */
    public boolean flexibleAlertActive;
    /**
     * Overwritten with the non-blank identifier carried by a capability counter message.
     * Used as the classic address when onLeaIdentity resolves the bond.
     */
    public String connectedAddress;
    /**
     * Gates the safe listening capability case; while false, those messages are dropped without
     * effect.
     */
    public boolean safeListeningSupported;
    /**
     * Reset to zero by resetState.
     */
    public int retryCount;
    public boolean released;
    public boolean probing;
    public boolean notifying;
    /**
     * Pending LEA pair command; dropped on every disconnect so it cannot carry over to the next
     * link.
     */
    public LeaPairCommand pendingLeaPairCommand;
    public List pendingTandemCreate;
    /**
     * Volatile so a read on another thread sees the latest session; its entries map is emptied on
     * disconnect.
     */
    public volatile CapabilityCapture preparedExternalState;
    /**
     * Migration instruction; a later connect retires it, and a disconnect while it is set
     * schedules a reconnect to its target.
     */
    public MigrationTarget connectionInfo;
    /**
     * Guards against scheduling the migration reconnect more than once across repeated
     * disconnects; cleared again on every connect.
     */
    public boolean autoReconnectTriggered;
    public boolean initialReadsTriggered;
    public boolean stateInitLog;
    public String leaPairDeviceName;
    public String currentConnectedAddress;
    public boolean safeListeningRequested;
    /**
     * Reset to zero together with safeListeningRequested whenever safe listening stops.
     */
    public int safeListeningRetryCount;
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
    /**
     * Session set aside between channels; restored into activeSession only when its control
     * address matches the newly connected device, otherwise dropped.
     */
    public CommandSpec cachedSession;
    /**
     * Read and cleared by the first setting notification handled while the hand-over waits for it,
     * so it holds for one notification only.
     */
    public boolean skipPairingGuideOnce;
    public String primaryLabel;
    public String secondaryLabel;
    public boolean safeListeningPreviewRequested;
    /**
     * Counts safe-listening commands sent by `pollSafeListening`; sending stops once it reaches 8.
     */
    public int safeListeningAttempts;
    /**
     * Received identity keys, compared by content so the same bytes are stored once; passed to
     * every `HeadsetRegistry.update` call that takes keys.
     */
    public List key;

    /*
     * Builds one Bluetooth host object that owns the helpers it drives: an adapter-state holder, an
     * SPP/GATT manager, a classic bonding manager, a battery store, a set of delayed tasks and two
     * observable state cells. The constructor creates each helper, points it back at this host or at
     * the application context, and stores it in a final field only after a store-store fence. The UI
     * state is an immutable object held in stateFlow. Writers replace it with a modified copy through
     * a compare-and-set loop, and the static helpers read the current value to derive playback,
     * device-info and text results.
     */
    public BluetoothPlaybackService(Context context, Producer producer, BiAction hostScope) {
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        this.scope = hostScope;
        // getApplicationContext can return null, for example on some test contexts, so the given
        // context is kept as a fallback; the same fallback is repeated for each helper below.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            applicationContext = context;
        }
        this.context = applicationContext;
        BluetoothAdapterHolder bluetoothAdapterHolder = new BluetoothAdapterHolder((byte) 21, false);
        Context applicationContext2 = applicationContext.getApplicationContext();
        // The audio manager is looked up once here; refreshPlaybackFromAudioManager later reads it
        // from transport and treats null as paused.
        Object systemService = applicationContext2.getSystemService(AudioManager.class);
        bluetoothAdapterHolder.audioManager = (AudioManager) systemService;
        // The fence orders the holder's field writes before the store that publishes it into a
        // final field, so another thread that reaches it through this host never sees the audio
        // manager unset. Every later fence in this constructor serves the same purpose for its
        // helper.
        VarHandle.storeStoreFence();
        this.transport = bluetoothAdapterHolder;
        ModelCatalog eventBus = new ModelCatalog();
        eventBus.producer = producer;
        eventBus.entries = emptyList;
        this.eventBus = eventBus;
        Looper mainLooper = Looper.getMainLooper();
        this.handler = new Handler(mainLooper);
        BluetoothProfileHolder bluetoothProfileHolder = new BluetoothProfileHolder();
        Context applicationContext3 = applicationContext.getApplicationContext();
        if (applicationContext3 == null) {
            applicationContext3 = applicationContext;
        }
        bluetoothProfileHolder.context = applicationContext3;
        Looper mainLooper2 = Looper.getMainLooper();
        bluetoothProfileHolder.handler = new Handler(mainLooper2);
        bluetoothProfileHolder.pending = new ArrayDeque();
        bluetoothProfileHolder.lock = new Object();
        Object adapter;
        try {
            // Any service that is not a BluetoothManager yields a null adapter rather than a cast
            // failure, and any throwable is wrapped instead of escaping the constructor.
            Object systemService2 = applicationContext3.getSystemService("bluetooth");
            BluetoothManager manager;
            if (systemService2 instanceof BluetoothManager) {
                manager = (BluetoothManager) systemService2;
            } else {
                manager = null;
            }
            if (manager != null) {
                adapter = manager.getAdapter();
            } else {
                adapter = null;
            }
        } catch (Throwable e) {
            adapter = kotlin.ResultKt.createFailure(e);
        }
        // A FailureResult is stored as null, so the holder's adapter is either the platform
        // adapter or null, and code using it must handle null.
        bluetoothProfileHolder.adapter = (BluetoothAdapter) (adapter instanceof kotlin.Result.Failure ? null : adapter);
        BondStateReceiver bondStateReceiver = new BondStateReceiver(bluetoothProfileHolder, (byte) 1);
        bluetoothProfileHolder.receiver = bondStateReceiver;
        try {
            Context context2 = bluetoothProfileHolder.context;
            IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
            // If registration throws, the wrapped failure is discarded and construction continues
            // with no adapter-state receiver registered.
            context2.registerReceiver(bondStateReceiver, intentFilter, Context.RECEIVER_EXPORTED);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        VarHandle.storeStoreFence();
        this.scheduler = bluetoothProfileHolder;
        DeviceInfoState deviceInfoState = new DeviceInfoState();
        BatteryState batteryInfo2 = new BatteryState(null, null, 31);
        NoiseControlState noiseControlState = new NoiseControlState();
        EqState eqState = new EqState();
        LeaState leaState = new LeaState();
        LeAudioDevicePairState leAudioDevicePairState = new LeAudioDevicePairState();
        QuickAccessState quickAccessState = new QuickAccessState();
        GestureOperationsState gestureOperationsState = new GestureOperationsState();
        ConnectionParams multipointState2 = new ConnectionParams(false, null, null, 2097151);
        WearingState wearingState = new WearingState();
        EffectStatus effectStatus = EffectStatus.IDLE;
        Sensitivity sensitivity = Sensitivity.AUTO;
        ModeOutTime modeOutTime = ModeOutTime.MID;
        SpeakToChatState speakToChatState = new SpeakToChatState(false, effectStatus, sensitivity, modeOutTime, false);
        PlaybackState playbackState = PlaybackState.UNKNOWN;
        PlaybackInfo playbackInfo = new PlaybackInfo();
        SoundQualityState soundQualityState = new SoundQualityState();
        SafeListeningState safeListeningState = new SafeListeningState();
        List list2 = EssentialKeys.build(null);
        // Initial UI state: status text "Idle", empty device lists, and default sub-states for
        // battery, noise control, EQ, multipoint, speak-to-chat, playback (UNKNOWN) and the rest.
        // Listeners therefore always see a complete object before any device reports.
        SonyHeadphoneUiState sonyHeadphoneUiState = new SonyHeadphoneUiState("Idle", false, null, emptyList, emptyList, null, null, null, deviceInfoState, batteryInfo2, noiseControlState, eqState, null, leaState, null, false, leAudioDevicePairState, quickAccessState, gestureOperationsState, multipointState2, wearingState, speakToChatState, playbackState, playbackInfo, soundQualityState, safeListeningState, null, null, null, null, false, null, null, list2, "Sony Tandem", false, false);
        this.stateFlow = StateFlowKt.MutableStateFlow(sonyHeadphoneUiState);
        // The second cell starts as the shared empty list and is wrapped by idleHolder at the end
        // of the constructor.
        this.idleStateFlow = StateFlowKt.MutableStateFlow(emptyList);
        Object sppShared = BluetoothSppManager.SHARED;
        Context hostContext = this.context;
        BluetoothSppManager bluetoothSppManager = new BluetoothSppManager();
        bluetoothSppManager.context = hostContext;
        bluetoothSppManager.callback = this;
        // The BluetoothManager here is cast directly, without the instanceof and try guard used
        // for the adapter-state holder.
        Object systemService3 = hostContext.getSystemService("bluetooth");
        bluetoothSppManager.bluetoothManager = (BluetoothManager) systemService3;
        Looper mainLooper3 = Looper.getMainLooper();
        bluetoothSppManager.handler = new Handler(mainLooper3);
        bluetoothSppManager.characteristicsByChannel = new LinkedHashMap();
        // 23 bytes is the default ATT MTU in Bluetooth LE, used until a larger one is agreed.
        bluetoothSppManager.mtu = 23;
        bluetoothSppManager.handshakeState = HandshakeState.Idle;
        bluetoothSppManager.gattLock = new Object();
        bluetoothSppManager.gattStates = new IdentityHashMap();
        bluetoothSppManager.writeLock = new Object();
        DeferredConnectTask deferredConnectTask = new DeferredConnectTask((byte) 20);
        deferredConnectTask.owner = bluetoothSppManager;
        VarHandle.storeStoreFence();
        bluetoothSppManager.deferredConnectTask = deferredConnectTask;
        bluetoothSppManager.deferredLock = new Object();
        ProfileServiceListener leAudioProfileListener = new ProfileServiceListener((byte) 1);
        leAudioProfileListener.target = bluetoothSppManager;
        VarHandle.storeStoreFence();
        bluetoothSppManager.profileListener = leAudioProfileListener;
        // The LE Audio profile is requested once leAudioListener is assigned. The sequence
        // counter, queues, response map and GATT callback assigned below are still unset while
        // this call runs.
        bluetoothSppManager.requestLeAudioProfile();
        bluetoothSppManager.connectGeneration = new AtomicLong(0L);
        bluetoothSppManager.writeQueue = new ConcurrentLinkedQueue();
        bluetoothSppManager.sessions = new ConcurrentHashMap();
        // The sequence counter, concurrent queue and concurrent map can be used from Bluetooth
        // callback threads without holding one of the locks above.
        bluetoothSppManager.pendingCharacteristics = new ArrayDeque();
        bluetoothSppManager.routeLock = new Object();
        bluetoothSppManager.gattCallback = new GattCallback(bluetoothSppManager);
        VarHandle.storeStoreFence();
        this.commandQueue2 = bluetoothSppManager;
        // The battery store and the classic manager each get their own HandoverContext. Both point
        // back at this host, which is still under construction, so host fields assigned later in
        // this constructor are not yet set when they are created.
        HandoverContext handoverContext = new HandoverContext();
        handoverContext.host = this;
        VarHandle.storeStoreFence();
        BatteryStore batteryStore = new BatteryStore();
        batteryStore.handover = handoverContext;
        batteryStore.step = HandoverStep.IDLE;
        batteryStore.settingMode = SettingMode.UNSUPPORTED;
        VarHandle.storeStoreFence();
        this.logger = batteryStore;
        Object classicShared = ClassicManager.SHARED;
        Context applicationContext4 = this.context;
        HandoverContext handoverContext2 = new HandoverContext();
        handoverContext2.host = this;
        VarHandle.storeStoreFence();
        ClassicManager classicManager = new ClassicManager();
        classicManager.handover = handoverContext2;
        Context applicationContext5 = applicationContext4.getApplicationContext();
        if (applicationContext5 == null) {
            applicationContext5 = applicationContext4;
        }
        classicManager.context = applicationContext5;
        Looper mainLooper4 = Looper.getMainLooper();
        classicManager.handler = new Handler(mainLooper4);
        Object proxyShared = AdapterProxy.SHARED;
        LinkFunction switchFunction0 = new LinkFunction((byte) 0);
        switchFunction0.target = classicManager;
        VarHandle.storeStoreFence();
        // The adapter proxy receives a SwitchFunction aimed at the classic manager, which is how
        // proxy events are routed back to it.
        classicManager.adapterProxy = new AdapterProxy(applicationContext5, switchFunction0);
        Object adapter2;
        try {
            // The adapter is looked up the same guarded way as for the profile holder above, so
            // classicManager.adapter is also either the platform adapter or null.
            Object systemService4 = applicationContext5.getSystemService("bluetooth");
            BluetoothManager manager;
            if (systemService4 instanceof BluetoothManager) {
                manager = (BluetoothManager) systemService4;
            } else {
                manager = null;
            }
            if (manager != null) {
                adapter2 = manager.getAdapter();
            } else {
                adapter2 = null;
            }
        } catch (Throwable e1) {
            adapter2 = kotlin.ResultKt.createFailure(e1);
        }
        classicManager.adapter = (BluetoothAdapter) (adapter2 instanceof kotlin.Result.Failure ? null : adapter2);
        classicManager.bondPhase = BondPhase.IDLE;
        // Bonding state starts IDLE with no bonded devices. Connecting and connected devices are
        // kept in concurrent maps, and known addresses in an ordered set.
        classicManager.bondedDevices = kotlin.collections.SetsKt.emptySet();
        classicManager.connectingDevices = new ConcurrentHashMap();
        classicManager.connectedDevices = new ConcurrentHashMap();
        classicManager.knownAddresses = new LinkedHashSet();
        classicManager.devices = emptyList;
        // Five BondingStateTask objects differ only in their byte tag (0 to 4), and each holds the
        // classic manager as its controller.
        BondingStateTask bondingStateTask = new BondingStateTask((byte) 0);
        bondingStateTask.controller = classicManager;
        VarHandle.storeStoreFence();
        classicManager.firstBondTask = bondingStateTask;
        BondingStateTask bondingStateTask2 = new BondingStateTask((byte) 1);
        bondingStateTask2.controller = classicManager;
        VarHandle.storeStoreFence();
        classicManager.secondBondTask = bondingStateTask2;
        BondingStateTask bondingStateTask3 = new BondingStateTask((byte) 2);
        bondingStateTask3.controller = classicManager;
        VarHandle.storeStoreFence();
        classicManager.thirdBondTask = bondingStateTask3;
        BondingStateTask bondingStateTask4 = new BondingStateTask((byte) 3);
        bondingStateTask4.controller = classicManager;
        VarHandle.storeStoreFence();
        classicManager.fourthBondTask = bondingStateTask4;
        BondingStateTask bondingStateTask5 = new BondingStateTask((byte) 4);
        bondingStateTask5.controller = classicManager;
        VarHandle.storeStoreFence();
        classicManager.fifthBondTask = bondingStateTask5;
        // The bond receiver is created and stored here, but it is not registered in this
        // constructor.
        BondStateReceiver bondStateReceiver2 = new BondStateReceiver(classicManager, (byte) 0);
        classicManager.bondReceiver = bondStateReceiver2;
        VarHandle.storeStoreFence();
        this.bluetoothAdapterService = classicManager;
        this.bondedAddresses = emptyList;
        this.currentSlots = emptyList;
        this.pairedDevices = emptyList;
        // Each DelayedActionTask differs from the others only in its byte tag, and every one holds
        // this host as its service. Keep tags unique when adding a task so two fields never share
        // the same behaviour by accident.
        DelayedActionTask delayedActionTask = new DelayedActionTask((byte) 15);
        delayedActionTask.service = this;
        VarHandle.storeStoreFence();
        this.connectionTracker = delayedActionTask;
        DelayedActionTask delayedActionTask2 = new DelayedActionTask((byte) 1);
        delayedActionTask2.service = this;
        VarHandle.storeStoreFence();
        this.retryTask = delayedActionTask2;
        DelayedActionTask delayedActionTask3 = new DelayedActionTask((byte) 2);
        delayedActionTask3.service = this;
        VarHandle.storeStoreFence();
        this.timeoutTask = delayedActionTask3;
        DelayedActionTask delayedActionTask4 = new DelayedActionTask((byte) 3);
        delayedActionTask4.service = this;
        VarHandle.storeStoreFence();
        this.pollTask = delayedActionTask4;
        DelayedActionTask delayedActionTask5 = new DelayedActionTask((byte) 4);
        delayedActionTask5.service = this;
        VarHandle.storeStoreFence();
        this.audioRouteTracker = delayedActionTask5;
        DelayedActionTask delayedActionTask6 = new DelayedActionTask((byte) 5);
        delayedActionTask6.service = this;
        VarHandle.storeStoreFence();
        this.delayedTask = delayedActionTask6;
        // The two TargetCallback objects differ only by tag 0 and 1; both hold this host. The
        // exchange holder starts with an empty AtomicReference for its current value.
        TargetCallback targetCallback0 = new TargetCallback((byte) 0);
        targetCallback0.session = this;
        VarHandle.storeStoreFence();
        TargetCallback targetCallback1 = new TargetCallback((byte) 1);
        targetCallback1.session = this;
        VarHandle.storeStoreFence();
        ExchangeThreadHolder exchangeThreadHolder = new ExchangeThreadHolder();
        exchangeThreadHolder.primaryCallback = targetCallback0;
        exchangeThreadHolder.secondaryCallback = targetCallback1;
        exchangeThreadHolder.current = new AtomicReference();
        VarHandle.storeStoreFence();
        this.commandQueue = exchangeThreadHolder;
        DelayedActionTask delayedActionTask7 = new DelayedActionTask((byte) 6);
        delayedActionTask7.service = this;
        VarHandle.storeStoreFence();
        this.cacheRestoreTask = delayedActionTask7;
        this.awaitingDomains = new LinkedHashSet();
        DelayedActionTask delayedActionTask8 = new DelayedActionTask((byte) 7);
        delayedActionTask8.service = this;
        VarHandle.storeStoreFence();
        this.notifyTask = delayedActionTask8;
        DelayedActionTask delayedActionTask9 = new DelayedActionTask((byte) 16);
        delayedActionTask9.service = this;
        VarHandle.storeStoreFence();
        this.blockedTask = delayedActionTask9;
        DelayedActionTask delayedActionTask10 = new DelayedActionTask((byte) 0);
        delayedActionTask10.service = this;
        VarHandle.storeStoreFence();
        this.batteryTracker = delayedActionTask10;
        // This must come after stateFlow and idleStateFlow are assigned, because each JobHandle
        // captures its cell here.
        this.sendJob = new JobHandle(this.stateFlow);
        this.idleHolder = new JobHandle(this.idleStateFlow);
    }

    /**
     * Hands one command to the link: over RFCOMM to the SPP connection with the retry policy of
     * its frame type, over GATT to the framed session of its channel, or, while no session is bound
     * yet, to the manager's write queue.
     */
    public final void sendFrame(HeadphoneCommand command) {
        BluetoothSppManager manager = this.commandQueue2;
        log(this, "TX [" + command.channel + "] " + command.label + " " + HexUtils.toHex(command.bytes), null, 2);
        SppConnection spp = manager.sppTransport;
        if (spp != null) {
            byte[] bytes = command.bytes;
            spp.send(bytes, PacketType.retryPolicyFor(bytes.length > 0 && bytes[0] == 15 ? PacketType.DATA_MDR_NO2 : PacketType.DATA_MDR));
            return;
        }
        GattWriteQueue session = (GattWriteQueue) manager.sessions.get(command.channel);
        if (session != null) {
            session.enqueue(command.bytes);
            return;
        }
        manager.writeQueue.add(new PendingTandemWrite(command.channel, command.bytes));
        manager.drainWriteQueue();
    }

    /**
     * Sends the frames that a device-specific builder makes for the session, labelled; a session
     * for which the builder makes none sends nothing, and the log says so.
     */
    public final void sendDeviceSpecificFrame(String label, Action builder) {
        List commands = (List) builder.invoke(getOrCreateSession());
        if (commands.isEmpty()) {
            log(this, label + ": no frame for this device", null, 6);
            return;
        }
        for (Object command : commands) {
            sendFrame(HeadphoneCommand.withLabel((HeadphoneCommand) command, label));
        }
    }

    /** Reads the device state again shortly after a write, once the device has applied it. */
    public final void scheduleRefresh() {
        DelayedActionTask refresh = new DelayedActionTask((byte) 13);
        refresh.service = this;
        VarHandle.storeStoreFence();
        this.handler.postDelayed(refresh, 450L);
    }

    /** Reads the gesture settings again shortly after a gesture write, once the device has applied it. */
    public final void scheduleProbeTimeout() {
        DelayedActionTask probe = new DelayedActionTask((byte) 9);
        probe.service = this;
        VarHandle.storeStoreFence();
        this.handler.postDelayed(probe, 450L);
    }

    /** Sends the command once the Tandem channel is ready; before that it is refused as blocked. */
    public final void sendIfReady(HeadphoneCommand command) {
        if (!((SonyHeadphoneUiState) this.stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot send " + command.label + ".");
            return;
        }
        sendFrame(command);
    }

    /** The connected profile serves the feature and declares noise-control types it can write. */
    public final boolean isFeatureWritable(Feature feature) {
        ConnectionInfo profile = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedProfile;
        return profile != null && profile.supports(feature) && !((Collection) profile.capabilities.writableNoiseControlTypes).isEmpty();
    }

    // Bits of the mask select default arguments: bit 2 the level, bit 4 the flag.
    public static void postEventWithDefaults(BluetoothPlaybackService host, String message, LogLevel level, int mask) {
        // Only the mask decides the flag; the caller has no separate flag argument. With mask 6,
        // the result is INFO and true whatever level was passed, and with mask 0 it is the given
        // level and false.
        host.postEvent(message, (mask & 2) != 0 ? LogLevel.INFO : level, (mask & 4) != 0);
    }

    // log, postLog and logEvent are the names that the other parts of this class and
    // DelayedActionTask use for postEventWithDefaults.
    public static void log(BluetoothPlaybackService host, String message, LogLevel level, int mask) {
        postEventWithDefaults(host, message, level, mask);
    }

    public static void postLog(BluetoothPlaybackService host, String message, LogLevel level, int mask) {
        postEventWithDefaults(host, message, level, mask);
    }

    public static void logEvent(BluetoothPlaybackService host, String message, LogLevel level, int mask) {
        postEventWithDefaults(host, message, level, mask);
    }

    /**
     * Returns the text only when the value is SETTLED and not blank; a pending value, or a settled
     * blank one such as "  ", gives the empty string.
     */
    public static String settledTextOrEmpty(SettleableValue settleable) {
        SettleState state = settleable.state;
        String text = settleable.value;
        if (state == SettleState.SETTLED && !StringUtils.isBlank(text)) {
            return text;
        }
        return "";
    }

    // Falls back to the system audio manager when the device cannot report playback itself.
    public static void refreshPlaybackFromAudioManager(BluetoothPlaybackService host) {
        SonyHeadphoneUiState value = (SonyHeadphoneUiState) host.stateFlow.getValue();
        ConnectionInfo capabilities = value.connectedProfile;
        // The audio manager is used when no session is connected or when it does not serve the
        // PLAYBACK_CONTROL feature. Otherwise nothing is changed here.
        if (capabilities == null || !capabilities.supports(Feature.PLAYBACK_CONTROL)) {
            AudioManager audioManager = (AudioManager) host.transport.audioManager;
            // If music is active the status becomes PLAYING, and otherwise PAUSED, including when
            // no audio manager was obtained. The source label "AudioManager" goes along with the
            // status.
            host.applyPlaybackStatus(audioManager != null && audioManager.isMusicActive() ? PlaybackState.PLAYING : PlaybackState.PAUSED, "AudioManager");
            return;
        }
    }

    public static DeviceInfoState withDefaults(DeviceInfoState info, ConnectionInfo capabilities) {
        // Without a session the info is returned as it is, so missing fields stay null.
        if (capabilities == null) {
            return info;
        }
        String name = info.modelName;
        String profile = info.modelColor;
        // Only absent values are filled: the session names no model, so the name stays as it is,
        // and a null colour becomes "Default". The series is passed on unchanged, null included.
        String resolvedName = name;
        String version = info.seriesAndColor;
        // The remaining null arguments and the trailing int are passed to DeviceInfoState.copy as
        // they stand.
        return DeviceInfoState.copyWithDefaults(info, resolvedName, null, version == null ? null : version, profile == null ? "Default" : profile, null, null, null, null, null, 1010);
    }

    public final void onMultipointUpdate(MultipointActionResult update) {
        MutableStateFlow stateCell;
        Object expected;
        SonyHeadphoneUiState next;
        // Compare-and-set loop. Each pass reads the current state and builds a copy from it. If
        // another writer replaced the state between the read and the swap, compareAndSet fails and
        // the copy is rebuilt from the newer value, so that writer's change is not lost.
        do {
            stateCell = this.stateFlow;
            Object value;
            expected = value = stateCell.getValue();
            next = (SonyHeadphoneUiState) value;
            ConnectionParams multipoint = next.multipointState;
            Integer activeSlot = multipoint.inquiredType;
            // A null active slot accepts an update for any slot. With active slot 1, an update for
            // slot 1 is applied and an update for slot 2 is not.
            if (activeSlot != null) {
                int slot = update.inquiredType;
                if (activeSlot.intValue() != slot) {
                    // another slot is active: the unchanged state is written back
                    continue;
                }
            }
            // Only the result code, result address and raw bytes of the multipoint state are
            // replaced, the bytes as a list. All other fields come from the state just read.
            next = SonyHeadphoneUiState.copy$default(next, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null,
                    ConnectionParams.copy(multipoint, null, 0, 0, null, null, false, null, null, 0, null, Integer.valueOf(update.result), update.address, null, null, null, null,
                    null, null, null, kotlin.collections.ArraysKt.toCollection(update.raw, new ArrayList()), 1042431), null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, false, -524289, 127);
        } while (!stateCell.compareAndSet(expected, next));
        // This runs after the loop in both cases, so a refresh is scheduled even when the update
        // was ignored because another slot was active.
        scheduleRefresh();
    }

    /**
     * Asks the headset to turn 2-device multipoint on or off. Each guard logs and returns without
     * sending: protocol not ready, an earlier request still pending for the same address, current
     * value unknown, no GS slot, or no usable address.
     */
    public final void toggleMultipoint(boolean enabled) {
        MutableStateFlow holder = stateFlow;
        final SonyHeadphoneUiState state = (SonyHeadphoneUiState) holder.getValue();
        DeviceInfoState gattInfo = state.deviceInfo;
        if (!gattInfo.protocolReady) {
            postLog(this, "Multipoint toggle unavailable: protocol not ready", null, 6);
            return;
        }
        ConnectionInfo session = getOrCreateSession();
        Integer currentCode = session.multipointSlotId;
        GattInfo currentDevice = ((SonyHeadphoneUiState) holder.getValue()).connectedDevice;
        // Address of the connected device, or null when none is connected; the pending-request
        // check and the new request are both keyed on it.
        final String str = currentDevice != null ? currentDevice.address : null;
        ConnectionParams multipointState = ((SonyHeadphoneUiState) holder.getValue()).multipointState;
        List commands2;
        LeAudioProfile pending = leAudioProfile;
        // A pending request blocks only when it targets this same address; a leftover request for
        // another device counts as absent and is overwritten below.
        if (!(pending != null && ValueEquality.areEqual(pending.address, str))) {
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
        java.util.Objects.requireNonNull(session);
        // A frame is built only when device info uses this table. Any other table yields an empty
        // list, which the emptiness check below turns into a logged refusal.
        if (session.protocolFor(Feature.DEVICE_INFO) != ProtocolTable.SONY_TANDEM_V2_TABLE1) {
            commands2 = kotlin.collections.CollectionsKt.emptyList();
        } else {
            String label = enabled ? "ENABLE 2-device multipoint" : "DISABLE 2-device multipoint";
            SppCommandBuilder commandBuilder = SppCommandBuilder.INSTANCE;
            // GS write payload: slot, 0, then 1 to disable or 0 to enable
            byte[] payload = {(byte) currentCode.intValue(), 0, !enabled ? (byte) 1 : (byte) 0};
            // Two header bytes go in front of the payload; for example, slot 3 being enabled gives
            // the frame 14, -40, 3, 0, 0.
            byte[] frame = kotlin.collections.ArraysKt.plus(new byte[]{14, -40}, payload);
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
        SonyHeadphoneUiState uiState;
        // Writes the requested value into the multipoint state. If another thread replaced the
        // state between getValue and compareAndSet, the loop copies the newer value and tries
        // again.
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null,
                ConnectionParams.copy(uiState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null,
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
    public final void onSupportFunctionList(final SupportedFunctionsReply message) {
        StringBuilder sb = new StringBuilder();
        sb.append("Support function list=");
        sb.append(message.functions.size());
        sb.append(" functions=");
        sb.append(CollectionUtils.joinToString(message.functions, null, null, null, new NoopAction((byte) 25), 31));
        postLog(this, sb.toString(), null, 6);
        FunctionTable resolvedTable = message.table;
        // An INVALID or missing table is treated as NO_1, so a reply tagged INVALID is stored
        // under NO_1.
        if (resolvedTable == FunctionTable.INVALID) {
            resolvedTable = null;
        }
        if (resolvedTable == null) {
            resolvedTable = FunctionTable.NO_1;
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
        session.optionsByName.put(resolvedTable, message.functions);
        session.options.remove(resolvedTable);
        if (!session.options.isEmpty()) {
            final ArrayList remaining = session.options;
            postLog(this, "Support-function table " + resolvedTable + " received; waiting for " + remaining, null, 6);
            return;
        }
        Object fallback = kotlin.collections.CollectionsKt.emptyList();
        LinkedHashMap tableOptions = session.optionsByName;
        SortOrder comparator = new SortOrder((byte) 16);
        // Sorting with the comparator makes the flattened order depend on the tables, not on the
        // order the replies arrived in the LinkedHashMap.
        TreeMap sortedTables = new TreeMap<>(comparator);
        sortedTables.putAll(tableOptions);
        List allFunctions = kotlin.collections.CollectionsKt.flatten((Iterable) sortedTables.values());
        HashSet seen = new HashSet();
        ArrayList stableOptions = new ArrayList();
        // keep only the first entry for each (table, function id) pair
        for (Object entry : allFunctions) {
            SupportedFunction function = (SupportedFunction) entry;
            // Pair equality makes a repeated (table, id) fail to add, so a later duplicate is
            // dropped and the first one seen in sorted order wins.
            if (seen.add(new Pair(function.table, function.code))) {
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
        ConnectionInfo currentCapabilities = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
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
            ConnectionInfo currentCapabilities2 = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
            if (currentCapabilities2 != null) {
                exchangeResult = SupportTableUtils.applySupportTable(currentCapabilities2, stableOptions);
                if (exchangeResult == null) {
                    exchangeResult = fallback;
                }
            } else {
                exchangeResult = fallback;
            }
        } catch (Throwable e) {
            exchangeResult = kotlin.ResultKt.createFailure(e);
        }
        // A failure result falls back to the empty list, so an exception in applySupportTable only
        // cancels the retry and still lets the table be applied below.
        List retry = (List) (ResultKt.exceptionOrNull(exchangeResult) == null ? exchangeResult : fallback);
        clearPendingCallbacks();
        MutableStateFlow holder3 = this.stateFlow;
        Object expected;
        SonyHeadphoneUiState uiState;
        ConnectionInfo updated;
        // The updated profile is recomputed from the latest state on every pass, so it always
        // derives from the value that compareAndSet checks. A null profile stays null, and its
        // derived fields are set to null or to the description of null.
        do {
            Object value = holder3.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
            updated = uiState.connectedProfile;
            if (updated != null) {
                updated = SupportTableUtils.withSupportTable(updated, stableOptions, updated.protocolFor(Feature.DEVICE_INFO), true);
            }
        } while (!holder3.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, updated, null, null, null, null,
                updated != null ? EqUiCapability.eqUiCapabilityOf(updated) : null, null, null, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, false, null, null, EssentialKeys.describeProfile(updated),
                false, false, -4225, 29)));
        // The retry exchange runs only when there are items to retry and no earlier retry was
        // logged, which keeps one probe from starting exchange after exchange.
        if (!activeBleRetry && !retry.isEmpty()) {
            CapabilityExchangeTask task = new CapabilityExchangeTask((byte) 3);
            task.service = this;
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
        postLog(this, "Capability table applied: " + stableOptions.size() + " functions", null, 2);
        // The refresh runs here and on the empty path, so every completed probe ends with a device
        // state refresh.
        refreshDeviceState(true);
    }

    /**
     * Starts or stops multipoint pairing mode. It returns silently, without logging, unless the
     * protocol is ready and multipoint is supported.
     */
    public final void setMultipointPairingMode(boolean enabled) {
        MutableStateFlow holder = stateFlow;
        SonyHeadphoneUiState state = (SonyHeadphoneUiState) holder.getValue();
        DeviceInfoState deviceInfo = state.deviceInfo;
        if (!deviceInfo.protocolReady || !isFeatureSupported(Feature.MULTIPOINT)) {
            return;
        }
        ConnectionInfo session = getOrCreateSession();
        java.util.Objects.requireNonNull(session);
        List commands;
        if (!session.supports(Feature.MULTIPOINT)) {
            commands = kotlin.collections.CollectionsKt.emptyList();
        } else {
            // Enabling asks for inquiry scan mode and disabling for normal mode. The frame is 15,
            // 52, then the pairing device type code, the scan mode code and 0.
            ScanMode pairingScanMode = enabled ? ScanMode.INQUIRY_SCAN_MODE : ScanMode.NORMAL_MODE;
            String label = enabled ? "START multipoint pairing mode" : "STOP multipoint pairing mode";
            byte[] bytes = kotlin.collections.ArraysKt.plus(new byte[]{15, 52}, new byte[]{ProfileExtractor.pairingDeviceType(session).code, pairingScanMode.code, 0});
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
        SonyHeadphoneUiState uiState;
        // Records the requested pairing flag in the multipoint state with the same retrying
        // compareAndSet loop.
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null,
                ConnectionParams.copy(uiState.multipointState, null, 0, 0, null, null, enabled, null, null, 0, null, null, null,
                null, null, null, null, null, null, null, null, 2097087), null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, -524289, 127)));
        scheduleRefresh();
    }

    /**
     * Logs any table 2 message with its class name, channel and hex bytes. A CapabilityInfo also
     * becomes a Table2Diagnostic snapshot that is stored in the UI state.
     */
    public final void onTable2Message(ByteSerializable message, ChannelAddress channel) {
        String variantName = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(message.getClass()).getSimpleName();
        String instanceName = HexUtils.toHex(message.getRaw());
        String logLine = "Table2 " + variantName + " channel=" + channel + " raw=" + instanceName;
        Table2Diagnostic snapshot = null;
        postLog(this, logLine, null, 6);
        Objects.checkIndex(0, 3);
        if (message instanceof CapabilityInfo) {
            String channel2 = channel.name();
            CapabilityInfo table2 = (CapabilityInfo) message;
            byte[] capturedBytes = table2.raw;
            String capturedName = table2.domain;
            int code = -1;
            // a leading 14 or 15 is a table prefix; the code then follows it
            if (capturedBytes.length >= 2 && kotlin.collections.SetsKt.setOf(new Integer[]{14, 15}).contains(capturedBytes[0] & 255)) {
                code = capturedBytes[1] & 255;
            } else if (capturedBytes.length != 0) {
                code = capturedBytes[0] & 255;
            }
            // Example: raw bytes 15, 7 give code 7; 9, 1 gives 9; a lone 14 gives 14, because the
            // prefix rule needs at least two bytes; an empty array keeps -1.
            int capturedCode = code;
            Integer index = table2.inquiredTypeCode;
            ArrayList settings = table2.values;
            String payloadHex = HexUtils.toHex(capturedBytes);
            // The snapshot keeps the channel name, label, code, id, items and the raw bytes as
            // hex. The fence then orders these field stores before the later store that publishes
            // the snapshot.
            snapshot = new Table2Diagnostic();
            snapshot.name = channel2;
            snapshot.description = capturedName;
            snapshot.code = capturedCode;
            snapshot.index = index;
            snapshot.extras = settings;
            snapshot.raw = payloadHex;
            VarHandle.storeStoreFence();
        }
        // Only a CapabilityInfo updates state; every other variant stops after the log line.
        if (snapshot != null) {
            MutableStateFlow holder = stateFlow;
            Object expected;
            SonyHeadphoneUiState uiState;
            do {
                Object value = holder.getValue();
                uiState = (SonyHeadphoneUiState) value;
                expected = value;
            } while (!holder.compareAndSet(expected,
                    SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, snapshot, null, false, false, -1, 126)));
        }
    }

    /**
     * Turns music hand-over on or off, with the same silent readiness and multipoint checks as
     * pairing mode.
     */
    public final void setMusicHandOver(boolean enabled) {
        MutableStateFlow holder = stateFlow;
        SonyHeadphoneUiState state = (SonyHeadphoneUiState) holder.getValue();
        DeviceInfoState deviceInfo = state.deviceInfo;
        if (!deviceInfo.protocolReady || !isFeatureSupported(Feature.MULTIPOINT)) {
            return;
        }
        ConnectionInfo session = getOrCreateSession();
        java.util.Objects.requireNonNull(session);
        List commands;
        if (!session.supports(Feature.MULTIPOINT)) {
            commands = kotlin.collections.CollectionsKt.emptyList();
        } else {
            String label = enabled ? "ENABLE music hand-over" : "DISABLE music hand-over";
            // The frame is 15, 56, then 3, then 1 for on or 0 for off; it is built through
            // ProfileExtractor rather than as a HeadphoneCommand directly.
            byte[] payload = {3, enabled ? (byte) 1 : (byte) 0};
            commands = Collections.singletonList(ProfileExtractor.newCommand(session, label, kotlin.collections.ArraysKt.plus(new byte[]{15, 56}, payload)));
        }
        Iterable iterable2 = (Iterable) commands;
        for (Object element : iterable2) {
            HeadphoneCommand command = (HeadphoneCommand) element;
            sendFrame(command);
        }
        Object expected;
        SonyHeadphoneUiState uiState;
        // The requested value is stored even when no frame was built, because the loop runs
        // whatever the commands list holds.
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null,
                ConnectionParams.copy(uiState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null,
                null, null, null, enabled, null, null, null, null, 2031615), null, null, null, null, null, null, null, null, null,
                null, false, null, null, null, false, false, -524289, 127)));
        scheduleRefresh();
    }

    /**
     * Logs an upscaling notification or reply and stores its enabled flag in the UI state; nothing
     * is sent back to the device.
     */
    public final void onUpscalingNotify(BooleanCommand message) {
        boolean isNotify = message.fromServer;
        boolean enabled = message.enabled;
        Object[] objArr = {Integer.valueOf(message.code), Boolean.valueOf(enabled)};
        // Example: a notification with inquiry code 5 and enabled true logs "Upscaling NTFY
        // inq=0x05 enabled=true".
        String label = "Upscaling " + (isNotify ? "NTFY" : "RET") + " " + String.format("inq=0x%02X enabled=%s", Arrays.copyOf(objArr, 2));
        postLog(this, label, null, 6);
        MutableStateFlow holder = stateFlow;
        Object expected;
        SonyHeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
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
        MutableStateFlow holder = stateFlow;
        SonyHeadphoneUiState state = (SonyHeadphoneUiState) holder.getValue();
        DeviceInfoState deviceInfo = state.deviceInfo;
        if (!deviceInfo.protocolReady) {
            // Not ready: only the adaptive flag is written into the noise control state, and no
            // frame goes out.
            Object expected;
            SonyHeadphoneUiState uiState;
            do {
                Object value = holder.getValue();
                uiState = (SonyHeadphoneUiState) value;
                expected = value;
            } while (!holder.compareAndSet(expected,
                    SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null,
                    NoiseControlState.copy(uiState.noiseControlState, null, null, null, null, false, false, enabled, null, 447),
                    null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, false, false, -1025, 127)));
            return;
        }
        NoiseControlState current = ((SonyHeadphoneUiState) holder.getValue()).noiseControlState;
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
                knownOrDefaultAmbient = kotlin.ranges.RangesKt.coerceIn(positiveLevel.intValue(), 1, 20);
            } else {
                knownOrDefaultAmbient = 10;
            }
        } else {
            knownOrDefaultAmbient = 10;
        }
        // Voice passthrough in the current state selects the voice ambient mode for the frames
        // built below.
        AmbientMode ambientMode = current.ambientVoiceMode ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object expected;
        SonyHeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(EssentialKeys.withControlMode(uiState.noiseControlState, AmbientType.AMBIENT_SOUND),
                null, null, null, knownOrDefaultAmbient, false, false, enabled, null, 439), null, null, null, null, false, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, false, -1025, 127)));
        ConnectionInfo session = getOrCreateSession();
        // Built from the values read before the update loop, with the new enabled flag in place of
        // the stored one and sensitivity and wind settings unchanged.
        Iterable entries = CommandBuilder.ambientCommands(session, AmbientType.AMBIENT_SOUND, knownOrDefaultAmbient, ambientMode, enabled, current.noiseAdaptiveSensitivity, current.windNoiseReduction);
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
        MutableStateFlow holder = stateFlow;
        int upscalingTypeCode = message.upscalingTypeCode;
        Object expected;
        SonyHeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
            ConnectionInfo capabilities = uiState.connectedProfile;
            if (capabilities != null) {
                uiState = SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null,
                        ConnectionInfo.copy(capabilities, null,
                        HeadphoneCapabilities.copy(capabilities.capabilities, null, null, null, null, null, null, null, false, null, null,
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
    public final void setNoiseAdaptiveSensitivity(AdaptiveSensitivity level) {
        if (!isFeatureSupported(Feature.NOISE_ADAPTIVE)) {
            postLog(this, "Noise adaptive sensitivity write is disabled for current profile", null, 6);
            return;
        }
        MutableStateFlow holder = stateFlow;
        SonyHeadphoneUiState state = (SonyHeadphoneUiState) holder.getValue();
        DeviceInfoState deviceInfo = state.deviceInfo;
        if (!deviceInfo.protocolReady) {
            // Not ready: only the level is stored, and the adaptive flag is left as it was.
            Object expected;
            SonyHeadphoneUiState uiState;
            do {
                Object value = holder.getValue();
                uiState = (SonyHeadphoneUiState) value;
                expected = value;
            } while (!holder.compareAndSet(expected,
                    SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null,
                    NoiseControlState.copy(uiState.noiseControlState, null, null, null, null, false, false, false, level, 383),
                    null, null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, false, false, -1025, 127)));
            return;
        }
        NoiseControlState current = ((SonyHeadphoneUiState) holder.getValue()).noiseControlState;
        // stored ambient level clamped to 1..20, 10 when unset or not positive
        Integer storedLevel = current.ambientLevel;
        Integer positiveLevel = null;
        int knownOrDefaultAmbient;
        if (storedLevel != null) {
            if (storedLevel.intValue() > 0) {
                positiveLevel = storedLevel;
            }
            if (positiveLevel != null) {
                knownOrDefaultAmbient = kotlin.ranges.RangesKt.coerceIn(positiveLevel.intValue(), 1, 20);
            } else {
                knownOrDefaultAmbient = 10;
            }
        } else {
            knownOrDefaultAmbient = 10;
        }
        AmbientMode ambientMode = current.ambientVoiceMode ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object expected;
        SonyHeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(EssentialKeys.withControlMode(uiState.noiseControlState, AmbientType.AMBIENT_SOUND),
                null, null, null, knownOrDefaultAmbient, false, false, true, level, 311), null, null, null, null, false, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, false, -1025, 127)));
        ConnectionInfo session = getOrCreateSession();
        // Passes true for adaptive enabled together with the new level; wind noise reduction is
        // taken from the state read before the update.
        Iterable entries = CommandBuilder.ambientCommands(session, AmbientType.AMBIENT_SOUND, knownOrDefaultAmbient, ambientMode, true, level, current.windNoiseReduction);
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
    public final void postEvent(String message, LogLevel event, boolean log) {
        if (log) {
            Log.INSTANCE.d("IxdeRen-Engine", message);
        }
        MutableStateFlow holder = this.idleStateFlow;
        Collection value = (Collection) holder.getValue();
        // The entry's fields are set before the fence, so the entry is filled before the list that
        // holds it is published.
        LogEntry entry = new LogEntry();
        entry.message = message;
        entry.kind = event;
        VarHandle.storeStoreFence();
        // keep only the most recent 500 entries
        holder.setValue(kotlin.collections.CollectionsKt.takeLast(kotlin.collections.CollectionsKt.plus(value, entry), 500));
        // The listener is optional; when scope is null, only the stored list changes.
        BiAction listener = scope;
        if (listener != null) {
            listener.invoke(message, event);
        }
    }

    /**
     * Copies the message label, and a valid flag that is true only for ValidityState.VALID, into
     * the sound quality state.
     */
    public final void onValidityChanged(ValidityStatus message) {
        MutableStateFlow holder = stateFlow;
        Object expected;
        SonyHeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null,
                SoundQualityState.copy(uiState.soundQualityState, null, message.label, message.valid == ValidityState.VALID, 1),
                null, null, null, null, null, false, null, null, null, false, false, -16777217, 127)));
    }

    /**
     * Switches the noise control mode. A channel that isn't ready is reported through setBlocked
     * and nothing is stored; an unsupported feature is only logged.
     */
    public final void setNoiseControl(AmbientType mode) {
        MutableStateFlow holder = stateFlow;
        SonyHeadphoneUiState state = (SonyHeadphoneUiState) holder.getValue();
        DeviceInfoState deviceInfo = state.deviceInfo;
        if (!deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change noise control.");
            return;
        }
        if (!isFeatureSupported(Feature.NOISE_CONTROL)) {
            postLog(this, "Noise control write is disabled for current profile", null, 6);
            return;
        }
        NoiseControlState current = ((SonyHeadphoneUiState) holder.getValue()).noiseControlState;
        // stored ambient level clamped to 1..20, 10 when unset or not positive
        Integer storedLevel = current.ambientLevel;
        Integer positiveLevel = null;
        int knownOrDefaultAmbient;
        if (storedLevel != null) {
            if (storedLevel.intValue() > 0) {
                positiveLevel = storedLevel;
            }
            if (positiveLevel != null) {
                knownOrDefaultAmbient = kotlin.ranges.RangesKt.coerceIn(positiveLevel.intValue(), 1, 20);
            } else {
                knownOrDefaultAmbient = 10;
            }
        } else {
            knownOrDefaultAmbient = 10;
        }
        AmbientMode ambientMode = current.ambientVoiceMode ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object expected;
        // The state gets the new mode and the clamped ambient level before any frame is sent.
        SonyHeadphoneUiState uiState;
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(EssentialKeys.withControlMode(uiState.noiseControlState, mode), null, null, null,
                knownOrDefaultAmbient, false, false, false, null, 503), null, null, null, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -1025, 127)));
        ConnectionInfo session = getOrCreateSession();
        // Adaptive enabled, sensitivity and wind settings come from the state read before the
        // update, so only the mode and the level change on the device.
        Iterable entries = CommandBuilder.ambientCommands(session, mode, knownOrDefaultAmbient, ambientMode, current.noiseAdaptiveEnabled, current.noiseAdaptiveSensitivity, current.windNoiseReduction);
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
        StatusType status = message.status;
        WearResult result = message.result;
        String label = "Wearing status=" + status + " result=" + result;
        postLog(this, label, null, 6);
        MutableStateFlow holder = stateFlow;
        Object expected;
        SonyHeadphoneUiState uiState;
        String statusName;
        String resultName;
        ArrayList values;
        do {
            Object value = holder.getValue();
            uiState = (SonyHeadphoneUiState) value;
            expected = value;
            WearingState wearingState = uiState.wearingState;
            // fall back to the previous values when the message leaves them out
            StatusType currentStatus = message.status;
            if (currentStatus == null || (statusName = currentStatus.name()) == null) {
                statusName = wearingState.status;
            }
            if (result == null || (resultName = result.name()) == null) {
                resultName = wearingState.result;
            }
            // The message values always replace the old list, with no fallback to the earlier one.
            values = message.values;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, new WearingState(statusName, resultName, values), null, null, null, null, null,
                null, null, null, null, false, null, null, null, false, false, -1048577, 127)));
    }

    /**
     * Drives the GATT link to the Sony Tandem channel, queues the state queries sent to the device
     * and keeps the published device state in step with the device's replies.
     */
    public final void refreshDeviceState(boolean initial) {
        this.lastActivityTime = SystemClock.elapsedRealtime();
        MutableStateFlow stateFlow = this.stateFlow;
        boolean protocolReady = ((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady;
        BluetoothSppManager transport = this.commandQueue2;
        if (!protocolReady) {
            diagnostics: {
                if (((SonyHeadphoneUiState) stateFlow.getValue()).connectedDevice != null
                        && ((SonyHeadphoneUiState) stateFlow.getValue()).endpointDiagnostic != null) {
                    postEventWithDefaults(this, "Refresh requested for unsupported endpoint; rerunning GATT diagnostics", null, 6);
                    BluetoothGatt gatt = transport.gatt;
                    if (gatt == null) {
                        log(transport.callback, "No GATT connection is available for endpoint diagnostics", null, 6);
                    } else {
                        Iterable gattServices = gatt.getServices();
                        ArrayList services = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(gattServices, 10));
                        for (BluetoothGattService service : (Iterable<BluetoothGattService>) gattServices) {
                            services.add(service.getUuid());
                        }
                        // A known probe service plus already mapped characteristics means the handshake can go on
                        probe: {
                            if (!services.isEmpty()) {
                                Iterator iterator = services.iterator();
                                UUID uuid;
                                do {
                                    if (!iterator.hasNext()) {
                                        break probe;
                                    }
                                    uuid = (UUID) iterator.next();
                                } while (!BleUuids.probeServices.contains(uuid));
                                if (!transport.characteristicsByChannel.isEmpty()) {
                                    transport.onHandshakeMtu(gatt);
                                    break diagnostics;
                                }
                            }
                        }
                        transport.startEndpointProbe(gatt, services, BleUuids.selectProbeList(services));
                    }
                } else {
                    setBlocked("Sony Tandem channel is not ready; cannot refresh device state.");
                }
            }
            if (initial) {
                resetInitialState("channel not ready for the initial refresh");
                return;
            }
        } else {
            if (!transport.availableChannels().isEmpty()) {
                ConnectionInfo profile = getOrCreateSession();
                if (initial && !((SonyHeadphoneUiState) stateFlow.getValue()).initialValuesReady) {
                    Object domains;
                    try {
                        domains = CommandBuilder.buildQueryDomains(profile);
                    } catch (Throwable t) {
                        domains = kotlin.ResultKt.createFailure(t);
                    }
                    Set queryDomains = (Set) (domains instanceof kotlin.Result.Failure ? kotlin.collections.SetsKt.emptySet() : domains);
                    LinkedHashSet awaitingDomains = this.awaitingDomains;
                    awaitingDomains.clear();
                    kotlin.collections.CollectionsKt.addAll(awaitingDomains, (Iterable) queryDomains);
                    this.initialValuesPending = true;
                    DelayedActionTask initialValuesTask = this.notifyTask;
                    Handler handler = this.handler;
                    handler.removeCallbacks(initialValuesTask);
                    DelayedActionTask blockedTask = this.blockedTask;
                    handler.removeCallbacks(blockedTask);
                    if (awaitingDomains.isEmpty()) {
                        resetInitialState("no queryable domain for ".concat(String.valueOf(profile.channel)));
                    } else {
                        postEventWithDefaults(this, "Awaiting initial values " + awaitingDomains, null, 6);
                        checkEssentialsReady();
                        scheduleEssentialsTimeout();
                        handler.postDelayed(blockedTask, 15000L);
                    }
                }
                java.util.Objects.requireNonNull(profile);
                Integer multipointId = profile.multipointSlotId;
                HeadphoneCapabilities capabilities = profile.capabilities;
                ArrayList list = new ArrayList();
                ProfileExtractor factory = ProfileExtractor.INSTANCE;
                Feature deviceInfo = Feature.DEVICE_INFO;
                CodecCommands deviceInfoCommands = ProfileExtractor.featureCodec(profile, deviceInfo);
                if (profile.supports(deviceInfo)) {
                    for (DeviceInfoType deviceType : (Iterable<DeviceInfoType>) DeviceInfoType.entries) {
                        byte[] payload = deviceInfoCommands.deviceInfoRequest(deviceType);
                        if (payload != null) {
                            String label = "GET device info " + deviceType;
                            ChannelAddress channel = profile.channelFor(Feature.DEVICE_INFO);
                            list.add(new HeadphoneCommand(channel, label, payload));
                        }
                    }
                    byte[] payload = deviceInfoCommands.displayFirmwareRequest();
                    if (payload != null) {
                        ChannelAddress channel = profile.channelFor(Feature.DEVICE_INFO);
                        list.add(new HeadphoneCommand(channel, "GET display firmware version", payload));
                    }
                }
                list.addAll(ProfileExtractor.batteryCommands(profile));
                if (profile.supports(Feature.NOISE_CONTROL)) {
                    list.addAll(ProfileExtractor.noiseControlCommands(profile));
                }
                if (profile.supports(Feature.EQ)) {
                    list.addAll(ProfileExtractor.eqCommands(profile));
                }
                if (profile.supports(Feature.PLAYBACK_CONTROL)) {
                    list.addAll(ProfileExtractor.playbackCommands(profile));
                }
                if (profile.supports(Feature.LEA_STATUS)) {
                    list.addAll(ProfileExtractor.leaCommands(profile));
                }
                Feature upscaling = Feature.UPSCALING;
                boolean supportsUpscaling = profile.supports(upscaling);
                List empty = kotlin.collections.CollectionsKt.emptyList();
                if (supportsUpscaling) {
                    Feature infoFeature = Feature.DEVICE_INFO;
                    List commands;
                    if (profile.protocolFor(infoFeature) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                        Integer code = capabilities.upscalingInquiredTypeCode;
                        if (code != null) {
                            int inquiredType = code;
                            byte[] payload = ProfileExtractor.featureCodec(profile, infoFeature).upscalingRequest((byte) inquiredType);
                            if (payload != null) {
                                ChannelAddress channel = profile.channelFor(upscaling);
                                commands = Collections.singletonList(new HeadphoneCommand(channel, "GET upscaling", payload));
                            } else {
                                commands = empty;
                            }
                        } else {
                            commands = empty;
                        }
                    } else {
                        commands = empty;
                    }
                    list.addAll(commands);
                }
                Feature connectionQuality = Feature.CONNECTION_QUALITY;
                if (profile.supports(connectionQuality)) {
                    Feature infoFeature = Feature.DEVICE_INFO;
                    List commands;
                    if (profile.protocolFor(infoFeature) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                        Integer code = capabilities.connectionQualityInquiredTypeCode;
                        if (code != null) {
                            int inquiredType = code;
                            CodecCommands codecCommands = ProfileExtractor.featureCodec(profile, infoFeature);
                            ChannelAddress channel = profile.channelFor(connectionQuality);
                            byte inquiredTypeByte = (byte) inquiredType;
                            byte[] qualityRequest = codecCommands.connectionQualityRequest(inquiredTypeByte);
                            if (qualityRequest != null) {
                                HeadphoneCommand qualityCommand = new HeadphoneCommand(channel, "GET connection quality", qualityRequest);
                                byte[] availabilityRequest = codecCommands.connectionQualityAvailabilityRequest(inquiredTypeByte);
                                if (availabilityRequest != null) {
                                    commands = kotlin.collections.CollectionsKt.listOf(new HeadphoneCommand[]{qualityCommand,
                                            new HeadphoneCommand(channel, "GET connection quality availability", availabilityRequest)});
                                } else {
                                    commands = empty;
                                }
                            } else {
                                commands = empty;
                            }
                        } else {
                            commands = empty;
                        }
                    } else {
                        commands = empty;
                    }
                    list.addAll(commands);
                }
                Feature quickAccess = Feature.QUICK_ACCESS;
                if (profile.supports(quickAccess)) {
                    CodecCommands codecCommands = ProfileExtractor.featureCodec(profile, quickAccess);
                    byte[] capabilityRequest = codecCommands.quickAccessCapabilityRequest();
                    if (capabilityRequest != null) {
                        ChannelAddress channel = profile.channelFor(quickAccess);
                        list.add(new HeadphoneCommand(channel, "GET Quick Access capability", capabilityRequest));
                    }
                    byte[] statusRequest = codecCommands.quickAccessStatusRequest();
                    if (statusRequest != null) {
                        ChannelAddress channel = profile.channelFor(quickAccess);
                        list.add(new HeadphoneCommand(channel, "GET Quick Access status", statusRequest));
                    }
                    byte[] quickAccessRequest = codecCommands.quickAccessRequest();
                    if (quickAccessRequest != null) {
                        ChannelAddress channel = profile.channelFor(quickAccess);
                        list.add(new HeadphoneCommand(channel, "GET Quick Access", quickAccessRequest));
                    }
                }
                if (profile.supports(Feature.GESTURE_OPERATIONS)) {
                    list.addAll(ProfileExtractor.gestureCommands(profile));
                }
                Feature speakToChat = Feature.SPEAK_TO_CHAT;
                if (profile.supports(speakToChat) || capabilities.supportsSpeakToChat) {
                    SmartTalkingType smartTalkingType = capabilities.speakToChatType;
                    if (smartTalkingType == null) {
                        smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
                    }
                    CodecCommands codecCommands = ProfileExtractor.featureCodec(profile, speakToChat);
                    byte[] statusPayload = codecCommands.speakToChatStatusRequest(smartTalkingType);
                    List commands;
                    byte[] paramPayload;
                    byte[] extPayload;
                    if (statusPayload != null && (paramPayload = codecCommands.speakToChatParamRequest(smartTalkingType)) != null
                            && (extPayload = codecCommands.speakToChatExtRequest(smartTalkingType)) != null) {
                        HeadphoneCommand[] speakToChatCommands = new HeadphoneCommand[3];
                        ChannelAddress statusChannel = profile.channelFor(speakToChat);
                        speakToChatCommands[0] = new HeadphoneCommand(statusChannel, "GET speak-to-chat status", statusPayload);
                        ChannelAddress paramChannel = profile.channelFor(speakToChat);
                        speakToChatCommands[1] = new HeadphoneCommand(paramChannel, "GET speak-to-chat param", paramPayload);
                        ChannelAddress extChannel = profile.channelFor(speakToChat);
                        speakToChatCommands[2] = new HeadphoneCommand(extChannel, "GET speak-to-chat ext params", extPayload);
                        commands = kotlin.collections.CollectionsKt.listOf(speakToChatCommands);
                    } else {
                        commands = empty;
                    }
                    list.addAll(commands);
                }
                Feature multipoint = Feature.MULTIPOINT;
                if (profile.supports(multipoint)
                        && kotlin.collections.ArraysKt.toSet(new ProtocolTable[]{ProtocolTable.SONY_TANDEM_V2_TABLE1, ProtocolTable.SONY_TANDEM_V2_TABLE2})
                        .contains(profile.protocolFor(multipoint))) {
                    list.addAll(ProfileExtractor.multipointCommands(profile));
                }
                if (multipointId != null) {
                    Feature infoFeature = Feature.DEVICE_INFO;
                    ProtocolTable protocol = profile.protocolFor(infoFeature);
                    ProtocolTable table1 = ProtocolTable.SONY_TANDEM_V2_TABLE1;
                    if (protocol == table1) {
                        if (profile.protocolFor(infoFeature) == table1) {
                            HeadphoneCommand[] gsCommands = new HeadphoneCommand[2];
                            ChannelAddress channel = profile.channelFor(infoFeature);
                            byte id = (byte) multipointId.intValue();
                            byte[] statusId = {id};
                            byte[] statusPayload = kotlin.collections.ArraysKt.plus(new byte[]{14, -46}, statusId);
                            gsCommands[0] = new HeadphoneCommand(channel, "GET GS multipoint status", statusPayload);
                            byte[] paramId = {id};
                            byte[] paramPayload = kotlin.collections.ArraysKt.plus(new byte[]{14, -42}, paramId);
                            gsCommands[1] = new HeadphoneCommand(channel, "GET GS multipoint param", paramPayload);
                            empty = kotlin.collections.CollectionsKt.listOf(gsCommands);
                        }
                        list.addAll(empty);
                    }
                }
                Feature wearingStatus = Feature.WEARING_STATUS;
                if (profile.supports(wearingStatus)) {
                    byte[] payload = ProfileExtractor.featureCodec(profile, wearingStatus).wearingStatusRequest();
                    if (payload != null) {
                        ChannelAddress channel = profile.channelFor(wearingStatus);
                        list.add(new HeadphoneCommand(channel, "GET Wearing status", payload));
                    }
                }
                Feature infoFeature = Feature.DEVICE_INFO;
                CodecCommands infoCommands = ProfileExtractor.featureCodec(profile, infoFeature);
                if (capabilities.codecIndicatorSupported) {
                    byte[] payload = infoCommands.audioCodecStatusRequest();
                    if (payload != null) {
                        ChannelAddress channel = profile.channelFor(infoFeature);
                        list.add(new HeadphoneCommand(channel, "GET audio codec status", payload));
                    }
                }
                if (capabilities.upscalingIndicatorSupported) {
                    byte[] payload = infoCommands.upscalingEffectStatusRequest();
                    if (payload != null) {
                        ChannelAddress channel = profile.channelFor(infoFeature);
                        list.add(new HeadphoneCommand(channel, "GET upscaling effect status", payload));
                    }
                }
                if (capabilities.alertSupported && profile.protocolFor(infoFeature) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                    HeadphoneCommand[] alertCommands = new HeadphoneCommand[2];
                    ChannelAddress channel = profile.channelFor(infoFeature);
                    byte[] foregroundPayload = kotlin.collections.ArraysKt.plus(new byte[]{}, new byte[]{});
                    alertCommands[0] = new HeadphoneCommand(channel, "SET alert status APP_BECOMES_FOREGROUND ENABLE", foregroundPayload);
                    byte[] fixedMessagePayload = kotlin.collections.ArraysKt.plus(new byte[]{}, new byte[]{0, 0});
                    alertCommands[1] = new HeadphoneCommand(channel, "SET alert status FIXED_MESSAGE ENABLE", fixedMessagePayload);
                    list.addAll(kotlin.collections.CollectionsKt.listOf(alertCommands));
                }
                ListIterator iterator = list.listIterator(0);
                while (true) {
                    ListIterator commandIterator = iterator;
                    if (!commandIterator.hasNext()) {
                        break;
                    }
                    sendFrame((HeadphoneCommand) commandIterator.next());
                }
                refreshPlaybackFromAudioManager(this);
                return;
            }
            setBlocked("Sony Tandem channel is no longer available; reconnect required.");
            if (initial) {
                resetInitialState("no channel for the initial refresh");
            }
        }
    }

    public final void applyModeChange(MultipointCapability cap) {
        int maxConnectedDevices = cap.maxConnectedDevices;
        int requestedMode = cap.inquiredType;
        if (maxConnectedDevices > 0 && cap.maxPairedDevices > 0) {
            MutableStateFlow stateFlow;
            Object current;
            SonyHeadphoneUiState state;
            // Retries until the update lands without a concurrent write in between
            do {
                stateFlow = this.stateFlow;
                current = stateFlow.getValue();
                state = (SonyHeadphoneUiState) current;
                Integer currentType = state.multipointState.inquiredType;
                if (currentType == null || currentType.intValue() != 2 || requestedMode != 0) {
                    ConnectionInfo profile = state.connectedProfile;
                    ConnectionInfo updatedProfile;
                    if (profile != null) {
                        HeadphoneCapabilities caps = profile.capabilities;
                        HeadphoneCapabilities updated = HeadphoneCapabilities.copy(caps, kotlin.collections.SetsKt.plus(caps.features, Feature.MULTIPOINT), null, null,
                                null, null, null, null, false, null, null, null, null, false, null, null, false, false, false,
                                false, false, false, null, null, false, false, false, false, false, 1073741822);
                        updatedProfile = ConnectionInfo.copy(profile, null, updated, null,
                                ConnectionInfo.routeFeatures(profile.protocols, updated, kotlin.collections.SetsKt.emptySet()), null, null,
                                requestedMode, null, null, 0, false, 126335);
                    } else {
                        updatedProfile = null;
                    }
                    state = SonyHeadphoneUiState.copy$default(state, null, null, null, null, null, null, updatedProfile, null, null, null, null, null,
                            null, null, false, null, null, null,
                            ConnectionParams.copy(state.multipointState, requestedMode, cap.maxPairedDevices, cap.maxConnectedDevices,
                            cap.fileTransferInMultiConnection == 0, null, false, null, null, 0, null, null, null, null, null, null,
                            null, null, null, null, kotlin.collections.ArraysKt.toCollection(cap.raw, new ArrayList()), 1048544), null, null, null, null, null, null, null,
                            null, null, null, false, null, null, null, false, false, -524417, 127);
                }
            } while (!stateFlow.compareAndSet(current, state));
        }
    }

    public final void sendBasicQueries() {
        ConnectionInfo profile = getOrCreateSession();
        java.util.Objects.requireNonNull(profile);
        ListIterator iterator = ProfileExtractor.eqCommands(profile).listIterator(0);
        while (true) {
            ListIterator commandIterator = iterator;
            if (!commandIterator.hasNext()) {
                return;
            }
            sendFrame((HeadphoneCommand) commandIterator.next());
        }
    }

    public final void applyDeviceList(DeviceListStatus deviceList) {
        MutableStateFlow stateFlow;
        Object current;
        SonyHeadphoneUiState state;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            state = (SonyHeadphoneUiState) current;
            ConnectionParams multipointState = state.multipointState;
            Integer currentType = multipointState.inquiredType;
            if (currentType != null) {
                int reportedType = deviceList.kind;
                if (currentType.intValue() != reportedType
                        && (currentType == null || currentType.intValue() != 0 || deviceList.kind != 2)) {
                    continue;
                }
            }
            List devices = deviceList.devices;
            int inquiredType = deviceList.kind;
            ArrayList connected = new ArrayList<>();
            for (Object device : devices) {
                if (((DeviceEntry) device).type > 0) {
                    connected.add(device);
                }
            }
            List sortedConnected = CollectionUtils.sortedWith(connected, new SortOrder((byte) 15));
            List allDevices = deviceList.devices;
            ArrayList others = new ArrayList<>();
            for (Object device : allDevices) {
                if (((DeviceEntry) device).type > 0) {
                    continue;
                }
                others.add(device);
            }
            // Finds the connected device whose slot is the active one
            Iterator iterator = sortedConnected.iterator();
            ConnectionInfo updatedProfile;
            Object match;
            DeviceEntry candidate;
            int activeSlot;
            do {
                boolean hasNext = iterator.hasNext();
                updatedProfile = null;
                if (!hasNext) {
                    match = null;
                    break;
                }
                match = iterator.next();
                candidate = (DeviceEntry) match;
                activeSlot = deviceList.count;
            } while (activeSlot <= 0 || candidate.type != activeSlot);
            DeviceEntry activeDevice = (DeviceEntry) match;
            String activeName = activeDevice != null ? activeDevice.name : null;
            ConnectionInfo profile = state.connectedProfile;
            if (profile != null) {
                HeadphoneCapabilities caps = profile.capabilities;
                HeadphoneCapabilities updated = HeadphoneCapabilities.copy(caps, kotlin.collections.SetsKt.plus(caps.features, Feature.MULTIPOINT), null, null, null,
                        null, null, null, false, null, null, null, null, false, null, null, false, false, false, false, false,
                        false, null, null, false, false, false, false, false, 1073741822);
                updatedProfile = ConnectionInfo.copy(profile, null, updated, null,
                        ConnectionInfo.routeFeatures(profile.protocols, updated, kotlin.collections.SetsKt.emptySet()), null, null, inquiredType,
                        null, null, 0, false, 126335);
            }
            state = SonyHeadphoneUiState.copy$default(state, null, null, null, null, null, null, updatedProfile, null, null, null, null, null, null,
                    null, false, null, null, null,
                    ConnectionParams.copy(multipointState, inquiredType, 0, 0, null, null, false, sortedConnected, others,
                    deviceList.count, activeName, null, null, null, null, null, null, null, null, null,
                    kotlin.collections.ArraysKt.toCollection(deviceList.raw, new ArrayList()), 1046652), null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, false, -524417, 127);
        } while (!stateFlow.compareAndSet(current, state));
    }

    public final void refreshDeviceInfo() {
        if (eventBus.isAvailable()) {
            MutableStateFlow stateFlow;
            Object current;
            SonyHeadphoneUiState state;
            do {
                stateFlow = this.stateFlow;
                current = stateFlow.getValue();
                state = (SonyHeadphoneUiState) current;
            } while (!stateFlow.compareAndSet(current,
                    SonyHeadphoneUiState.copy$default(state, null, null, null, null, null, null, null,
                    resolveDeviceConfig(state.deviceInfo, state.connectedDevice), null, null, null, null, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                    null, false, false, -257, 127)));
        }
    }

    public final void applyMultipointStatus(MultipointStatus status) {
        MutableStateFlow stateFlow;
        Object current;
        SonyHeadphoneUiState state;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            state = (SonyHeadphoneUiState) current;
            ConnectionParams multipointState = state.multipointState;
            Integer currentType = multipointState.inquiredType;
            if (currentType != null) {
                int reportedType = status.inquiredType;
                if (currentType.intValue() != reportedType
                        && (currentType == null || currentType.intValue() != 0 || status.inquiredType != 2)) {
                    continue;
                }
            }
            Integer inquiredType = status.inquiredType;
            Boolean enabled = status.enabled;
            int statusValue = status.bluetoothMode;
            boolean on = true;
            if (statusValue != 1) {
                on = false;
            }
            state = SonyHeadphoneUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null,
                    ConnectionParams.copy(multipointState, inquiredType, 0, 0, null, enabled, on, null, null, 0, null, null, null,
                    null, null, null, null, null, null, null, kotlin.collections.ArraysKt.toCollection(status.raw, new ArrayList()), 1048476), null, null, null, null, null,
                    null, null, null, null, null, false, null, null, null, false, false, -524289, 127);
        } while (!stateFlow.compareAndSet(current, state));
    }

    public final void onNcAsmWriteSent() {
        postEventWithDefaults(this, "NC/ASM write sent; current mode is kept from local selection, awaiting device notification", null, 6);
    }

    /**
     * Stores the playback status a source reports. While a toggle's optimistic status is still
     * trusted (pendingRequest, until its deadline), a report that differs from it is dropped.
     */
    public final void applyPlaybackStatus(PlaybackState status, String source) {
        PlaybackWait pending = this.pendingRequest;
        if (pending != null) {
            if (SystemClock.elapsedRealtime() < pending.expiresAt && pending.state != status) {
                log(this, "Ignoring " + source + " playback " + status + " while " + pending.state + " is pending", null, 6);
                return;
            }
            this.pendingRequest = null;
        }
        MutableStateFlow stateFlow = this.stateFlow;
        Object value;
        do {
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, status, null, null, null, null,
                null, null, null, false, null, null, null, false, false, ~0x400000, 127)));
    }

    public final void onMultipointWriteSent() {
        postEventWithDefaults(this, "Multipoint write sent; source is kept from local selection, awaiting device notification", null, 6);
    }

    /**
     * Stores the music hand-over status the headphones report (table 2, multipoint inquired type 3)
     * in the multipoint state, with the frame's bytes.
     */
    public final void applyPauseState(BoolStatus pause) {
        MutableStateFlow stateFlow;
        Object current;
        SonyHeadphoneUiState state;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            state = (SonyHeadphoneUiState) current;
        } while (!stateFlow.compareAndSet(current,
                SonyHeadphoneUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null,
                ConnectionParams.copy(state.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null,
                null, null, null, pause.flag, null, null, null, kotlin.collections.ArraysKt.toCollection(pause.raw, new ArrayList()), 983039), null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, false, false, -524289, 127)));
    }

    public final void finishPairing(final boolean b) {
        final MutableStateFlow stateFlow = this.stateFlow;
        final LeAudioPendingAlert leAudioPendingAlert = ((SonyHeadphoneUiState)stateFlow.getValue()).leAudioPendingAlert;
        if (leAudioPendingAlert == null) {
            return;
        }
        final Integer kind = leAudioPendingAlert.inquiredType;
        final byte[] a = leAudioPendingAlert.raw;
        final Integer b2 = leAudioPendingAlert.actionType;
        final Integer b3 = leAudioPendingAlert.messageType;
        final ClassicManager bluetoothAdapterService = this.bluetoothAdapterService;
        final BatteryStore logger = this.logger;
        if (kind == null) {
            postEventWithDefaults(this, "LE Audio pairing guide ".concat(b ? "confirmed" : "cancelled"), null, 6);
            if (!b) {
                logger.reset();
            }
            Object o;
            SonyHeadphoneUiState sonyHeadphoneUiState;
            boolean k;
            LeAudioDevicePairState a2;
            do {
                o = stateFlow.getValue();
                sonyHeadphoneUiState = (SonyHeadphoneUiState)o;
                k = logger.isActive();
                a2 = sonyHeadphoneUiState.leAudioDevicePairState;
                if (!bluetoothAdapterService.isAvailable()) {
                    a2 = a2.asUnavailable();
                }
            } while (!stateFlow.compareAndSet(o, SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, k, a2, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -114689, 127)));
            if (b) {
                final DelayedActionTask delayedActionTask = new DelayedActionTask((byte)12);
                delayedActionTask.service = this;
                VarHandle.storeStoreFence();
                this.handler.post((Runnable)delayedActionTask);
            }
            return;
        }
        if (b3 != null) {
            Object o2;
            try {
                o2 = this.getOrCreateSession();
            } catch (Throwable t) {
                o2 = kotlin.ResultKt.createFailure(t);
            }
            final ConnectionInfo headsetDevice = (ConnectionInfo)((o2 instanceof kotlin.Result.Failure) ? null : o2);
            if (headsetDevice != null) {
                final int intValue = kind;
                Object foregroundAlert;
                if (intValue != 0) {
                    if (intValue != 2) {
                        if (intValue != 4) {
                            if (intValue == 6) {
                                foregroundAlert = new AlertFlexibleMessage(b3.intValue(), leAudioPendingAlert.itemCodes, (b2 != null) ? b2 : 0, a);
                            }
                            else {
                                foregroundAlert = null;
                            }
                        }
                        else {
                            foregroundAlert = new ForegroundAlert(b3.intValue(), (b2 != null) ? b2 : 0, a);
                        }
                    }
                    else {
                        foregroundAlert = new LeftRightAlert(b3.intValue(), (b2 != null) ? b2 : 0, a);
                    }
                }
                else {
                    foregroundAlert = new IndexedValueReply(b3.intValue(), (b2 != null) ? b2 : 0, a);
                }
                if (foregroundAlert != null) {
                    java.util.Objects.requireNonNull(headsetDevice);
                    Iterable iterable;
                    buildCommands: {
                        if (headsetDevice.protocolFor(Feature.DEVICE_INFO) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                            Objects.checkIndex(0, 5);
                            byte[] payload;
                            if (foregroundAlert instanceof IndexedValueReply) {
                                final SppCommandBuilder instance = SppCommandBuilder.INSTANCE;
                                final int messageType = ((IndexedValueReply)foregroundAlert).slot;
                                final kotlin.text.Regex format = PayloadParser.emptyString;
                                final byte[] body = {};
                                payload = kotlin.collections.ArraysKt.plus(new byte[0], body);
                            }
                            else if (foregroundAlert instanceof ForegroundAlert) {
                                final SppCommandBuilder instance2 = SppCommandBuilder.INSTANCE;
                                final int messageType2 = ((ForegroundAlert)foregroundAlert).messageType;
                                final kotlin.text.Regex format2 = PayloadParser.emptyString;
                                final byte[] body2 = {};
                                payload = kotlin.collections.ArraysKt.plus(new byte[0], body2);
                            }
                            else if (foregroundAlert instanceof LeftRightAlert) {
                                final SppCommandBuilder instance3 = SppCommandBuilder.INSTANCE;
                                final LeftRightAlert leftRightAlert = (LeftRightAlert)foregroundAlert;
                                final int messageType3 = leftRightAlert.messageType;
                                int side;
                                if (b) {
                                    side = leftRightAlert.side;
                                }
                                else {
                                    side = 0;
                                }
                                final kotlin.text.Regex format3 = PayloadParser.emptyString;
                                final byte[] body3 = { 2, (byte)messageType3, (byte)kotlin.ranges.RangesKt.coerceIn(side, 0, 2) };
                                payload = kotlin.collections.ArraysKt.plus(new byte[0], body3);
                            }
                            else {
                                if (!(foregroundAlert instanceof AlertFlexibleMessage)) {
                                    iterable = kotlin.collections.CollectionsKt.emptyList();
                                    break buildCommands;
                                }
                                final SppCommandBuilder instance4 = SppCommandBuilder.INSTANCE;
                                final int messageType4 = ((AlertFlexibleMessage)foregroundAlert).messageType;
                                final kotlin.text.Regex format4 = PayloadParser.emptyString;
                                final byte[] body4 = {};
                                payload = kotlin.collections.ArraysKt.plus(new byte[0], body4);
                            }
                            iterable = Collections.singletonList(new HeadphoneCommand(headsetDevice.channelFor(Feature.DEVICE_INFO), "REPLY Sony alert", payload));
                        }
                        else {
                            iterable = kotlin.collections.CollectionsKt.emptyList();
                        }
                    }
                    for (final HeadphoneCommand headphoneCommand2 : (Iterable<HeadphoneCommand>)iterable) {
                        this.sendFrame(headphoneCommand2);
                    }
                }
            }
        }
        if (!b) {
            this.active = false;
            logger.reset();
        }
        Object o3;
        SonyHeadphoneUiState sonyHeadphoneUiState2;
        boolean k2;
        LeAudioDevicePairState a3;
        do {
            o3 = stateFlow.getValue();
            sonyHeadphoneUiState2 = (SonyHeadphoneUiState)o3;
            k2 = logger.isActive();
            a3 = sonyHeadphoneUiState2.leAudioDevicePairState;
            if (!bluetoothAdapterService.isAvailable()) {
                a3 = a3.asUnavailable();
            }
        } while (!stateFlow.compareAndSet(o3, SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, k2, a3, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -114689, 127)));
    }

    /*
     * Routes each parsed headset message to the code that folds it into one shared SonyHeadphoneUiState held in
     * stateFlow. Most message types go to a dedicated handler. The inline cases follow one pattern:
     * read the current state, build a new copy from that snapshot, and repeat until compareAndSet
     * accepts it, so concurrent writers never lose an update. Device info, firmware, ambient,
     * protocol-version and probe messages only change state. A capability counter message checks a
     * SQLite-backed CapabilityStore: on a matching stored counter it rebuilds capabilities from stored
     * payloads and replays them through dispatchMessage, otherwise it starts a capability probe.
     */
    /**
     * Pattern-matches one parsed message and either updates stateFlow inline or hands it to a
     * per-type handler; host is only used for table 2 messages. It calls itself recursively to
     * replay stored messages, guarded by session.replaying.
     */
    public final void dispatchMessage(ByteSerializable value, ChannelAddress host) {
        // Every branch returns; a null value or any type without a case ends in
        // ErrorReporter.unreachable.
        switch (value) {
            case DeviceInfoPayload it: {
                DeviceInfoType t = it.type;
                String id = it.text;
                // Raw bytes are rendered as hex only for the log line; the state update uses the
                // parsed fields.
                String raw = HexUtils.toHex(it.raw);
                log(this, "Device info " + t + " text=" + id + " raw=" + raw, null, 6);

                MutableStateFlow stateHolder = this.stateFlow;
                Object current;
                SonyHeadphoneUiState curState;
                DeviceInfoState newInfo;
                ConnectionInfo conn1;
                // Each pass rebuilds newInfo from a fresh read, so if compareAndSet fails because
                // another writer got in first, the edit is redone on the newer state.
                do {
                    current = stateHolder.getValue();
                    curState = (SonyHeadphoneUiState) current;
                    DeviceInfoState curInfo = curState.deviceInfo;
                    newInfo = curInfo;
                    DeviceInfoType type = it.type;
                    // A null type leaves the info fields as they are, but the info still
                    // passes through resolveDeviceConfig and withDefaults below.
                    if (type != null) {
                        switch (type) {
                            case MODEL_NAME:
                                // A null text keeps the stored name instead of clearing it; the
                                // FIRMWARE_VERSION branch follows the same rule.
                                newInfo = DeviceInfoState.copyWithDefaults(curInfo,
                                        id == null ? curInfo.modelName : id, null, null, null, null, null, null, null,
                                        null, 1022);
                                break;
                            case FW_VERSION:
                                newInfo = DeviceInfoState.copyWithDefaults(curInfo,
                                        null, id == null ? curInfo.firmwareVersion : id, null, null, null, null,
                                        null, null, null, 1021);
                                break;
                            case SERIES_AND_COLOR_INFO: {
                                // The series comes from the resolved model name and falls back to
                                // the stored series. Example: text "X" where seriesOf("X") is null
                                // keeps curInfo.modelColor; a null colorCode keeps
                                // curInfo.modelColorCode.
                                String name = id == null ? curInfo.seriesAndColor : id;
                                String series = FontAndProfileHelper.seriesOf(name);
                                if (series == null) {
                                    series = curInfo.modelColor;
                                }
                                Integer code = it.colorCode;
                                if (code == null) {
                                    code = curInfo.modelColorCode;
                                }
                                newInfo = DeviceInfoState.copyWithDefaults(curInfo,
                                        null, null, name, series, code, null, null, null, null, 995);
                                break;
                            }
                            // Other info types change no field; they still cause the derived
                            // config and connection data to be recomputed and written.
                            default:
                                break;
                        }
                    }
                    // Derived from curState.connectedDevice and curState.connectedProfile of this same snapshot,
                    // so a retry picks up a target or connection that changed meanwhile.
                    newInfo = withDefaults(resolveDeviceConfig(newInfo, curState.connectedDevice), curState.connectedProfile);
                    // Captured from the same snapshot so FeatureSummary.of in the write matches
                    // the connection that was read.
                    conn1 = curState.connectedProfile;
                } while (!stateHolder.compareAndSet(current, SonyHeadphoneUiState.copy$default(curState,
                        null, null, null, null, null, null, conn1, newInfo, null, null, null,
                        null, null, null, false, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, false, null, null, FeatureSummary.of(conn1),
                        false, false, -385, 125)));
                return;
            }
            case ModePacket it: {
                DeviceCommand t = it.command;
                String id = it.text;
                ArrayList bools = it.values;
                String raw = HexUtils.toHex(it.raw);
                log(this, "Common status " + t + " text=" + id + " values=" + bools + " raw=" + raw, null, 6);

                // All other common status types are only logged; only the display firmware version
                // reaches state.
                if (it.command != DeviceCommand.DISPLAY_FW_VERSION) {
                    return;
                }

                MutableStateFlow stateHolder = this.stateFlow;
                Object current;
                SonyHeadphoneUiState curState;
                DeviceInfoState newInfo;
                do {
                    current = stateHolder.getValue();
                    curState = (SonyHeadphoneUiState) current;
                    DeviceInfoState curInfo = curState.deviceInfo;
                    // The display firmware text goes into the same firmwareVersion slot the device
                    // info FIRMWARE_VERSION path writes; the last message to arrive wins.
                    newInfo = DeviceInfoState.copyWithDefaults(curInfo,
                            null, id == null ? curInfo.firmwareVersion : id, null, null, null, null, null,
                            null, null, 1021);
                    newInfo = withDefaults(resolveDeviceConfig(newInfo, curState.connectedDevice), curState.connectedProfile);
                } while (!stateHolder.compareAndSet(current, SonyHeadphoneUiState.copy$default(curState,
                        null, null, null, null, null, null, null, newInfo, null, null,
                        null, null, null, null, false, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, false, null, null,
                        null, false, false, -257, 127)));
                return;
            }
            case BatteryInfo it:
                updateBattery(it);
                return;
            case ConnectionStatus it:
                onTandemChange(it);
                return;
            case PowerStatusMessage it:
                log(this, "Power status " + HexUtils.toHex(it.raw), null, 6);
                return;
            // Each ambient field takes the message value when present and the current value
            // otherwise, so a partial message updates only what it carries.
            case NoiseControlStatus it: {
                MutableStateFlow stateHolder = this.stateFlow;
                Object current;
                SonyHeadphoneUiState curState;
                Boolean enabled;
                Boolean voiceFocus;
                Integer level;
                boolean hold;
                AmbientType mode;
                boolean windFilter;
                boolean autoSwitch;
                AdaptiveSensitivity preset;
                List values;
                do {
                    current = stateHolder.getValue();
                    curState = (SonyHeadphoneUiState) current;
                    NoiseControlState curParams = curState.noiseControlState;

                    enabled = it.noiseCancelling;
                    if (enabled == null) {
                        enabled = curParams.noiseCancellingEnabled;
                    }

                    voiceFocus = it.ambientSound;
                    if (voiceFocus == null) {
                        voiceFocus = curParams.ambientSoundEnabled;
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
                            level = curParams.ambientLevel;
                        }
                    } else {
                        level = curParams.ambientLevel;
                    }

                    // VOICE maps to true and NORMAL to false; a null mode keeps the current
                    // ambientVoiceMode.
                    AmbientMode holdMode = it.ambientMode;
                    if (holdMode == null) {
                        hold = curParams.ambientVoiceMode;
                    } else {
                        switch (holdMode) {
                            case VOICE:
                                hold = true;
                                break;
                            case NORMAL:
                                hold = false;
                                break;
                            default:
                                // An unexpected hold mode is reported and the method returns
                                // without writing state.
                                ErrorReporter.noWhenBranchMatched();
                                return;
                        }
                    }

                    mode = it.mode;
                    if (mode == null) {
                        mode = curParams.controlMode;
                    }

                    Boolean windValue = it.ncSwitch;
                    // Wind filter and auto switch are primitive in NoiseControlState, so a null
                    // Boolean is replaced by the stored value before unboxing.
                    windFilter = windValue != null ? windValue.booleanValue() : curParams.windNoiseReduction;

                    Boolean autoValue = it.noiseAdaptive;
                    autoSwitch = autoValue != null ? autoValue.booleanValue() : curParams.noiseAdaptiveEnabled;

                    preset = it.adaptiveSensitivity;
                    if (preset == null) {
                        preset = curParams.noiseAdaptiveSensitivity;
                    }

                    // Unlike the other fields, values is taken from the message as it is, with no
                    // fallback to the current values.
                    values = it.values;
                } while (!stateHolder.compareAndSet(current, SonyHeadphoneUiState.copy$default(
                        curState, null, null, null, null, null, null, null, null, null,
                        new NoiseControlState(mode, enabled, voiceFocus, level, hold, windFilter, autoSwitch, preset,
                        values), null, null, null,
                        null, false, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, false, null, null, null, false, false,
                        -1025, 127)));

                return;
            }
            case VoiceFocusUpdate it:
                setVoiceFocus(it);
                return;
            case AmbientLevelMessage it:
                log(this, "Ambient level " + HexUtils.toHex(it.raw), null, 6);
                return;
            case PlaybackStateUpdate it:
                setPlaybackState(it);
                return;
            // The player's state as the headphones report it (playback status reply or notification).
            case PlaybackResponse it:
                applyPlaybackStatus(it.state, "Tandem");
                return;
            case VolumeResponse it:
                onPlaybackVolume(it);
                return;
            // Metadata is not parsed here; the message only schedules connectionTracker.
            case TrackChangeNotice it: {
                log(this, "Playback metadata invalidated (" + it.field + "); refetching", null, 6);
                // Removing before posting collapses a burst of invalidations into one run 50 ms
                // after the last one.
                this.handler.removeCallbacks(this.connectionTracker);
                this.handler.postDelayed(this.connectionTracker, 50L);
                return;
            }
            case TrackInfoUpdate it:
                setTrackInfo(it);
                return;
            case FlagListResponse it:
                setGestureEnabled(it);
                return;
            case AudioCodecStatus it:
                handleCodecInfo(it);
                return;
            case BooleanCommand it:
                onUpscalingNotify(it);
                return;
            case DseeCommand it:
                log(this, "Upscaling effect " + HexUtils.toHex(it.raw), null, 6);
                return;
            case QualityAvailabilityEvent it:
                onQualityAvailability(it);
                return;
            case FeatureStatus it:
                onLeaStatus(it);
                return;
            case ItemsResult it:
                onLeaTable2(it);
                return;
            case EffectNamesReply it:
                onLeaIdentity(it);
                return;
            // Connection mode, LE Audio setting and alert status messages are only logged and
            // leave state untouched.
            case LeaConnectionMode it: {
                log(this, String.format(
                        "LEA Table2 connection mode type=0x%02X mode=%s result=%s",
                        Arrays.copyOf(new Object[]{it.inquiredTypeCode, it.mode, it.result}, 3)), null, 6);
                return;
            }
            case LeaParameterNotification it:
                onSettingNotification(it);
                return;
            case KeyStatus it:
                onIrkReceived(it);
                return;
            case LeaSettingAvailability it: {
                log(this, "LE Audio setting availability=" + it.available
                        + " notification=" + it.isNotification, null, 6);
                return;
            }
            case LinkStatus it:
                onPairedHistory(it);
                return;
            case ConnectionQualityEvent it:
                onConnectionQuality(it);
                return;
            case EqualizerPresets it:
                onPlaybackMetadata(it);
                return;
            case EqResult it:
                onEqBandsReceived(it);
                return;
            case EqSettings it:
                onEqNotification(it);
                return;
            case AutoPowerOffMessage it:
                log(this, "Auto power off " + HexUtils.toHex(it.raw), null, 6);
                return;
            case AutoPauseMessage it:
                log(this, "Auto pause " + HexUtils.toHex(it.raw), null, 6);
                return;
            case AutoPlayMessage it:
                log(this, "Auto play " + HexUtils.toHex(it.raw), null, 6);
                return;
            case SourceSwitchStatus it:
                setTrackMetadata(it);
                return;
            case VoiceGuidanceMessage it:
                log(this, "Voice guidance " + HexUtils.toHex(it.raw), null, 6);
                return;
            case SpeakToChatStatusUpdate it:
                setSpeakToChatStatus(it);
                return;
            case SpeakToChatParam it:
                setSpeakToChatParam(it);
                return;
            case AssignablePacket it:
                onGestureMappings(it);
                return;
            case PresetListResponse it:
                onGesturePresets(it);
                return;
            case AssignableSettingsCapability it:
                onGestureCapability(it);
                return;
            case QuickAccessUpdate it:
                setQuickAccess(it);
                return;
            case VoiceAssistantMessage it:
                log(this, "Voice assistant " + HexUtils.toHex(it.raw), null, 6);
                return;
            case MultipointStatus it:
                applyMultipointStatus(it);
                return;
            case MultipointActionResult it:
                onMultipointUpdate(it);
                return;
            case DeviceEntryReply it:
                onMultipointSlotDiscovered(it);
                return;
            case ToggleStateReply it:
                onMultipointValue(it);
                return;
            case FlagReply it:
                onMultipointStatus(it);
                return;
            case BoolStatus it:
                applyPauseState(it);
                return;
            case DeviceListStatus it:
                applyDeviceList(it);
                return;
            case MultipointCapability it:
                applyModeChange(it);
                return;
            case MultipointSettingMessage it:
                log(this, "Multipoint setting " + HexUtils.toHex(it.raw), null, 6);
                return;
            case ValidityStatus it:
                onValidityChanged(it);
                return;
            case SafeListeningCapability it:
                setPlayerLevel(it);
                return;
            case NcasmOptimizerMessage it:
                log(this, "NC optimizer " + HexUtils.toHex(it.raw), null, 6);
                return;
            case HeadTrackingMessage it:
                log(this, "Head tracking " + HexUtils.toHex(it.raw), null, 6);
                return;
            case UnknownCommand it:
                onNotification(it);
                return;
            case HeadTrackingStatusMessage it:
                log(this, "Head tracking status " + HexUtils.toHex(it.raw), null, 6);
                return;
            case IndexedValueReply it:
                onAlertNotify(it);
                return;
            case ForegroundAlert it:
                onForegroundAlert(it);
                return;
            case LeftRightAlert it:
                onLeftRightAlert(it);
                return;
            case AlertVolumeMessage it:
                log(this, "Alert volume " + HexUtils.toHex(it.raw), null, 6);
                return;
            case LeAudioAlertStatusMessage it: {
                log(this, "LE Audio alert status confirmation=" + it.confirmation
                        + " notification=" + it.notification, null, 6);
                return;
            }
            case SupportedFunctionsReply it:
                onSupportFunctionList(it);
                return;
            case UpscalingCapability it:
                onUpscalingCapability(it);
                return;
            case WearingStatus it:
                onWearingStatus(it);
                return;
            case AlertFlexibleMessage it:
                onFlexibleAlert(it);
                return;
            case CapabilityValueMessage it: {
                log(this, "Capability value " + HexUtils.toHex(it.raw), null, 6);
                return;
            }
            case CapabilityTableMessage it: {
                log(this, "Capability table " + HexUtils.toHex(it.raw), null, 6);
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
                            sendDeviceSpecificFrame("GET SAFE_LISTENING capability", new NoopAction((byte) 24));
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
                if (!kotlin.collections.ArraysKt.contains(ProtocolVersions.V1, version)
                        && !kotlin.collections.ArraysKt.contains(ProtocolVersions.V2, version)) {
                    log(this, String.format(
                            "Protocol version 0x%08X unknown; continuing capability probing",
                            Arrays.copyOf(new Object[]{Integer.valueOf(version)}, 1)), null, 6);
                } else {
                    log(this, String.format(
                            "Protocol version 0x%08X accepted (known V1/V2 version)",
                            Arrays.copyOf(new Object[]{Integer.valueOf(version)}, 1)), null, 6);
                }

                MutableStateFlow stateHolder = this.stateFlow;
                Object current;
                SonyHeadphoneUiState curState;
                DeviceInfoState newInfo;
                ConnectionInfo info;
                do {
                    current = stateHolder.getValue();
                    curState = (SonyHeadphoneUiState) current;

                    // The version is written into the device info together with Boolean.TRUE in
                    // one copy.
                    newInfo = DeviceInfoState.copyWithDefaults(curState.deviceInfo,
                            null, null, null, null, null, null, null, version, Boolean.TRUE, 255);

                    // The version is copied into the connection only when a connection exists; a
                    // null connection stays null.
                    info = curState.connectedProfile;
                } while (!stateHolder.compareAndSet(current, SonyHeadphoneUiState.copy$default(curState,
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
                CommandSpec session = this.activeSession;
                // Counters that arrive with no session, or after the session stopped waiting, are
                // ignored.
                if (session == null || !session.capabilityRequested) {
                    return;
                }
                // Cleared before any work, so a duplicate counter message for the same session
                // returns at the check above.
                session.capabilityRequested = false;

                this.handler.removeCallbacks(this.batteryTracker);

                // A blank identifier is normalised to null; that disables registry recording and
                // the stored-counter lookup, which leads straight to a probe.
                String storedHash = it.identifier;
                if (StringUtils.isBlank(storedHash)) {
                    storedHash = null;
                }
                session.identifier = storedHash;
                session.counter = it.counter;

                MutableStateFlow stateHolder = this.stateFlow;

                if (storedHash != null) {
                    String idIfNotBlank = !StringUtils.isBlank(storedHash) ? storedHash : null;

                    if (idIfNotBlank != null) {
                        this.connectedAddress = idIfNotBlank;

                        Object identityResult;
                        try {
                            HeadsetRegistry registry = HeadsetRegistry.INSTANCE;

                            // The address comes from the connected target and the name from the
                            // device info, with blank names treated as missing.
                            GattInfo btTarget = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
                            String stateMac = btTarget != null ? btTarget.address : null;
                            String stateToken = ((SonyHeadphoneUiState) stateHolder.getValue()).deviceInfo.modelName;

                            if (stateToken != null && StringUtils.isBlank(stateToken)) {
                                stateToken = null;
                            }

                            // Fall back to the connected target's name when the device reported none.
                            if (stateToken == null) {
                                GattInfo targetAgain = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
                                stateToken = targetAgain != null ? targetAgain.name : null;
                            }

                            // A registry failure is caught, turned into a failure result and
                            // logged by class name only; the counter handling continues.
                            identityResult = HeadsetRegistry.upsert(idIfNotBlank, stateMac, stateToken,
                                    this.session);
                        } catch (Throwable error) {
                            identityResult = kotlin.ResultKt.createFailure(error);
                        }

                        Throwable identityError = ResultKt.exceptionOrNull(identityResult);
                        if (identityError != null) {
                            log(this, "Recording headset from capability info failed: "
                                    + identityError.getClass().getSimpleName(), null, 6);
                        }

                        // A control identity is recorded only when the target has an address and
                        // commandQueue2 has a current device; the same address is passed for both
                        // arguments.
                        GattInfo target = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
                        String controlAddress;
                        if (target == null || (controlAddress = target.address) == null
                                || this.commandQueue2.target == null) {
                            controlAddress = null;
                        }
                        if (controlAddress != null) {
                            Object controlResult;
                            try {
                                HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
                                controlResult = HeadsetRegistry.proveControlAddress(controlAddress, controlAddress);
                            } catch (Throwable error) {
                                controlResult = kotlin.ResultKt.createFailure(error);
                            }

                            Throwable controlError = ResultKt.exceptionOrNull(controlResult);
                            if (controlError != null) {
                                log(this, "Recording control identity failed: "
                                        + controlError.getClass().getSimpleName(), null, 6);
                            }
                        }
                    }
                }

                // The lookup key is identifier plus storeGroup plus command table 12.
                int storeGroup = session.maxCount;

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
                            SQLiteDatabase db = store.dbHelper.getReadableDatabase();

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
                                    kotlin.io.CloseableKt.closeFinally(cursor, error);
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
                        ConnectionInfo connectionInfo = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedProfile;

                        if (connectionInfo != null) {
                            // Command rows are read from table 12 and function rows from table 14
                            // for the same identifier and group.
                            List commands = store.queryCapabilities(storeGroup, 12, storedHash);
                            Iterable functions = store.queryCapabilities(storeGroup, 14, storedHash);

                            // With no stored command rows the code skips the rebuild and falls
                            // through to a probe, even though the counters match.
                            if (commands != null && !commands.isEmpty()) {
                                ArrayList commandPayloads = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(commands, 10));
                                for (byte[] bytes : (List<byte[]>) commands) {
                                    // One leading byte is prepended to each stored row before
                                    // parsing: 14 for command rows and, below, 15 for function
                                    // rows.
                                    commandPayloads.add(kotlin.collections.ArraysKt.plus(new byte[]{14}, bytes));
                                }

                                if (functions == null) {
                                    // A null function list is replaced by an empty iterable so the
                                    // loop below simply runs zero times.
                                    functions = kotlin.collections.CollectionsKt.emptyList();
                                }

                                ArrayList functionPayloads = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(functions, 10));
                                for (byte[] bytes : (Iterable<byte[]>) functions) {
                                    functionPayloads.add(kotlin.collections.ArraysKt.plus(new byte[]{15}, bytes));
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
                                        java.util.Objects.requireNonNull(connectionInfo);
                                        result = ProfileExtractor.parseResponse(connectionInfo, connectionInfo.defaultChannel(), payload);
                                    } catch (Throwable error) {
                                        result = kotlin.ResultKt.createFailure(error);
                                    }

                                    if (result instanceof kotlin.Result.Failure) {
                                        result = null;
                                    }

                                    ByteSerializable parsed = (ByteSerializable) result;
                                    if (parsed != null) {
                                        parsedMessages.add(parsed);
                                    }
                                }

                                ArrayList functionMessages = new ArrayList<>();
                                for (Object msg : parsedMessages) {
                                    if (msg instanceof SupportedFunctionsReply) {
                                        functionMessages.add(msg);
                                    }
                                }

                                ArrayList allFunctions = new ArrayList<>();
                                for (SupportedFunctionsReply funcMsg : (ArrayList<SupportedFunctionsReply>) functionMessages) {
                                    kotlin.collections.CollectionsKt.addAll(allFunctions, funcMsg.functions);
                                }

                                // Duplicate functions with the same kind and id are dropped,
                                // keeping the first. Example: two entries of one kind with id 3
                                // leave one entry.
                                HashSet seen = new HashSet<>();
                                ArrayList<SupportedFunction> uniqueFunctions = new ArrayList<>();

                                for (Object funcObj : allFunctions) {
                                    SupportedFunction func = (SupportedFunction) funcObj;
                                    FunctionTable kind = func.table;
                                    Byte funcId = func.code;
                                    if (seen.add(new Pair(kind, funcId))) {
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
                                        ByteSerializable msg = (ByteSerializable) msgObj;
                                        if (!(msg instanceof SupportedFunctionsReply)
                                                && !(msg instanceof CapabilityInfoReply)) {
                                            nonCommandMessages.add(msgObj);
                                        }
                                    }

                                    // The merged connection is computed once from the snapshot
                                    // read before this block; the loop below retries only the
                                    // write.
                                    ConnectionInfo capInfo = SupportTableUtils.withSupportTable(connectionInfo, uniqueFunctions,
                                            connectionInfo.protocolFor(Feature.DEVICE_INFO), false);

                                    MutableStateFlow stateFlowRef = this.stateFlow;
                                    Object stateValue;
                                    do {
                                        stateValue = stateFlowRef.getValue();
                                    } while (!stateFlowRef.compareAndSet(stateValue, SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) stateValue,
                                            null, null, null, null, null, null, capInfo,
                                            null, null, null, null, EqUiCapability.eqUiCapabilityOf(capInfo), null, null,
                                            false, null, null, null, null, null, null,
                                            null, null, null, null, null, null, null,
                                            null, false, null, null, FeatureSummary.of(capInfo), false, false,
                                            -4225, 29)));

                                    // Replay the stored non-function messages as if they had just arrived.
                                    session.replaying = true;
                                    // The replaying flag is cleared in finally, so it resets even
                                    // when a replayed handler throws.
                                    try {
                                        for (ByteSerializable msg : (ArrayList<ByteSerializable>) nonCommandMessages) {
                                            // Each replayed message runs through the same dispatch
                                            // as live traffic, tagged with the stored connection's
                                            // channel address.
                                            this.dispatchMessage(msg, connectionInfo.defaultChannel());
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
                probeSupportFunctions(getOrCreateSession());
                return;
            }
            case NcAsmCapabilityInfo it: {
                Integer settingType = it.ncAsmSettingType;
                // The setting type is formatted as two hex digits, or "?" when it is missing.
                String id = settingType != null
                        ? String.format("0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(settingType.intValue())}, 1))
                        : "?";

                Integer windNoiseType = it.ncAsmSettingType;
                log(this, "NCASM capability type=0x02 settingType=" + id
                        + " windNoise=" + (windNoiseType != null && windNoiseType.intValue() == 2), null, 2);

                MutableStateFlow stateHolder = this.stateFlow;
                Object current;
                SonyHeadphoneUiState curState;
                do {
                    current = stateHolder.getValue();
                    curState = (SonyHeadphoneUiState) current;
                    ConnectionInfo info = curState.connectedProfile;
                    if (info != null) {
                        // Wind noise support is true exactly when settingType is 2. Example:
                        // settingType 2 gives true; null or 1 gives false.
                        boolean windNoise = info.capabilities.supportsWindNoiseReduction;
                        Integer reported = it.ncAsmSettingType;
                        // A new state is built only when a connection exists and the flag actually
                        // changes; otherwise compareAndSet is called with the unchanged state
                        // object.
                        if (windNoise != (reported != null && reported.intValue() == 2)) {
                            HeadphoneCapabilities caps = info.capabilities;
                            Integer newType = it.ncAsmSettingType;
                            curState = SonyHeadphoneUiState.copy$default(curState, null, null, null, null, null, null,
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
            case CapabilityInfo it: {
                Integer type = it.inquiredTypeCode;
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
                String hex = HexUtils.toHex(bytes);
                log(this, "Probe capability domain=" + payloadType
                        + " type=" + paramType + " len="
                        + payloadLength + " raw=" + hex, null, 2);

                MutableStateFlow stateRef = this.stateFlow;
                Object stateValue;
                SonyHeadphoneUiState curState;
                ConnectionInfo updatedInfo;
                do {
                    stateValue = stateRef.getValue();
                    curState = (SonyHeadphoneUiState) stateValue;
                    ConnectionInfo info = curState.connectedProfile;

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
                } while (!stateRef.compareAndSet(stateValue, SonyHeadphoneUiState.copy$default(curState, null, null, null, null,
                        null, null, updatedInfo, null, null, null, null, null, null, null, false, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                        false, false, -129, 127)));

                return;
            }
            case null, default:
                // Reached for a null message or any type without a case above.
                ErrorReporter.noWhenBranchMatched();
        }
    }

    /** Logs an audio codec report, a reply or an unsolicited notification. */
    public final void handleCodecInfo(AudioCodecStatus status) {
        log(this, "Audio codec " + status.codec + (status.isUnsolicited ? " (notification)" : ""), null, 6);
    }

    /**
     * Starts the support-function probe: the active session waits for the support-function list of
     * table 1 and, on the V2 protocol, of table 2, and a GET support function goes out for each on
     * the device-info channel. onSupportFunctionList gathers the replies and applies them once
     * every awaited table has answered. It is also the fallback when no capability counter can be
     * asked for the device; the session is marked before the probe commands go out.
     */
    public final void probeSupportFunctions(ConnectionInfo device) {
        CommandSpec session = this.activeSession;
        session.probeStarted = true;
        ProtocolTable table = device.protocolFor(Feature.DEVICE_INFO);
        boolean v2 = table == ProtocolTable.SONY_TANDEM_V2_TABLE1 || table == ProtocolTable.SONY_TANDEM_V2_TABLE2;
        session.repeatable = true;
        session.options.clear();
        session.optionsByName.clear();
        session.options.add(FunctionTable.NO_1);
        if (v2) {
            session.options.add(FunctionTable.NO_2);
        }
        log(this, "Probing support functions of " + session.options, null, 6);
        ChannelAddress channel = device.channelFor(Feature.DEVICE_INFO);
        sendFrame(new HeadphoneCommand(channel, "GET support function table 1", new byte[]{14, 6, 0}));
        if (v2) {
            sendFrame(new HeadphoneCommand(channel, "GET support function table 2", new byte[]{15, 6, 0}));
        }
    }

    /**
     * Ends the session's capability exchange. A successful one marks the handshake done, so the
     * channel coming up again starts no second one, and ends the capture of capability frames; the
     * device state is read next, as after a completed probe.
     */
    public final void finishCapabilityExchange(boolean success) {
        CommandSpec session = this.activeSession;
        if (session != null && success) {
            session.handshakeDone = true;
            session.captureFinished = true;
        }
        log(this, "Capability exchange finished" + (success ? "" : " without capabilities"), null, 6);
        refreshDeviceState(true);
    }

    /*
     * Keeps one SonyHeadphoneUiState inside a shared MutableStateFlow and applies user or device updates to it.
     * Each setter copies the current state with a changed field and retries compareAndSet until it
     * succeeds. Some setters only change local state. Others first check that the tandem channel is
     * ready and that isFeatureSupported allows the feature. They then build commands from the session
     * returned by getOrCreateSession and its codec, send each one through sendFrame, and finish with a
     * follow-up call such as sendBasicQueries, onNcAsmWriteSent, onMultipointWriteSent,
     * scheduleProbeTimeout or scheduleRefresh.
     */
    /**
     * Changes local state only: logs the request, then stores the enabled flag and setting in
     * quickAccessState. No frame is sent to the device.
     */
    public final void setQuickAccess(QuickAccessUpdate quickAccessUpdate) {
        log(this, "Quick Access enabled=" + quickAccessUpdate.enabled, null, 2);
        MutableStateFlow mutableState;
        Object value;
        SonyHeadphoneUiState deviceState;
        // Retry the compare-and-set until no concurrent update intervenes.
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
            deviceState = (SonyHeadphoneUiState) value;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, QuickAccessState.copy$default(deviceState.quickAccessState, null, null, null, null, null, null, quickAccessUpdate.enabled, quickAccessUpdate.values, 63), null, null, null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, false, false, -131073, 127)));
    }

    /**
     * Sets the ambient-sound level. It refuses when the tandem channel is not ready, which reports
     * an error, or when the profile lacks AMBIENT_LEVEL, which only logs. Otherwise it stores the
     * level, forces the ambient type to AMBIENT_SOUND, sends the resulting ambient commands and
     * notifies onNcAsmWriteSent.
     */
    public final void setAmbientLevel(int i) {
        MutableStateFlow mutableState = this.stateFlow;
        // The channel is checked before the feature, so with both unmet the user sees the channel
        // error and not the profile log.
        if (!((SonyHeadphoneUiState) mutableState.getValue()).deviceInfo.protocolReady) {
            log(this, "Sony Tandem channel is not ready; cannot change ambient level.", null, 6);
            return;
        }
        if (!isFeatureSupported(Feature.AMBIENT_LEVEL)) {
            log(this, "Ambient level write is disabled for current profile", null, 6);
            return;
        }
        NoiseControlState ambientParams = ((SonyHeadphoneUiState) mutableState.getValue()).noiseControlState;
        // The mode sent with the level is not supplied by the caller. It follows the stored
        // voicePassthrough flag, so changing the level keeps the current voice setting.
        AmbientMode ambientMode = ambientParams.ambientVoiceMode ? AmbientMode.VOICE : AmbientMode.NORMAL;
        // The request is bounded by 1 and 20 before it is stored or sent, so state and command
        // carry the same number.
        int coerceInInt = kotlin.ranges.RangesKt.coerceIn(i, 1, 20);
        Object value;
        SonyHeadphoneUiState state2;
        NoiseControlState currentParams;
        AmbientType ambientType;
        do {
            value = mutableState.getValue();
            state2 = (SonyHeadphoneUiState) value;
            currentParams = state2.noiseControlState;
            ambientType = AmbientType.AMBIENT_SOUND;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(state2, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(NoiseControlState.copy(currentParams, ambientType, null, null, null, false, false, false, null, 254), null, null, null, coerceInInt, false, false, false, null, 503), null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -1025, 127)));
        // The command flags for noise cancelling, wind reduction and auto ambient come from
        // ambientParams read before the compareAndSet. They reflect the state as it was when the
        // method started.
        ConnectionInfo orCreateSession = getOrCreateSession();
        Iterator it = CommandBuilder.ambientCommands(orCreateSession, ambientType, coerceInInt, ambientMode, ambientParams.noiseAdaptiveEnabled, ambientParams.noiseAdaptiveSensitivity, ambientParams.windNoiseReduction).iterator();
        while (it.hasNext()) {
            sendFrame((HeadphoneCommand) it.next());
        }
        // Runs only after every frame from ambientCommands has been handed to sendFrame.
        onNcAsmWriteSent();
    }

    /**
     * Stores a player level reported from outside and then schedules a refresh. It sends no
     * command itself.
     */
    public final void setPlayerLevel(SafeListeningCapability playerLevelUpdate) {
        // Zero and negative levels are dropped before state is touched, and scheduleRefresh is not
        // called for them.
        if (playerLevelUpdate.minimumInterval <= 0) {
            return;
        }
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.stateFlow;
        } while (!mutableState.compareAndSet(value = mutableState.getValue(),
                SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, playerLevelUpdate.minimumInterval, null, null, null, false, null,
                null, null, false, false, -67108865, 127)));
        scheduleRefresh();
    }

    /**
     * Switches voice passthrough on or off. Only a missing AMBIENT_VOICE_MODE feature stops it
     * outright. An unready channel still records the choice locally, so the flag is kept even
     * though nothing is sent.
     */
    public final void setAmbientVoiceMode(boolean z) {
        boolean isFeatureSupported = isFeatureSupported(Feature.AMBIENT_VOICE_MODE);
        Integer level = null;
        if (!isFeatureSupported) {
            log(this, "Ambient voice mode write is disabled for current profile", null, 6);
            return;
        }
        MutableStateFlow mutableState = this.stateFlow;
        // Unlike the other writers, an unready channel is not reported as an error. Only the
        // voicePassthrough flag is written into ambientParams, and the method returns before any
        // command or onNcAsmWriteSent.
        if (!((SonyHeadphoneUiState) mutableState.getValue()).deviceInfo.protocolReady) {
            Object value;
            SonyHeadphoneUiState state2;
            do {
                value = mutableState.getValue();
                state2 = (SonyHeadphoneUiState) value;
            } while (!mutableState.compareAndSet(value,
                    SonyHeadphoneUiState.copy$default(state2, null, null, null, null, null, null, null, null, null,
                    NoiseControlState.copy(state2.noiseControlState, null, null, null, null, z, false, false, null, 495), null, null, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, false, false, -1025, 127)));
            return;
        }
        NoiseControlState ambientParams2 = ((SonyHeadphoneUiState) mutableState.getValue()).noiseControlState;
        // Picks the level to resend with the new mode. A null or non-positive stored level falls
        // back to 10; a positive one goes through the 1..20 bounds. For example, null gives 10, 0
        // gives 10 and 7 gives 7.
        Integer num = ambientParams2.ambientLevel;
        int coerceInInt;
        if (num != null) {
            if (num.intValue() > 0) {
                level = num;
            }
            if (level != null) {
                coerceInInt = kotlin.ranges.RangesKt.coerceIn(level.intValue(), 1, 20);
            } else {
                coerceInInt = 10;
            }
        } else {
            coerceInInt = 10;
        }
        // The caller's flag selects the mode directly: true gives VOICE and false gives NORMAL.
        // The same flag is written into ambientParams inside the loop below.
        AmbientMode ambientMode = z ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object value;
        SonyHeadphoneUiState state4;
        NoiseControlState currentParams;
        AmbientType ambientType;
        do {
            value = mutableState.getValue();
            state4 = (SonyHeadphoneUiState) value;
            currentParams = state4.noiseControlState;
            ambientType = AmbientType.AMBIENT_SOUND;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(state4, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(NoiseControlState.copy(currentParams, ambientType, null, null, null, false, false, false, null, 254), null, null, null, coerceInInt, z, false, false, null, 487), null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                null, false, false, -1025, 127)));
        ConnectionInfo orCreateSession = getOrCreateSession();
        // The other ambient flags come from ambientParams2, read before the state write, just as
        // in setAmbientLevel.
        Iterator it = CommandBuilder.ambientCommands(orCreateSession, ambientType, coerceInInt, ambientMode, ambientParams2.noiseAdaptiveEnabled, ambientParams2.noiseAdaptiveSensitivity, ambientParams2.windNoiseReduction).iterator();
        while (it.hasNext()) {
            sendFrame((HeadphoneCommand) it.next());
        }
        onNcAsmWriteSent();
    }

    /**
     * Changes local state only: replaces the stored playback status. No frame is sent.
     */
    public final void setPlaybackState(PlaybackStateUpdate playbackStateUpdate) {
        int i = playbackStateUpdate.first;
        // Maps the numeric state as follows: 0 gives NOT_PLAYING, 1 gives IN_CALL, 2 gives
        // DETACHED, and any other value, such as 5, gives VALID. Only VALID keeps the update's
        // level; every other status stores a null level.
        String playbackState = i != 0 ? i != 1 ? i != 2 ? "VALID" : "DETACHED" : "IN_CALL" : "NOT_PLAYING";
        MutableStateFlow mutableState;
        Object value;
        do {
            mutableState = this.stateFlow;
        } while (!mutableState.compareAndSet(value = mutableState.getValue(),
                SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null,
                new SafeListeningState(playbackState.equals("VALID") ? Integer.valueOf(playbackStateUpdate.second) : null, playbackState), null, null, null, null, false, null, null,
                null, false, false, -33554433, 127)));
    }

    /**
     * Stores the music volume the headphones report, as a reply or a notification, in the playback
     * info; the track texts and the volume step stay as they are.
     */
    public final void onPlaybackVolume(VolumeResponse message) {
        log(this, "Playback volume " + (message.notification ? "NTFY" : "RET") + " volume=" + message.volume, null, 6);
        updatePlaybackInfo(null, message);
    }

    /**
     * Stores the playback metadata the headphones report (track, album and artist; the genre is not
     * kept) in the playback info; the volume and its step stay as they are.
     */
    public final void onPlaybackMetadata(EqualizerPresets message) {
        log(this, "Playback metadata track=" + message.first.text + " album=" + message.second.text
                + " artist=" + message.third.text, null, 6);
        updatePlaybackInfo(message, null);
    }

    /** Folds the reported metadata texts or volume, whichever is given, into the playback info. */
    private void updatePlaybackInfo(EqualizerPresets metadata, VolumeResponse volume) {
        MutableStateFlow holder = stateFlow;
        Object expected;
        SonyHeadphoneUiState uiState;
        PlaybackInfo info;
        do {
            expected = holder.getValue();
            uiState = (SonyHeadphoneUiState) expected;
            info = uiState.playbackState;
        } while (!holder.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(uiState,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        false, null, null, null, null, null, null,
                        null, new PlaybackInfo(metadata != null ? metadata.first.text : info.track,
                                metadata != null ? metadata.third.text : info.artist,
                                metadata != null ? metadata.second.text : info.album,
                                volume != null ? Integer.valueOf(volume.volume) : info.volume, info.volumeStep), null, null, null, null, null,
                        null, false, null, null, null, false, false,
                        -8388609, 127)));
    }

    /**
     * Writes a Clear Bass value. It stores the value in eqState, then sends either a
     * codec-specific Clear Bass command or a full EQ band write, depending on the profile's
     * clearBassMode, and finally sendBasicQueries.
     */
    public final void setClearBass(int i) {
        MutableStateFlow mutableState = this.stateFlow;
        if (!((SonyHeadphoneUiState) mutableState.getValue()).deviceInfo.protocolReady) {
            log(this, "Sony Tandem channel is not ready; cannot change Clear Bass.", null, 6);
            return;
        }
        if (!isFeatureSupported(Feature.CLEAR_BASS)) {
            log(this, "Clear Bass write is disabled for current profile", null, 6);
            return;
        }
        // The request is bounded by -10 and 10 first. The same bounded number feeds both the
        // stored state and the outgoing command.
        int coerceInInt = kotlin.ranges.RangesKt.coerceIn(i, -10, 10);
        ConnectionInfo orCreateSession = getOrCreateSession();
        // The snapshot is taken before the compareAndSet, so its bands are the ones from before
        // this write. The band-write path below overwrites element 0 itself.
        EqSnapshot eqSnapshot = snapshotEqState();
        Object value;
        SonyHeadphoneUiState state2;
        EqState eqState;
        int adjustClearBassBand;
        List mutableList2;
        List bands;
        do {
            value = mutableState.getValue();
            state2 = (SonyHeadphoneUiState) value;
            eqState = state2.eqState;
            Set set = EqUtils.PRESET_SET;
            EqPresetBands eqPresetBands = EqPresetBands.STANDARD;
            kotlin.ranges.IntRange eqRange = eqPresetBands.range;
            // The stored value is bounded again by the STANDARD preset range, whatever EQ setting
            // the profile uses.
            adjustClearBassBand = kotlin.ranges.RangesKt.coerceIn(coerceInInt, eqRange.getFirst(), eqRange.getLast());
            List list = eqState.bands;
            List mutableList;
            // With an empty raw list there is no slot for Clear Bass. The raw list and the display
            // bands are then left unchanged, and only the clearBass value is stored.
            if (list.size() > 0) {
                mutableList = list;
            } else {
                mutableList = null;
            }
            if (mutableList != null) {
                ArrayList copy = new ArrayList<>(mutableList);
                mutableList2 = copy;
                copy.set(0, eqPresetBands.toRaw(adjustClearBassBand));
            } else {
                mutableList2 = list;
            }
            // Display bands are recomputed only when a modified copy was made. Otherwise the
            // stored bands are reused, which avoids rebuilding them for an empty raw list.
            bands = mutableList2 != list ? EqUtils.toDisplayBands(mutableList2, true, eqPresetBands) : eqState.bandLevels;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(state2, null, null, null, null, null, null, null, null, null, null,
                EqState.copy$default(eqState, false, null, adjustClearBassBand, bands, mutableList2, 399), null, null, null, false, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, false, null, null, null, false, false, -2049, 127)));
        // The connection check comes after the state write, so the stored value has already
        // changed even if no command follows.
        java.util.Objects.requireNonNull(orCreateSession);
        EqPreset eqPresetType = eqSnapshot.preset;
        EqSetting eqSetting;
        Feature feature;
        CodecCommands codec;
        EqCommandFactory eq = new EqCommandFactory(eqSetting = orCreateSession.capabilities.eqConfig, codec = ProfileExtractor.featureCodec(orCreateSession, feature = Feature.CLEAR_BASS));
        // The EQ type decides the wire path. The EBB type (ordinal 0) uses the codec's dedicated
        // Clear Bass command, which writes the EBB level. Any other type (ordinal 1) rewrites the
        // whole EQ band list with Clear Bass in slot 0.
        int ordinal = eqSetting.bandType == EqPresetType.EBB ? 0 : 1;
        Iterable iterable;
        if (ordinal != 0) {
            if (ordinal != 1) {
                ErrorReporter.noWhenBranchMatched();
                return;
            }
            int mapped;
            if (eqPresetType == null) {
                mapped = -1;
            } else {
                mapped = ServiceSwitchMaps.EQ_PRESET[eqPresetType.ordinal()];
            }
            // Only presets that map to 1, 2 or 3 are kept. A null preset maps to -1 and becomes
            // CUSTOM, so the name used in the label below is never taken from null.
            if (mapped != 1 && mapped != 2 && mapped != 3) {
                eqPresetType = EqPreset.CUSTOM;
            }
            List snapshotBands = eqSnapshot.bands;
            // The band count comes from the profile when positive and otherwise from the snapshot
            // size, with at least one. The build's EQ setting names no band count, so it is 0: 3
            // snapshot bands give 3, and an empty snapshot gives 1.
            int bandCount = 0;
            Integer numValueOf = bandCount;
            if (bandCount <= 0) {
                numValueOf = null;
            }
            int iIntValue;
            if (numValueOf != null) {
                iIntValue = numValueOf;
            } else {
                int size = snapshotBands.size();
                iIntValue = size < 1 ? 1 : size;
            }
            ArrayList listJ2;
            // When the snapshot already has the expected length, its values are reused. Otherwise
            // every slot is filled with the setting's default raw value, so a size mismatch resets
            // all bands rather than padding them.
            if (snapshotBands.size() == iIntValue) {
                listJ2 = new ArrayList<>(snapshotBands);
            } else {
                listJ2 = new ArrayList<>(iIntValue);
                for (int i2 = 0; i2 < iIntValue; i2++) {
                    EqPresetBands.Companion.getClass();
                    listJ2.add(Integer.valueOf(EqModeMapper.forSetting(eqSetting).defaultRaw));
                }
            }
            // Slot 0 is assumed to be the Clear Bass band here. It is overwritten with the new
            // value converted through the STANDARD preset.
            listJ2.set(0, EqPresetBands.STANDARD.toRaw(coerceInInt));
            Feature clearBassFeature = Feature.CLEAR_BASS;
            String label = "SET Clear Bass " + coerceInInt + " via EQ bands preset=" + eqPresetType.name();
            byte[] bArr = eq.bandsCommand(listJ2, eqPresetType, null);
            iterable = Collections.singletonList(new HeadphoneCommand(orCreateSession.channelFor(clearBassFeature), label, bArr));
        } else {
            // Direct path: the codec builds the frame from the bounded value alone, without the
            // other EQ bands.
            String label = "SET Clear Bass " + coerceInInt;
            byte[] bArrV0 = codec.clearBassCommand(coerceInInt);
            // A codec that returns no bytes cannot write Clear Bass. The method warns and returns
            // without sending or querying, while the state written above stays in place.
            if (bArrV0 == null) {
                log(this, "Codec " + codec.getTable() + " does not support Clear Bass writes", null, 6);
                return;
            }
            iterable = Collections.singletonList(new HeadphoneCommand(orCreateSession.channelFor(feature), label, bArrV0));
        }
        for (HeadphoneCommand command : (Iterable<HeadphoneCommand>) iterable) {
            sendFrame(command);
        }
        // Runs once after all frames from either path have been sent.
        sendBasicQueries();
    }

    /**
     * Changes local state only: stores the voice-focus flag in soundQualityState. No frame is
     * sent.
     */
    public final void setVoiceFocus(VoiceFocusUpdate voiceFocusUpdate) {
        MutableStateFlow mutableState;
        Object value;
        SonyHeadphoneUiState deviceState;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
            deviceState = (SonyHeadphoneUiState) value;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, SoundQualityState.copy(deviceState.soundQualityState, voiceFocusUpdate.enabled, null, false, 6), null, null, null,
                null, null, false, null, null, null, false, false, -16777217, 127)));
    }

    /**
     * Changes one custom EQ band. i is the zero-based display band index and i2 is the new value.
     * The raw band list is updated, the state is recomputed from it, and the complete band list is
     * sent as one EQ command relabelled with the single-band change.
     */
    public final void setCustomEqBand(int i, int i2) {
        MutableStateFlow mutableState = this.stateFlow;
        if (!((SonyHeadphoneUiState) mutableState.getValue()).deviceInfo.protocolReady) {
            log(this, "Sony Tandem channel is not ready; cannot change custom EQ.", null, 6);
            return;
        }
        if (!isFeatureSupported(Feature.EQ)) {
            log(this, "Custom EQ write is disabled for current profile", null, 6);
            return;
        }
        // Preset and band lists are read once here. The new raw list below is built from this
        // read, not from the state seen inside the retry loop.
        EqState eqState = ((SonyHeadphoneUiState) mutableState.getValue()).eqState;
        EqPreset eqPresetType = eqState.preset;
        List list = eqState.bandLevels;
        List list2 = eqState.bands;
        ConnectionInfo connectionInfo = ((SonyHeadphoneUiState) mutableState.getValue()).connectedProfile;
        EqSetting eqSetting;
        if (connectionInfo != null) {
            eqSetting = connectionInfo.capabilities.eqConfig;
        } else {
            eqSetting = null;
        }
        // Conversion between user values and raw values follows the profile's EQ setting. The
        // STANDARD preset is used when there is no connection, no setting, or no mapper result.
        EqPresetBands eqPresetBands;
        if (eqSetting != null) {
            EqPresetBands.Companion.getClass();
            eqPresetBands = EqModeMapper.forSetting(eqSetting);
            if (eqPresetBands == null) {
                eqPresetBands = EqPresetBands.STANDARD;
            }
        } else {
            eqPresetBands = EqPresetBands.STANDARD;
        }
        // Raw band list holds the Clear Bass value in front when the setting includes it.
        int clearBass = (eqSetting != null ? EqUtils.hasClearBassBand(eqSetting) ? 1 : 0 : 1) + i;
        // Both indices must be in range: the display index in bands and the shifted index in
        // rawBands. Example: with a Clear Bass slot, i=2 needs at least 3 display bands and 4 raw
        // bands. Any failure falls through to the log at the end, with no state change and no
        // frame.
        if (i >= 0 && i < list.size() && clearBass >= 0 && clearBass < list2.size()) {
            Set set = EqUtils.PRESET_SET;
            int mapped;
            if (eqPresetType == null) {
                mapped = -1;
            } else {
                mapped = ServiceSwitchMaps.EQ_PRESET[eqPresetType.ordinal()];
            }
            // As in setClearBass, a preset that does not map to 1, 2 or 3, including null, is
            // treated as CUSTOM for both the stored state and the command.
            if (mapped != 1 && mapped != 2 && mapped != 3) {
                eqPresetType = EqPreset.CUSTOM;
            }
            // Only the targeted raw slot changes. Every other slot keeps the value from the
            // earlier read.
            ArrayList mutableList = new ArrayList<>(list2);
            mutableList.set(clearBass, eqPresetBands.toRaw(i2));
            Object value;
            SonyHeadphoneUiState state;
            EqState newEqState;
            // Each retry re-derives the conversion and the Clear Bass slot from the current
            // connection. A profile change between tries is reflected in the display bands and in
            // clearBass.
            do {
                value = mutableState.getValue();
                state = (SonyHeadphoneUiState) value;
                ConnectionInfo currentInfo = state.connectedProfile;
                EqState currentEq = state.eqState;
                EqSetting currentSetting;
                if (currentInfo != null) {
                    currentSetting = currentInfo.capabilities.eqConfig;
                } else {
                    currentSetting = null;
                }
                EqPresetBands currentBands;
                if (currentSetting != null) {
                    EqPresetBands.Companion.getClass();
                    currentBands = EqModeMapper.forSetting(currentSetting);
                    if (currentBands == null) {
                        currentBands = EqPresetBands.STANDARD;
                    }
                } else {
                    currentBands = EqPresetBands.STANDARD;
                }
                boolean includesClearBass;
                if (currentSetting != null) {
                    includesClearBass = EqUtils.hasClearBassBand(currentSetting);
                } else {
                    includesClearBass = true;
                }
                EqPreset preset = eqPresetType == null ? currentEq.preset : eqPresetType;
                List displayBands = EqUtils.toDisplayBands(mutableList, includesClearBass, currentBands);
                // clearBass is refreshed from raw slot 0 only when the setting has that slot and
                // the list is non-empty; otherwise the stored value is kept.
                newEqState = EqState.copy$default(currentEq, false, preset,
                        includesClearBass && mutableList.size() > 0 ? Integer.valueOf(currentBands.fromRaw(((Number) mutableList.get(0)).intValue())) : currentEq.clearBass, displayBands,
                        mutableList, 397);
            } while (!mutableState.compareAndSet(value,
                    SonyHeadphoneUiState.copy$default(state, null, null, null, null, null, null, null, null, null, null, newEqState, null, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                    null, null, false, false, -2049, 127)));
            kotlin.ranges.IntRange eqRange = eqPresetBands.range;
            // The log label shows the band as one-based and the value bounded by the preset range.
            // For example, i=0 and i2=99 with a range ending at 10 read "band 1=10".
            String str = "SET CUSTOM EQ band " + (i + 1) + "=" + kotlin.ranges.RangesKt.coerceIn(i2, eqRange.getFirst(), eqRange.getLast());
            ConnectionInfo orCreateSession = getOrCreateSession();
            // This snapshot is taken after the state write and is used only for its customPreset,
            // which bandsCommand receives.
            EqSnapshot eqSnapshotSnapshotEqState = snapshotEqState();
            java.util.Objects.requireNonNull(orCreateSession);
            EqSetting sessionSetting;
            Feature feature;
            EqCommandFactory eq = new EqCommandFactory(sessionSetting = orCreateSession.capabilities.eqConfig, ProfileExtractor.featureCodec(orCreateSession, feature = Feature.EQ));
            if (eqPresetType == null) {
                eqPresetType = EqPreset.CUSTOM;
            }
            EqPresetType eqBandType = sessionSetting.bandType;
            String strName = eqPresetType.name();
            String label = "SET EQ bands type=" + eqBandType + " preset=" + strName;
            byte[] bArr = eq.bandsCommand(mutableList, eqPresetType, eqSnapshotSnapshotEqState.savedPreset);
            Iterator it = Collections.singletonList(new HeadphoneCommand(orCreateSession.channelFor(feature), label, bArr)).iterator();
            while (it.hasNext()) {
                // Each command produced for the full band list is relabelled with the single-band
                // text, so logs show which band the user changed.
                sendFrame(HeadphoneCommand.withLabel((HeadphoneCommand) it.next(), str));
            }
            sendBasicQueries();
            return;
        }
        // Reached only when an index check failed. The sizes are logged so the mismatch between
        // the index and the two lists can be seen.
        int size = list.size();
        int size1 = list2.size();
        log(this, new StringBuilder("CUSTOM EQ band change ignored index=").append(i).append(" bands=").append(size).append(" raw=").append(size1).toString(),
                null, 6);
    }

    /**
     * Changes local state only: stores the reported address, its result code and the frame's
     * bytes in multipointState. No frame is sent.
     */
    public final void setTrackInfo(TrackInfoUpdate trackInfoUpdate) {
        MutableStateFlow mutableState;
        Object value;
        SonyHeadphoneUiState deviceState;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
            deviceState = (SonyHeadphoneUiState) value;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null,
                ConnectionParams.copy(deviceState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null, trackInfoUpdate.title, Integer.valueOf(trackInfoUpdate.index), null,
                null, null, null, kotlin.collections.ArraysKt.toCollection(trackInfoUpdate.raw, new ArrayList()), 999423), null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, -524289, 127)));
    }

    /**
     * Selects an EQ preset. It stores the preset and an enabled flag that is false only for OFF.
     * It then asks the codec for a preset frame, sends it and queries the device, or warns when
     * the codec gives no frame.
     */
    public final void setEqPreset(EqPreset eqPresetType) {
        MutableStateFlow mutableState = this.stateFlow;
        if (!((SonyHeadphoneUiState) mutableState.getValue()).deviceInfo.protocolReady) {
            log(this, "Sony Tandem channel is not ready; cannot change EQ preset.", null, 6);
            return;
        }
        if (!isFeatureSupported(Feature.EQ)) {
            log(this, "EQ preset write is disabled for current profile", null, 6);
            return;
        }
        // The session and the EQ snapshot are taken before the state write. The snapshot supplies
        // only customPreset for the command.
        ConnectionInfo orCreateSession = getOrCreateSession();
        EqSnapshot eqSnapshotSnapshotEqState = snapshotEqState();
        Object value;
        SonyHeadphoneUiState state3;
        do {
            value = mutableState.getValue();
            state3 = (SonyHeadphoneUiState) value;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(state3, null, null, null, null, null, null, null, null, null, null,
                EqState.copy$default(state3.eqState, eqPresetType != EqPreset.OFF, eqPresetType, null, null, null, 508), null, null, null, false, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false,
                -2049, 127)));
        java.util.Objects.requireNonNull(orCreateSession);
        EqSetting eqSetting = orCreateSession.capabilities.eqConfig;
        Feature feature = Feature.EQ;
        CodecCommands codec = ProfileExtractor.featureCodec(orCreateSession, feature);
        String label = "SET EQ preset " + eqPresetType.name() + " type=" + eqSetting.bandType;
        EqPreset customPreset = eqSnapshotSnapshotEqState.savedPreset;
        // No band values are passed; the frame is built from the preset, the band type and
        // customPreset alone.
        byte[] bArrU = codec.eqPresetCommand(eqPresetType, eqSetting.bandType, kotlin.collections.CollectionsKt.emptyList(), customPreset);
        // A null frame means the codec cannot write presets. Only a warning follows, and
        // sendBasicQueries is skipped, while the stored preset remains changed.
        if (bArrU != null) {
            ChannelAddress target = orCreateSession.channelFor(feature);
            Iterator it = Collections.singletonList(new HeadphoneCommand(target, label, bArrU)).iterator();
            while (it.hasNext()) {
                sendFrame((HeadphoneCommand) it.next());
            }
            sendBasicQueries();
            return;
        }
        log(this, "Codec " + codec.getTable() + " does not support EQ preset writes", null, 6);
    }

    /**
     * Changes local state only: stores the reported source switch flag and the frame's bytes in
     * multipointState. No frame is sent.
     */
    public final void setTrackMetadata(SourceSwitchStatus trackMetadataUpdate) {
        MutableStateFlow mutableState;
        Object value;
        SonyHeadphoneUiState deviceState;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
            deviceState = (SonyHeadphoneUiState) value;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null,
                ConnectionParams.copy(deviceState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, Boolean.valueOf(trackMetadataUpdate.enabled), null, null, null,
                null, null, null, kotlin.collections.ArraysKt.toCollection(trackMetadataUpdate.raw, new ArrayList()), 1040383), null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, false, false, -524289, 127)));
    }

    /**
     * Pins the multipoint source to the given address. It sends a raw frame when possible, then
     * always stores the address in multipointState and calls onMultipointWriteSent.
     */
    public final void setFixedSource(String str) {
        MutableStateFlow mutableState = this.stateFlow;
        // If the channel is not ready or MULTIPOINT is unsupported, the method returns silently:
        // it writes no state, logs nothing and reports no error.
        if (((SonyHeadphoneUiState) mutableState.getValue()).deviceInfo.protocolReady) {
            Feature feature = Feature.MULTIPOINT;
            if (isFeatureSupported(feature)) {
                ConnectionInfo orCreateSession = getOrCreateSession();
                java.util.Objects.requireNonNull(orCreateSession);
                Iterable listKt;
                // A source address is expected in the 17-character "XX:XX:XX:XX:XX:XX" form.
                if (orCreateSession.supports(feature) && str.length() == 17) {
                    String str2 = "FIX source ".concat(str);
                    // The payload is a one-byte prefix followed by the address encoded with
                    // kotlin.text.Charsets.UTF_8; rawCommand then receives another fixed two-byte prefix in
                    // front of that.
                    byte[] bytes = kotlin.collections.ArraysKt.plus(new byte[]{1}, str.getBytes(kotlin.text.Charsets.UTF_8));
                    listKt = Collections.singletonList(ProfileExtractor.newCommand(orCreateSession, str2, kotlin.collections.ArraysKt.plus(new byte[]{15, 60}, bytes)));
                } else {
                    // A session without multipoint support or an address of another length yields
                    // no frame, but the address is still stored below.
                    listKt = kotlin.collections.CollectionsKt.emptyList();
                }
                for (HeadphoneCommand command : (Iterable<HeadphoneCommand>) listKt) {
                    sendFrame(command);
                }
                // The address is written to state after the frames are sent, so it is stored even
                // when no frame went out.
                Object value;
                SonyHeadphoneUiState state2;
                do {
                    value = mutableState.getValue();
                    SonyHeadphoneUiState current = (SonyHeadphoneUiState) value;
                    state2 = SonyHeadphoneUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            false, null, null, null,
                            ConnectionParams.copy(current.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null, str, null,
                            null, null, null, null, null, 2080767), null, null, null, null, null, null, null, null,
                            null, null, false, null, null, null, false, false, -524289, 127);
                } while (!mutableState.compareAndSet(value, state2));
                onMultipointWriteSent();
                return;
            }
        }
    }

    /**
     * Changes local state only and applies a partial update. Each null field in the update keeps
     * the stored Speak-to-Chat value, so callers can change one setting without knowing the
     * others.
     */
    public final void setSpeakToChatParam(SpeakToChatParam speakToChatParamUpdate) {
        Boolean enabled = speakToChatParamUpdate.enabled;
        Sensitivity sensitivity = speakToChatParamUpdate.sensitivity;
        ModeOutTime modeOutTime = speakToChatParamUpdate.modeOutTime;
        Boolean voiceFocus = speakToChatParamUpdate.voiceFocus;
        log(this, "Speak-to-Chat param enabled=" + enabled + " sensitivity=" + sensitivity + " modeOutTime=" + modeOutTime + " voiceFocus=" + voiceFocus,
                null, 6);
        MutableStateFlow mutableState;
        Object value;
        SonyHeadphoneUiState deviceState;
        SpeakToChatState speakToChatState;
        Boolean bool;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
            deviceState = (SonyHeadphoneUiState) value;
            speakToChatState = deviceState.speakToChatState;
            // enabled is read again on every retry, but it comes from the immutable update, so
            // every try uses the same value.
            bool = speakToChatParamUpdate.enabled;
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null,
                SpeakToChatState.copy$default(speakToChatState, bool != null ? bool.booleanValue() : speakToChatState.enabled, null, sensitivity == null ? speakToChatState.sensitivity : sensitivity, modeOutTime == null ? speakToChatState.modeOutTime : modeOutTime,
                voiceFocus != null ? voiceFocus.booleanValue() : speakToChatState.voiceFocus, 2), null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -2097153, 127)));
    }

    /**
     * Assigns a preset to one gesture. i is the key's type code and i2 is the preset code, both
     * compared as unsigned bytes. The method returns silently when no key matches, the preset is
     * not offered for that key, or the slot is missing.
     */
    public final void setGesturePreset(int i, int i2) {
        MutableStateFlow mutableState = this.stateFlow;
        if (!((SonyHeadphoneUiState) mutableState.getValue()).deviceInfo.protocolReady) {
            log(this, "Sony Tandem channel is not ready; cannot change gesture preset.", null, 6);
            return;
        }
        boolean isFeatureSupported = isFeatureSupported(Feature.GESTURE_OPERATIONS);
        Iterable listKt = null;
        if (!isFeatureSupported) {
            log(this, "Gesture preset write is disabled for current profile", null, 6);
            return;
        }
        // i3 ends as the position of the first key with a matching type code, or -1 when none
        // matches. The same position indexes the effective preset list below.
        ArrayList listB = ((SonyHeadphoneUiState) mutableState.getValue()).gestureOperationsState.buildStates();
        Iterator it = listB.iterator();
        int i3 = 0;
        while (true) {
            if (!it.hasNext()) {
                i3 = -1;
                break;
            }
            // Masking with 0xff compares the code as an unsigned byte, so a code stored as -1
            // matches i=255.
            if ((((GestureOperationKey) it.next()).type.code & 0xff) == i) {
                break;
            }
            i3++;
        }
        GestureOperationKey gestureOperationKey = (GestureOperationKey) CollectionUtils.getOrNull(i3, listB);
        if (gestureOperationKey != null) {
            Iterator it2 = gestureOperationKey.availablePresets.iterator();
            Object next;
            do {
                if (!it2.hasNext()) {
                    next = null;
                    break;
                }
                next = it2.next();
            } while ((((GesturePreset) next).code & 0xff) != i2);
            // The preset must be one listed for the matched key; a code from another key's list is
            // rejected.
            GesturePreset gesturePreset = (GesturePreset) next;
            if (gesturePreset == null) {
                return;
            }
            // A copy of the effective states is edited so that only slot i3 changes and the others
            // are resent with their current presets.
            ArrayList listG = getEffectiveStates();
            ArrayList listX = new ArrayList<>(listG);
            // The slot must exist in the effective list as well as in the key list. Otherwise
            // nothing is sent and no probe timeout is scheduled.
            if (i3 >= 0 && i3 < listX.size()) {
                listX.set(i3, gesturePreset);
                ConnectionInfo orCreateSession = getOrCreateSession();
                java.util.Objects.requireNonNull(orCreateSession);
                Feature feature = Feature.GESTURE_OPERATIONS;
                if (orCreateSession.supports(feature)) {
                    // The codec encodes the full preset list using the profile's gesture layout;
                    // the command carries every gesture, not only the changed one.
                    byte[] bArrX = ProfileExtractor.featureCodec(orCreateSession, feature).encodeModeListV2(orCreateSession.capabilities.gestureSettingsType, listX);
                    if (bArrX != null) {
                        listKt = Collections.singletonList(new HeadphoneCommand(orCreateSession.channelFor(feature), "SET gesture presets", bArrX));
                    }
                    // A null frame from the codec, like an unsupported feature, leaves an empty
                    // list. The loop then sends nothing.
                    if (listKt == null) {
                        listKt = kotlin.collections.CollectionsKt.emptyList();
                    }
                } else {
                    listKt = kotlin.collections.CollectionsKt.emptyList();
                }
                for (HeadphoneCommand command : (Iterable<HeadphoneCommand>) listKt) {
                    sendFrame(command);
                }
                // Scheduled whenever the slot was valid, even when no frame was sent.
                scheduleProbeTimeout();
            }
            return;
        }
    }

    /**
     * Changes local state only: records the reported Speak-to-Chat status (on or off) and logs it.
     */
    public final void setSpeakToChatStatus(SpeakToChatStatusUpdate speakToChatStatusUpdate) {
        log(this, "Speak-to-Chat status state=" + speakToChatStatusUpdate.state, null, 6);
        MutableStateFlow mutableState;
        Object value;
        SonyHeadphoneUiState deviceState;
        SpeakToChatState speakToChatState;
        boolean speakToChatEffect;
        do {
            mutableState = this.stateFlow;
            value = mutableState.getValue();
            deviceState = (SonyHeadphoneUiState) value;
            speakToChatState = deviceState.speakToChatState;
            speakToChatEffect = speakToChatStatusUpdate.state == EnabledState.ENABLE;
            // A null state in the update keeps the stored flag rather than clearing it.
            if (speakToChatStatusUpdate.state == null) {
                speakToChatEffect = speakToChatState.enabled;
            }
        } while (!mutableState.compareAndSet(value,
                SonyHeadphoneUiState.copy$default(deviceState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, SpeakToChatState.copy$default(speakToChatState, speakToChatEffect, null, null, null, false, 30), null, null, null, null, null,
                null, null, null, false, null, null, null, false, false, -2097153, 127)));
    }

    /*
     * Keeps the connected headphone's UI state in one MutableStateFlow and updates it from connection
     * changes and device reports. Every update uses the same retry loop: read the current
     * SonyHeadphoneUiState, build a changed copy, and install it with compareAndSet.
     * onConnectionChanged does most of the work: it cancels queued Handler tasks, caches or retires
     * migration state and rebuilds every part of the state. getOrCreateSession lazily builds the
     * profile that the EQ and multipoint handlers later read and extend. Multipoint reports are
     * checked against the profile's slot id and any pending LeAudioProfile request, and the request's
     * timeout task must be cancelled whenever that request is dropped.
     */
    /**
     * Returns the profile for the connected device, building and storing one on first use. With no
     * connected device it calls Assertions.fail and returns null, so callers must handle null. An
     * existing profile is returned as is. Otherwise a profile is built from the GattInfo, its
     * model is taken from connectionInfo.transport (null when there is no connection info), and it is
     * stored with its derived EQ UI capability and supported-command list.
     */
    public final ConnectionInfo getOrCreateSession() {
        GattInfo conn = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedDevice;
        if (conn != null) {
            ConnectionInfo existing = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
            if (existing != null) {
                return existing;
            }
        } else {
            throw new IllegalStateException("No connected device");
        }
        DeviceInfoState deviceInfo = ((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo;
        ConnectionInfo baseProfile = CommandBuilder.fromDevice(conn);
        SonyBleConnectionInfo connInfo = ((SonyHeadphoneUiState) stateFlow.getValue()).connectionInfo;
        String connType = connInfo != null ? connInfo.transport : null;
        // The model is parsed from the BLE connection info, not from the GattInfo, so a profile
        // built before connection info arrives gets a model parsed from null.
        ConnectionInfo resolved = ConnectionInfo.copy(baseProfile, EssentialKeys.parseModel(connType), null, null, null, null, null, null, null, null, 0, false, 131007);
        MutableStateFlow stateHolder = stateFlow;
        Object UNINITIALIZED_VALUE;
        // The retry loop always installs the profile built here, so a profile stored by another
        // writer between the check above and this write is replaced.
        do {
            UNINITIALIZED_VALUE = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(UNINITIALIZED_VALUE, SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) UNINITIALIZED_VALUE,
                null, null, null, null, null, null, resolved, null, null, null, null,
                EqUiCapability.eqUiCapabilityOf(resolved), null, null, false,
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
        List bands = result.bands;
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
            ArrayList entries = new ArrayList(CollectionUtils.collectionSizeOrDefault(regularBands, 10));
            for (BandEntry entry : (ArrayList<BandEntry>) regularBands) {
                BandType type = entry.type;
                int levelValue = entry.value;
                // -1 for a missing type, otherwise the case index assigned to the band type
                int switchIndex;
                if (type == null) {
                    switchIndex = -1;
                } else {
                    switchIndex = ServiceSwitchMaps.BAND_TYPE[type.ordinal()];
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
            MutableStateFlow stateHolder;
            Object UNINITIALIZED_VALUE;
            SonyHeadphoneUiState current;
            // If no profile is connected, the loop reinstalls the unchanged snapshot and the
            // report is dropped.
            do {
                stateHolder = stateFlow;
                UNINITIALIZED_VALUE = stateHolder.getValue();
                current = (SonyHeadphoneUiState) UNINITIALIZED_VALUE;
                ConnectionInfo connectedProfileForUpdate = current.connectedProfile;
                EqState eqState = current.eqState;
                List presets = eqState.bands;
                if (connectedProfileForUpdate != null) {
                    HeadphoneCapabilities capabilities = connectedProfileForUpdate.capabilities;
                    EqSetting currentEqSetting = capabilities.eqConfig;
                    // A new EqSetting of the same EQ type and queried types; the build's EQ setting
                    // holds no band count, flags or labels, so the report's special band decides
                    // Clear Bass below.
                    EqSetting currentEqSettingClone = new EqSetting(
                            currentEqSetting.bandType,
                            currentEqSetting.statusTypes,
                            currentEqSetting.paramTypes,
                            currentEqSetting.extendedTypes
                    );
                    EqPresetBands presetBands = EqModeMapper.presetBandsOf(currentEqSettingClone);
                    if (presetBands == null) {
                        presetBands = EqPresetBands.STANDARD;
                    }
                    boolean isClearBassEqualizer = hasSpecificBand;

                    Set newFeatures = capabilities.features;
                    // A special band adds CLEAR_BASS, the ten-band case removes it, and any other
                    // band set leaves the feature set untouched.
                    if (hasSpecificBand) {
                        newFeatures = kotlin.collections.SetsKt.plus(newFeatures, Feature.CLEAR_BASS);
                    } else if (isHiResLike) {
                        newFeatures = kotlin.collections.SetsKt.minus(newFeatures, Feature.CLEAR_BASS);
                    }

                    ConnectionInfo updatedHeadsetWithNewSettings = ConnectionInfo.copy(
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

                    List newPresets = EqUtils.toDisplayBands(eqState.bands, isClearBassEqualizer, presetBands);
                    // When the clear-bass equalizer applies and raw bands exist, Clear Bass
                    // becomes the first raw band mapped through presetBands; otherwise the
                    // previous value is kept. The band levels are shown again without or with that
                    // slot.
                    EqState newEqState = EqState.copy$default(eqState, false, null,
                            isClearBassEqualizer && presets.size() > 0
                                    ? Integer.valueOf(presetBands.mapPreset(((Number) presets.get(0)).intValue()))
                                    : eqState.clearBass,
                            newPresets, null, 463);


                    current = SonyHeadphoneUiState.copy$default(
                            current, null, null, null, null, null, null, updatedHeadsetWithNewSettings, null, null, null, newEqState,
                            EqUiCapability.eqUiCapabilityOf(updatedHeadsetWithNewSettings),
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
     * True only when the connected profile declares LE Audio support whose protocol table maps to
     * the given table and whose code equals index. The LE Audio feature's table decides: V2 table
     * 1 (ordinal 2) maps to NO_1 and V2 table 2 (ordinal 3) to NO_2, and any other ordinal never
     * matches. Example: ordinal 2, code 4, table NO_1, index 4 gives true, and index null gives
     * false. The code is taken as a signed byte, so a value of 0x80 only matches index -128.
     */
    public final boolean isSlotMatch(FunctionTable table, Integer index) {
        FunctionTable targetSlot;
        ConnectionInfo device = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
        if (device == null) {
            return false;
        }
        LeaSupport leAudioDevicePair = device.capabilities.lea;
        if (leAudioDevicePair == null) {
            return false;
        }
        switch (device.protocolFor(Feature.LEA_STATUS).ordinal()) {
            case 2:
                targetSlot = FunctionTable.NO_1;
                break;
            case 3:
                targetSlot = FunctionTable.NO_2;
                break;
            default:
                return false;
        }
        if (table == targetSlot) {
            byte audioBitPosition = (byte) leAudioDevicePair.code;
            return index != null && index.intValue() == audioBitPosition;
        }
        return false;
    }

    /**
     * Handles a slot report, acting only on status 1 with the name "MULTIPOINT_SETTING". It
     * records the slot id on the connected profile, rebuilds the multipoint state, logs the slot,
     * and then calls scheduleRefresh after the state is written.
     */
    public final void onMultipointSlotDiscovered(DeviceEntryReply multipointSlotEvent) {
        int slotId = multipointSlotEvent.index;
        String slotName = multipointSlotEvent.name;
        Integer status = multipointSlotEvent.state;
        if (status == null || status.intValue() != 1 || !slotName.equals("MULTIPOINT_SETTING")) {
            return;
        }
        final int sl = slotId;
        MutableStateFlow stateHolder;
        Object UNINITIALIZED_VALUE;
        SonyHeadphoneUiState s;
        do {
            stateHolder = this.stateFlow;
            UNINITIALIZED_VALUE = stateHolder.getValue();
            s = (SonyHeadphoneUiState) UNINITIALIZED_VALUE;
            ConnectionInfo profile = s.connectedProfile;
            if (profile != null) {
                Integer gsSlotId = profile.multipointSlotId;
                // The profile is copied only when its stored slot id differs, e.g. a stored 5 and
                // a reported 5 keep the same object.
                if (gsSlotId == null || gsSlotId.intValue() != sl) {
                    profile = ConnectionInfo.copy(profile, null, null, null, null, null, null, null, sl, null, 0, false, 122879);
                }
                s = SonyHeadphoneUiState.copy$default(s, null, null, null, null, null, null, profile, null, null, null, null, null, null, null, false, null, null, null,
                        ConnectionParams.copy(s.multipointState, null, 0, 0, null, null, false, null, null, 0,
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
        handler.removeCallbacks(notifyTask);
        handler.removeCallbacks(blockedTask);
        awaitingDomains.clear();
        initialReadsTriggered = false;
        MutableStateFlow stateHolder = stateFlow;
        if (((SonyHeadphoneUiState) stateHolder.getValue()).initialValuesReady
                && ((SonyHeadphoneUiState) stateHolder.getValue()).essentialValuesReady) {
            return;
        }
        Object oldState;
        do {
            oldState = stateHolder.getValue();
        } while (!stateHolder.compareAndSet(oldState, SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) oldState,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null, true, true, -1, 31)));
        logEvent(this, "Initial values ready (" + reason + ")", null, 6);
    }

    /**
     * Removes the LE Audio bond and resets the pairing state. The alias comes from the connected
     * device's address, falling back to leaPairDeviceName. The identity comes from the argument,
     * then from the first other address the headset registry holds for the alias, then from the
     * paired state. With no identity it only logs; if the system has no BluetoothDevice for that
     * identity it returns without touching state.
     */
    public final void removeLeBond(String identity) {
        MutableStateFlow stateHolder = stateFlow;
        String macAddress = null;
        GattInfo conn = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
        if (conn != null) {
            macAddress = conn.address;
        }
        if (macAddress == null) {
            macAddress = leaPairDeviceName;
        }
        String alias = HeadsetRecord.normalizeAddress(macAddress);
        String identityMacAddress = identity;
        if (identity == null) {
            String storedAddress = (String) CollectionUtils.firstOrNull(HeadsetRegistry.otherAddresses(alias));
            identityMacAddress = (storedAddress == null)
                    ? ((SonyHeadphoneUiState) stateHolder.getValue()).leAudioDevicePairState.identityAddress
                    : storedAddress;
        }

        if (identityMacAddress == null) {
            logEvent(this, "no module-created LE Audio bond to remove", null, 6);
            return;
        }

        ClassicManager bluetoothBridge = bluetoothAdapterService;
        BluetoothDevice androidDevice = bluetoothBridge.getDevice(identityMacAddress);
        if (androidDevice == null) return;

        if (ClassicManager.bondStateOf(androidDevice) == BluetoothDevice.BOND_NONE) {
            bluetoothBridge.log("LE identity " + identityMacAddress + " is not bonded; nothing to remove");
        } else {
            // The removeBond result is only logged; the pairing state below is reset whether it
            // succeeded or not.
            bluetoothBridge.log("AdapterService.removeBond(" + identityMacAddress + ") = " + bluetoothBridge.adapterProxy.removeBond(androidDevice));
        }

        Object snapshot;
        do {
            snapshot = stateHolder.getValue();
            SonyHeadphoneUiState ui = (SonyHeadphoneUiState) snapshot;
            // A new LeAudioDevicePairState is built on every retry so each attempt installs a
            // fresh, empty pairing record.
            LeAudioDevicePairState freshPairing = new LeAudioDevicePairState();

            final Object value =
                    SonyHeadphoneUiState.copy$default(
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
    public final void onMultipointValue(ToggleStateReply multipointValueEvent) {
        Integer targetSlotId = multipointValueEvent.value;
        byte[] mobileEnableBytesParam = multipointValueEvent.raw;
        Boolean mobileEnable = multipointValueEvent.enabled;

        MutableStateFlow stateHolder = stateFlow;
        ConnectionInfo connectedProfile = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedProfile;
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
                        ConnectionParams mp = s.multipointState;
                        Object value = SonyHeadphoneUiState.copy$default(
                                s, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                                null, null, null,
                                ConnectionParams.copy(mp, null, 0, 0, null, null, false, null, null, 0,
                                        null, null, null, null, null, null, null,
                                        pendingValue, pendingValue, null, kotlin.collections.ArraysKt.toCollection(mobileEnableBytesParam, new ArrayList()), 655359),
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
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
        }

        // Once a report is accepted, the request is dropped and its timeout cancelled so the
        // timeout action cannot later act on a finished request.
        if (pendingRequest != null) {
            this.leAudioProfile = null;
            this.handler.removeCallbacks(this.audioRouteTracker);
        }

        Object oldState;
        while (true) {
            oldState = stateHolder.getValue();
            SonyHeadphoneUiState s = (SonyHeadphoneUiState) oldState;
            ConnectionParams mp = s.multipointState;
            // The stored value prefers the request: the restore value if it was CANCELLED, else
            // the target; with no request it is the device's own value.
            boolean newValue = pendingRequest != null
                    ? (pendingRequest.status == RequestStatus.CANCELLED ? pendingRequest.restoreValue : pendingRequest.targetValue)
                    : mobileEnable.booleanValue();
            ArrayList byteList = kotlin.collections.ArraysKt.toCollection(mobileEnableBytesParam, new ArrayList());
            Object value = SonyHeadphoneUiState.copy$default(
                    s, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                    ConnectionParams.copy(mp, null, 0, 0, null, null, false, null, null, 0,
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
            MutableStateFlow stateHolder = stateFlow;
            Object oldState = stateHolder.getValue();
            SonyHeadphoneUiState s = (SonyHeadphoneUiState) oldState;
            Object value = SonyHeadphoneUiState.copy$default(s, "Blocked", reason,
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
    public final void onMultipointStatus(FlagReply multipointStatusEvent) {
        Integer slotId = multipointStatusEvent.value;
        Boolean multipointEnabled = multipointStatusEvent.enabled;
        MutableStateFlow stateHolder = stateFlow;
        ConnectionInfo connectedProfile = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedProfile;
        Integer gsSlotId = connectedProfile != null ? connectedProfile.multipointSlotId : null;
        if (slotId != null && gsSlotId != null && gsSlotId.intValue() == slotId.intValue()) {
            String logMsg = String.format("GS multipoint status slot=0x%02X enabled=" + multipointEnabled, Arrays.copyOf(new Object[]{slotId}, 1));
            logEvent(this, logMsg, null, 6);
            if (multipointEnabled != null) {
                while (true) {
                    Object oldState = stateHolder.getValue();
                    SonyHeadphoneUiState s = (SonyHeadphoneUiState) oldState;
                    ConnectionParams mp = s.multipointState;
                    Object value = SonyHeadphoneUiState.copy$default(s, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                            null, null, null,
                            ConnectionParams.copy(mp, null, 0, 0, null, null, false, null, null, 0,
                                    null, null, null, null, null, null, null, null, null, null,
                                    kotlin.collections.ArraysKt.toCollection(multipointStatusEvent.raw, new ArrayList()), 1048575),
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
            if (connectionInfo != null) {
                logEvent(this, "Tandem session established; migration instruction retired", null, 6);
                connectionInfo = null;
                handler.removeCallbacks(cacheRestoreTask);
            }
            autoReconnectTriggered = false;
        }
        if (!connected) {
            pendingLeaPairCommand = null;
            pendingTandemCreate = null;
            handler.removeCallbacks(delayedTask);
            stopSafeListening();
            // Both bond lists share the same empty list after a disconnect.
            pairedDevices = (currentSlots = kotlin.collections.CollectionsKt.emptyList());
            currentConnectedAddress = null;
            commandQueue.clear();
            CapabilityCapture session = preparedExternalState;
            if (session != null) {
                ((HashMap) session.payload).clear();
            }
            handler.removeCallbacks(batteryTracker);

            CommandSpec activeSession = this.activeSession;
            // The session is cached only while a migration is pending and it has capabilities, and
            // this must run before activeSession is nulled below.
            if (activeSession != null && connectionInfo != null && !activeSession.capabilities.isEmpty()) {
                GattInfo connectedDevice = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedDevice;
                String mac;
                // The log shows the registry's primary address when the connected address has one,
                // e.g. an address registered under primary B logs B.
                if (connectedDevice != null && (mac = connectedDevice.address) != null) {
                    HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
                    HeadsetRecord entry = HeadsetRegistry.findByAlias(mac);
                    if (entry != null) {
                        String primary = entry.control;
                        if (primary != null) {
                            mac = primary;
                        }
                    }
                } else {
                    mac = null;
                }
                logEvent(this, Hashing.concat("Caching capability session for target migration: control=", mac, ", identifier=", activeSession.identifier), null, 6);
                cachedSession = activeSession;
            }
            this.activeSession = null;

            MigrationTarget pending = connectionInfo;
            if (pending != null) {
                String targetIdentifier = pending.target;
                if (targetIdentifier != null) {
                    TransportType transport = pending.transport;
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
            logger.stopPolling();
        }

        // A pending multipoint request only survives a reconnect to the same address
        LeAudioProfile audioProfileUpdate = leAudioProfile;
        // Only a connect to a known device with a different or missing request address drops the
        // request and cancels its timeout. A disconnect keeps it, and the local copy is nulled so
        // the multipoint state below ignores it.
        if (connected && device != null
                && (audioProfileUpdate == null || !ValueEquality.areEqual(audioProfileUpdate.address, device.address))) {
            if (leAudioProfile != null) {
                leAudioProfile = null;
                handler.removeCallbacks(audioRouteTracker);
            }
            audioProfileUpdate = null;
        }

        MutableStateFlow stateHolder = stateFlow;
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
            if (!ValueEquality.areEqual(oldAddr, newAddr)) {
                GattInfo old = ui.connectedDevice;
                String oldA;
                boolean checked;
                if (old != null && (oldA = old.address) != null) {
                    String newA;
                    Boolean equals;
                    if (device != null && (newA = device.address) != null) {
                        HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
                        HeadsetRecord oldEntry = HeadsetRegistry.findByAlias(oldA);
                        if (oldEntry != null) {
                            String primary = oldEntry.control;
                            if (primary != null) {
                                oldA = primary;
                            }
                        }
                        HeadsetRecord newEntry = HeadsetRegistry.findByAlias(newA);
                        if (newEntry != null) {
                            String primary = newEntry.control;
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

            ConnectionInfo profile = null;
            // A profile exists only for a connect with a device: the same device keeps its profile
            // or builds one if none was stored, a different device always gets a fresh one, and a
            // disconnect leaves it null.
            if (connected && device != null) {
                if (same) {
                    profile = ui.connectedProfile;
                    if (profile == null) {
                        profile = CommandBuilder.fromDevice(device);
                    }
                } else {
                    profile = CommandBuilder.fromDevice(device);
                }
            }

            DeviceInfoState deviceInfo = withDefaults(updatedDeviceInfo, profile);

            // Battery level read through the hidden BluetoothDevice#getBatteryLevel
            Integer batPercent = null;
            if (connected && device != null) {
                String btMac = device.address;
                Context ctx = context;
                // Needs a non-blank address and BLUETOOTH_CONNECT granted (0 is
                // PackageManager.PERMISSION_GRANTED); without either the battery level stays null.
                if (!StringUtils.isBlank(btMac) && ctx.checkSelfPermission("android.permission.BLUETOOTH_CONNECT") == 0) {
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
                        result = kotlin.ResultKt.createFailure(t);
                    }
                    if (result instanceof kotlin.Result.Failure) {
                        result = null;
                    }
                    batPercent = (Integer) result;
                }
            }

            GattInfo nextDevice = connected ? device : null;
            List nextDiscoveredDevices = (connected && device != null)
                    ? FontAndProfileHelper.replaceDeviceInfo(ui.discoveredDevices, device)
                    : ui.discoveredDevices;
            SonyBleConnectionInfo connectionInfo = connected ? ui.connectionInfo : null;

            BatteryState batteryInfoUpdated = connected ? ui.batteryState : new BatteryState(null, null, 31);
            if (connected) {
                BatteryState batteryInfo = batteryInfoUpdated;
                if (batPercent != null) {
                    Integer pct = batPercent;
                    // The system battery level is used only when the stored battery state has no
                    // overall, left or right value, e.g. all null and a level of 80 gives overall
                    // 80 and a one-item list [80].
                    if (batteryInfo.single != null || batteryInfo.left != null || batteryInfo.right != null) {
                        pct = null;
                    }
                    if (pct != null) {
                        batteryInfoUpdated = new BatteryState(pct, Collections.singletonList(pct), 14);
                    }
                }
            }

            NoiseControlState nextNoiseControlState = connected ? ui.noiseControlState : new NoiseControlState();

            EqState nextEqState = connected ? ui.eqState : new EqState();
            LeaState nextLeaState = connected ? ui.leaState : new LeaState();

            // A bond in progress keeps the pairing state untouched; otherwise the same device
            // keeps it through forSameDevice, and a new device or a disconnect starts a fresh one.
            LeAudioDevicePairState pairState = bluetoothAdapterService.isBondInProgress()
                    ? ui.leAudioDevicePairState
                    : same ? ui.leAudioDevicePairState.forSameDevice() : new LeAudioDevicePairState();

            QuickAccessState quickAccessUpdated = connected ? ui.quickAccessState : new QuickAccessState();

            GestureOperationsState gestureOperationsUpdated = connected ? ui.gestureOperationsState : new GestureOperationsState();

            ConnectionParams multipointState;
            if (!connected) {
                multipointState = new ConnectionParams(false, null, null, 2097151);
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
                boolean supported = (profile != null && profile.supports(Feature.MULTIPOINT)) || (profile != null ? profile.multipointSlotId : null) != null;
                Boolean pending = (audioProfileUpdate != null && audioProfileUpdate.status != RequestStatus.CANCELLED)
                        ? Boolean.valueOf(audioProfileUpdate.targetValue)
                        : null;
                multipointState = new ConnectionParams(supported, atb, pending, 1703934);
            }

            WearingState nextWearingState = connected ? ui.wearingState : new WearingState();

            EqUiCapability uiUpdated = (connected && profile != null) ? EqUiCapability.eqUiCapabilityOf(profile) : null;

            PlaybackState nextPlaybackStatus = connected ? ui.playbackStatus : PlaybackState.UNKNOWN;
            PlaybackInfo nextPlaybackInfo = connected ? ui.playbackState : new PlaybackInfo();

            String nextErrorReason = connected ? ui.permissionIssue : null;

            EndpointDiagnostic nextNB = connected ? ui.endpointDiagnostic : null;
            Table2Diagnostic nextVA = connected ? ui.table2Diagnostic : null;

            String nextConnectionState = connected ? "Connected" : "Idle";
            List nextSupportedCommands = EssentialKeys.supportedCommandsOf(profile);

            // Both readiness flags are cleared on disconnect, so the next connection must
            // establish them again.
            boolean nextInitialReady = connected ? ui.initialValuesReady : false;
            boolean nextEssentialReady = connected ? ui.essentialValuesReady : false;
            SoundQualityState soundQualityUpdated = connected ? ui.soundQualityState : new SoundQualityState();

            // Installs the rebuilt state only if no other writer changed it meanwhile; otherwise
            // the whole computation, including the battery lookup, runs again.
            newState = SonyHeadphoneUiState.copy$default(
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
                    connected ? ui.upscalingEnabled : null,
                    connected ? ui.connectionQualityMode : null,
                    connected ? ui.connectionQualityEnabled : null,
                    false,
                    nextNB,
                    nextVA,
                    nextSupportedCommands,
                    nextInitialReady,
                    nextEssentialReady,
                    102776842,
                    28
            );
        } while (!stateHolder.compareAndSet(oldState, newState));
    }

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
    /**
     * Clamps the requested level to the device range, sends the encoded volume frame if the
     * session can produce one, then stores the clamped level in the playback state. It returns
     * without any effect when the protocol channel is not ready or playback control is
     * unsupported.
     */
    public final void setPlaybackVolume(int i) {
        MutableStateFlow stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady || !isFeatureSupported(Feature.PLAYBACK_CONTROL)) {
            return;
        }

        PlaybackInfo playbackState = ((SonyHeadphoneUiState) stateFlow.getValue()).playbackState;
        int intValue = playbackState.volumeStep;
        // `volumeStep` is treated as a count of levels, so the top valid level is one less. With
        // `volumeStep` 31, a request of 40 becomes 30 and -5 becomes 0. A `volumeStep` of 0 or less
        // sends nothing and leaves the state unchanged.
        if (intValue > 0) {
            Iterable singletonList;
            intValue--;

            int coerceInInt = ComposeHelpers.coerceInInt(i, 0, intValue);
            ConnectionInfo headsetDevice = getOrCreateSession();
            java.util.Objects.requireNonNull(headsetDevice);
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
                    String text = "SET playback volume " + coerceInInt;
                    singletonList = Collections.singletonList(new HeadphoneCommand(headsetDevice.channelFor(headsetFeature), text, frame));
                } else {
                    singletonList = null;
                }
                if (singletonList == null) {
                    singletonList = kotlin.collections.CollectionsKt.emptyList();
                }
            } else {
                singletonList = kotlin.collections.CollectionsKt.emptyList();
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
                    SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, false, null, null, null, null, null, null, null,
                    new PlaybackInfo(uiState.playbackState.track, uiState.playbackState.artist, uiState.playbackState.album, Integer.valueOf(coerceInInt), uiState.playbackState.volumeStep), null, null, null, null, null, null,
                    false, null, null, null, false, false, -8388609, 127)));
        }
    }

    /**
     * Routes a fixed alert by message type. Six specific types are stored in the multipoint
     * sub-state. Other types in `PayloadParser.groupCodes` become a pending LE setting update.
     * Every remaining type is logged and dropped.
     */
    public final void onAlertNotify(IndexedValueReply alertNotification) {
        int action = alertNotification.value;
        log(this, "V2 alert NTFY msgType=" + alertNotification.slot + " action=" + action, null, 6);
        int msgType = alertNotification.slot;
        MutableStateFlow stateFlow = this.stateFlow;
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
                    SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null,
                    ConnectionParams.copy(uiState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, null, null, null, null,
                    null, null, msgType, null, 1572863), null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, false, false, -524289, 127)));
            return;
        }
        if (!PayloadParser.groupCodes.contains(msgType)) {
            log(this, "Ignoring non-multipoint V2 fixed alert msgType=" + msgType, null, 6);
            return;
        }
        // The loop body is empty because the read, copy and compare-and-set all happen in the
        // condition; it repeats until no other writer changed the state in between. The update
        // passes 0 where the foreground, left/right and flexible handlers pass 4, 2 and 6.
        Object value;
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null,
                new LeAudioPendingAlert(EssentialKeys.codeFor(msgType), Integer.valueOf(0), Integer.valueOf(msgType), null, Integer.valueOf(action), null), true,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -49153, 127))) {}
    }

    /**
     * Hands the model catalog a new source and reads its entries, then recomputes the device
     * configuration in the UI state from the current device info and connected device.
     */
    public final void setConnectionState(Producer state) {
        ModelCatalog eventBus = this.eventBus;
        // The source is set and read while holding the catalog's monitor, so no other synchronized
        // user of the catalog sees the new source before its entries.
        synchronized (eventBus) {
            eventBus.producer = state;
            eventBus.flush();
        }
        // `resolveDeviceConfig` runs inside the retry loop, so a retry recomputes it from the
        // newest state instead of reusing a stale result.
        MutableStateFlow stateFlow = this.stateFlow;
        Object obj;
        SonyHeadphoneUiState sonyHeadphoneUiState;
        do {
            obj = stateFlow.getValue();
            sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
        } while (!stateFlow.compareAndSet(obj,
                SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState, null, null, null, null, null, null, null,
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
        MutableStateFlow stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change Quick Access.");
            return;
        }
        if (!isFeatureSupported(Feature.QUICK_ACCESS)) {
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
                n = quickAccessEntry.functionCode;
            }
            // The code is accepted if it is in the global catalog, in this slot's allowed actions,
            // or equal to the slot's current action. Re-sending the current value is always
            // allowed.
            if (!QuickAccessFunction.functions.contains(newFn) && !quickAccessEntry.functionIds.contains(newFn) && (n == null || newFn != n.intValue())) {
                log(this, "Quick Access function " + newFn + " is not in catalog or capability action " + index, null, 6);
                return;
            }

            // Builds the full current list: each slot takes its action from `actions` when
            // present, otherwise its own function code. With codes [A, B] and actions [5], the
            // list is [5, B].
            ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(functions, 10));
            Iterator iterator = functions.iterator();
            int n2 = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = n2 + 1;
                // Guards the running index against int overflow wrapping negative; it throws
                // instead of mapping entries to wrong slots.
                if (n2 < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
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
                ConnectionInfo headsetDevice = this.getOrCreateSession();
                java.util.Objects.requireNonNull(headsetDevice);
                Feature headsetFeature = Feature.QUICK_ACCESS;
                List iterable3;
                if (headsetDevice.supports(headsetFeature)) {
                    byte[] frame = ProfileExtractor.featureCodec(headsetDevice, headsetFeature).encodeQuickAccessFunctions(migrationList);
                    if (frame != null) {
                        iterable3 = Collections.singletonList(new HeadphoneCommand(headsetDevice.channelFor(headsetFeature), "SET Quick Access", frame));
                    } else {
                        iterable3 = null;
                    }
                    if (iterable3 == null) {
                        iterable3 = kotlin.collections.CollectionsKt.emptyList();
                    }
                } else {
                    iterable3 = kotlin.collections.CollectionsKt.emptyList();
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
        log(this, "Quick Access function " + newFn + " is invalid for action " + index, null, 6);
    }

    /**
     * Logs a flexible alert, notes message type 13 in `flexibleAlertActive`, and stores a pending
     * LE setting update for types in `PayloadParser.stateCodes`; other types change only the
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
        if (PayloadParser.stateCodes.contains(messageType)) {
            MutableStateFlow stateFlow;
            Object obj;
            SonyHeadphoneUiState sonyHeadphoneUiState;
            boolean contains;
            do {
                stateFlow = this.stateFlow;
                obj = stateFlow.getValue();
                sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
                // The flag is true only for message types 12, 13, 15, 16 and 17, and it is passed
                // as the first field of the stored update.
                contains = kotlin.collections.ArraysKt.toSet(new Integer[]{12, 13, 15, 16, 17}).contains(messageType);
            } while (!stateFlow.compareAndSet(obj, SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState, null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    new LeAudioPendingAlert(contains, Integer.valueOf(6), Integer.valueOf(messageType), hp.itemCodes, Integer.valueOf(actionType), hp.raw),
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
            Iterable iterable = (Iterable) (bondedDevices == null ? kotlin.collections.SetsKt.emptySet() : bondedDevices);
            ArrayList list = new ArrayList<>();
            result = list;
            // A device whose address read throws or returns null is skipped on its own, so one bad
            // entry does not empty the whole list.
            for (BluetoothDevice bluetoothDevice : (Iterable<BluetoothDevice>) iterable) {
                Object o;
                try {
                    o = bluetoothDevice.getAddress();
                } catch (Throwable t) {
                    o = kotlin.ResultKt.createFailure(t);
                }
                if (o instanceof kotlin.Result.Failure) {
                    o = null;
                }
                String address = (String) o;
                if (address != null) {
                    list.add(address);
                }
            }
        } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }
        return (List) (result instanceof kotlin.Result.Failure ? kotlin.collections.CollectionsKt.emptyList() : result);
    }

    /**
     * Sends the source-switch frame when the channel is ready and multipoint is supported, stores
     * the requested flag in the multipoint state, and then calls `scheduleRefresh`. It has no
     * effect at all when either check fails.
     */
    public final void setSourceSwitch(boolean z) {
        MutableStateFlow stateFlow = this.stateFlow;
        Feature feature = Feature.MULTIPOINT;
        if (((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady && isFeatureSupported(feature)) {
            Iterable singletonList;
            ConnectionInfo headsetDevice = getOrCreateSession();

            java.util.Objects.requireNonNull(headsetDevice);
            if (!headsetDevice.supports(feature)) {
                singletonList = kotlin.collections.CollectionsKt.emptyList();
            } else {
                String str = z ? "ENABLE source switch" : "DISABLE source switch";
                // The second payload byte is inverted relative to the flag. Enabling sends header
                // plus payload [15, 56, 1, 0], and disabling sends [15, 56, 1, 1].
                byte[] payload = {1, !z ? (byte) 1 : (byte) 0};
                singletonList = Collections.singletonList(ProfileExtractor.newCommand(headsetDevice, str, kotlin.collections.ArraysKt.plus(new byte[]{15, 56}, payload)));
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
                    SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null,
                    ConnectionParams.copy(uiState.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null, z, null, null, null,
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
        int action = kp.actionType;
        log(this, "V2 foreground alert NTFY msgType=" + kp.messageType + " action=" + action, null, 6);
        Set groupCodes = PayloadParser.groupCodes;
        int msgType = kp.messageType;
        if (groupCodes.contains(msgType)) {
            MutableStateFlow stateFlow;
            Object value;
            do {
                stateFlow = this.stateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null,
                    null, null, null, null, null, null,
                    new LeAudioPendingAlert(EssentialKeys.codeFor(msgType), Integer.valueOf(4), Integer.valueOf(msgType), null, Integer.valueOf(action), null),
                    true, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null, false, false, -49153, 127)));
        }
    }

    /**
     * Decides support from the profile in the current UI state, not from `getOrCreateSession`, so
     * it returns false until a profile is connected. The noise-control features (NOISE_CONTROL,
     * NOISE_ADAPTIVE, AMBIENT_LEVEL, AMBIENT_VOICE_MODE) also need writable noise-control types,
     * and LEA_STATUS also needs LE Audio.
     */
    public final boolean isFeatureSupported(Feature headsetFeature) {
        ConnectionInfo connectedProfile = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedProfile;
        boolean b = false;
        if (connectedProfile != null) {
            java.util.Objects.requireNonNull(connectedProfile);
            HeadphoneCapabilities capabilities = connectedProfile.capabilities;
            Feature ordinal = headsetFeature;
            if (ordinal != Feature.NOISE_CONTROL && ordinal != Feature.NOISE_ADAPTIVE && ordinal != Feature.AMBIENT_LEVEL
                    && ordinal != Feature.AMBIENT_VOICE_MODE) {
                if (ordinal != Feature.LEA_STATUS) {
                    return connectedProfile.supports(headsetFeature);
                }
                // Also requires LE Audio to be enabled and the device-info channel to be addressable
                if (connectedProfile.supports(headsetFeature)) {
                    LeaSupport lea = capabilities.lea;
                    if (lea != null) {
                        Object addressOf;
                        try {
                            // Any throwable from resolving the device-info address counts as not
                            // addressable, so the feature reports unsupported instead of failing.
                            addressOf = connectedProfile.channelFor(Feature.DEVICE_INFO);
                        } catch (Throwable t) {
                            addressOf = kotlin.ResultKt.createFailure(t);
                        }
                        if (!(addressOf instanceof kotlin.Result.Failure)) {
                            b = true;
                        }
                    }
                }
                return b;
            }
            // The noise-control features are supported only when the profile supports them and at
            // least one noise-control type is writable.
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

        ConnectionInfo headsetDevice = this.getOrCreateSession();
        java.util.Objects.requireNonNull(headsetDevice);
        SmartTalkingType currentType = headsetDevice.capabilities.speakToChatType;
        // Falls back to the first smart-talking type when the capabilities do not name one.
        SmartTalkingType smartTalkingType = currentType == null ? SmartTalkingType.SMART_TALKING_MODE_TYPE1 : currentType;

        Feature headsetFeature = Feature.SPEAK_TO_CHAT;

        byte[] frame = ProfileExtractor.featureCodec(headsetDevice, headsetFeature).encodeModeToggle(b, smartTalkingType);
        Iterable listOf2;
        if (frame == null) {
            listOf2 = kotlin.collections.CollectionsKt.emptyList();
        } else {
            String text = b ? "ENABLE speak-to-chat" : "DISABLE speak-to-chat";
            listOf2 = Collections.singletonList(new HeadphoneCommand(headsetDevice.channelFor(headsetFeature), text, frame));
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
        int selected = ip.side;
        log(this, "V2 left/right alert NTFY msgType=" + ip.messageType + " selected=" + selected, null, 6);
        Set groupCodes = PayloadParser.groupCodes;
        int msgType = ip.messageType;
        if (groupCodes.contains(msgType)) {
            MutableStateFlow stateFlow;
            Object value;
            do {
                stateFlow = this.stateFlow;
            } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null,
                            null, null, null, null,
                            null, null, null,
                            new LeAudioPendingAlert(EssentialKeys.codeFor(msgType), Integer.valueOf(2), Integer.valueOf(msgType), null, Integer.valueOf(selected), null),
                            true, null, null, null,
                            null, null, null, null, null, null,
                            null, null, null, null, null,
                            false, null, null, null, false,
                            false, -49153, 127)));
        }
    }

    /**
     * Remembers the connected device's name and address as the LE Audio pairing target, then sends
     * the LE Audio queries, the endpoint query among them. Without a connected device it does
     * nothing.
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
            Iterator iterator = ProfileExtractor.leaCommands(this.getOrCreateSession()).iterator();
            while (iterator.hasNext()) {
                this.sendFrame((HeadphoneCommand) iterator.next());
            }
            result = Unit.INSTANCE;
        } catch (Throwable t) {
            result = kotlin.ResultKt.createFailure(t);
        }
        Throwable error = ResultKt.exceptionOrNull(result);
        if (error != null) {
            log(this, "LE endpoint address query could not be sent: " + error.getMessage(), null, 6);
        }
    }

    /**
     * Sends a speak-to-chat frame set that changes only the out time. Sensitivity and voice focus
     * come from the current state, so they are sent unchanged. The state itself is not updated
     * here.
     */
    public final void setSpeakToChatOutTime(ModeOutTime speakToChatOutTime) {
        MutableStateFlow stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change Speak-to-Chat mode out time.");
            return;
        }
        ConnectionInfo session = this.getOrCreateSession();
        SpeakToChatState speakToChatState = ((SonyHeadphoneUiState) stateFlow.getValue()).speakToChatState;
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
        MutableStateFlow stateFlow;
        Object obj;
        SonyHeadphoneUiState sonyHeadphoneUiState;
        GestureOperationsState gestureOperationsState;
        do {
            stateFlow = this.stateFlow;
            obj = stateFlow.getValue();
            sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
            gestureOperationsState = GestureOperationsState.copy$default(sonyHeadphoneUiState.gestureOperationsState, keys, null, null, null, op.values, null, null, null, 238);
        } while (!stateFlow.compareAndSet(obj, SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                false, null, null, gestureOperationsState, null, null, null,
                null, null, null, null, null, null, null,
                null, false, null, null, null, false, false,
                -262145, 127)));
    }

    /**
     * Cancels only the stale and blocked callbacks and resets the awaiting bookkeeping. The Quick
     * Access, audio-route and timeout tasks stay scheduled.
     */
    public final void clearPendingCallbacks() {
        DelayedActionTask staleTask = this.notifyTask;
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
    public final void setSpeakToChatSensitivity(Sensitivity sensitivity) {
        MutableStateFlow stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change Speak-to-Chat sensitivity.");
            return;
        }

        ConnectionInfo session = this.getOrCreateSession();
        SpeakToChatState speakToChatState = ((SonyHeadphoneUiState) stateFlow.getValue()).speakToChatState;
        Iterator iterator = CommandBuilder.buildSpeakToChat(session, sensitivity, speakToChatState.modeOutTime, speakToChatState.voiceFocus).iterator();
        while (iterator.hasNext()) {
            this.sendFrame((HeadphoneCommand) iterator.next());
        }
    }

    /**
     * Stores the reported gesture mappings and their mapping state in the gesture sub-state,
     * keeping the rest of that sub-state from the state read on each attempt.
     */
    public final void onGestureMappings(AssignablePacket gestureMappings) {
        AssignablePacket pp = gestureMappings;
        log(this, "Gesture mappings=".concat(CollectionUtils.joinToString(pp.mappings, null, null, null, new NoopAction((byte) 26), 31)), null, 2);
        MutableStateFlow stateFlow;
        Object obj;
        SonyHeadphoneUiState sonyHeadphoneUiState;
        do {
            stateFlow = this.stateFlow;
            obj = stateFlow.getValue();
            sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
        } while (!stateFlow.compareAndSet(obj,
                SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        false, null, null, GestureOperationsState.copy$default(sonyHeadphoneUiState.gestureOperationsState, null, null, null, pp.mappings, null, null, null, pp.values, 119), null, null, null,
                        null, null, null, null, null, null, null,
                        null, false, null, null, null, false, false,
                        -262145, 127)));
    }

    /**
     * Empties the active command spec in place, so every holder of that object sees it cleared and
     * no longer repeatable.
     */
    public final void resetCache() {
        CommandSpec session = this.activeSession;
        if (session != null) {
            session.repeatable = false;
            session.options.clear();
            session.optionsByName.clear();
        }
    }

    /**
     * Sets upscaling on or off. It returns silently unless a profile is connected, supports
     * upscaling, uses the first V2 table for device info and reports an inquired type code. The
     * state is written before the frame is encoded.
     */
    public final void setUpscaling(boolean z) {
        MutableStateFlow stateFlow = this.stateFlow;
        ConnectionInfo connectedProfile = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
        if (connectedProfile == null) {
            return;
        }
        if (!connectedProfile.supports(Feature.UPSCALING)) {
            return;
        }
        if (connectedProfile.protocolFor(Feature.DEVICE_INFO) != ProtocolTable.SONY_TANDEM_V2_TABLE1) {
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
                SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) obj, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, false, null, null, null, null, null, null, null, null, null, null, null, z, null, null,
                false, null, null, null, false, false, -134217729, 127))) {}
        String str = z ? "AUTO" : "OFF";

        CodecCommands frameConverter;
        // Chooses the codec by the protocol's ordinal. An ordinal outside 0 to 4 is reported and
        // returns after the state was already changed.
        int i = connectedProfile.protocolFor(Feature.DEVICE_INFO).ordinal();
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            ErrorReporter.noWhenBranchMatched();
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
            ChannelAddress channelAddress = connectedProfile.channelFor(Feature.UPSCALING);
            sendIfReady(new HeadphoneCommand(channelAddress, "SET upscaling " + str, frame));
        }
    }

    /**
     * Sets the connection mode (sound quality or stable connection) as setUpscaling does: only for a
     * connected profile that supports it on the first V2 table with an inquired type code, the state
     * written before the frame.
     */
    public final void setConnectionQuality(ConnectionQuality mode) {
        MutableStateFlow stateFlow = this.stateFlow;
        ConnectionInfo connectedProfile = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedProfile;
        if (connectedProfile == null || !connectedProfile.supports(Feature.CONNECTION_QUALITY)
                || connectedProfile.protocolFor(Feature.DEVICE_INFO) != ProtocolTable.SONY_TANDEM_V2_TABLE1) {
            return;
        }
        Integer inquiredTypeCode = connectedProfile.capabilities.connectionQualityInquiredTypeCode;
        if (inquiredTypeCode == null) {
            return;
        }
        Object obj;
        while (!stateFlow.compareAndSet(obj = stateFlow.getValue(),
                SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) obj, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, mode, null, false, null,
                null, null, false, false, -268435457, 127))) {}
        byte[] frame = ProfileExtractor.featureCodec(connectedProfile, Feature.DEVICE_INFO).encodeByteOption((byte) inquiredTypeCode.intValue(), mode);
        if (frame != null) {
            sendIfReady(new HeadphoneCommand(connectedProfile.channelFor(Feature.CONNECTION_QUALITY), "SET connection quality " + mode, frame));
        }
    }

    /**
     * Stores the reported gesture presets and preset state in the gesture sub-state, using the
     * same retry pattern as the other gesture handlers.
     */
    public final void onGesturePresets(PresetListResponse gesturePresets) {
        PresetListResponse sp = gesturePresets;
        log(this, "Gesture presets=" + sp.presets, null, 2);
        MutableStateFlow stateFlow;
        Object obj;
        SonyHeadphoneUiState sonyHeadphoneUiState;
        do {
            stateFlow = this.stateFlow;
            obj = stateFlow.getValue();
            sonyHeadphoneUiState = (SonyHeadphoneUiState) obj;
        } while (!stateFlow.compareAndSet(obj,
                SonyHeadphoneUiState.copy$default(sonyHeadphoneUiState,
                        null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null,
                        false, null, null, GestureOperationsState.copy$default(sonyHeadphoneUiState.gestureOperationsState, null, sp.presets, null, null, null, sp.values, null, null, 221), null, null, null,
                        null, null, null, null, null, null, null,
                        null, false, null, null, null, false, false,
                        -262145, 127)));
    }

    /*
     * Tears down the headphone connection and turns device notifications and user actions into updates
     * of one shared UI state. Almost every state change reads the current value from stateFlow, builds
     * a copy with one sub-state replaced, and calls compareAndSet, looping until no other writer has
     * changed the value in between. Commands for the headphones come from the session returned by
     * getOrCreateSession and are pushed one at a time through sendFrame. A Handler runs the retry and
     * timeout tasks, and the active flag decides whether rescheduleTasks may post them again.
     */
    /**
     * Runs in a fixed order: receivers and classic-identity work, then profile proxies, then
     * monitoring and pending writes, then all handler callbacks, then the SPP manager's session
     * and LE Audio proxy, and last this object's per-connection fields.
     */
    public final void disconnectAll() {
        logger.unregister();
        bluetoothAdapterService.stop();
        BluetoothProfileHolder profileManager = this.scheduler;
        try {
            // unregisterReceiver throws if the receiver is not registered; the failure is caught,
            // so a second call still runs the rest of the teardown.
            profileManager.context.unregisterReceiver(profileManager.receiver);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        int profile;
        List proxies;
        // The closed flag, the listener list and the three proxy fields change under one lock, so
        // the fields are read and nulled as a single step; the closeProfileProxy calls run after
        // the lock is released.
        synchronized (profileManager.lock) {
            profileManager.closed = true;
            profileManager.pending.clear();
            BluetoothProfile leAudioProfile = profileManager.leAudioProfile;
            // 22 is the platform's LE_AUDIO profile id; the variable is reused below when the SPP
            // manager's LE Audio proxy is closed.
            profile = 22;
            Pair leAudioPair;
            if (leAudioProfile != null) {
                Integer profileId = 22;
                leAudioPair = new Pair(profileId, leAudioProfile);
            } else {
                leAudioPair = null;
            }
            BluetoothProfile a2dpProfile = profileManager.a2dpProfile;
            Pair a2dpPair;
            if (a2dpProfile != null) {
                Integer profileId = 2;
                a2dpPair = new Pair(profileId, a2dpProfile);
            } else {
                a2dpPair = null;
            }
            BluetoothProfile alternateProfile = profileManager.alternateLeAudioProfile;
            Pair alternatePair;
            if (alternateProfile != null) {
                Integer profileId = 32;
                alternatePair = new Pair(profileId, alternateProfile);
            } else {
                alternatePair = null;
            }
            // Absent proxies are dropped, so with only A2DP bound the list holds just the pair (2,
            // a2dpProfile).
            proxies = kotlin.collections.ArraysKt.filterNotNull(new Pair[]{leAudioPair, a2dpPair, alternatePair});
            profileManager.leAudioProfile = null;
            profileManager.a2dpProfile = null;
            profileManager.alternateLeAudioProfile = null;
        }
        // With no adapter the collected proxies are not closed; their fields were already nulled
        // above.
        if (profileManager.adapter != null) {
            for (Pair pair : (List<Pair>) proxies) {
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
                    kotlin.ResultKt.createFailure(e);
                }
            }
        }
        stopSafeListening();
        cancelPendingWrites();
        // Passing null removes every pending callback and message on this handler, including the
        // retry and timeout tasks.
        this.handler.removeCallbacksAndMessages(null);
        BluetoothSppManager sppManager = this.commandQueue2;
        sppManager.handler.removeCallbacksAndMessages(null);
        sppManager.pendingConnect = null;
        sppManager.retryCount = 0;
        // deferredConnect is cleared only while holding sppManager.deferredLock.
        synchronized (sppManager.deferredLock) {
            sppManager.deferredConnect = null;
        }
        sppManager.clearDeferredRoute();
        sppManager.handler.removeCallbacks(sppManager.deferredConnectTask);
        BluetoothProfile leAudioProxy = sppManager.leAudioProfile;
        if (leAudioProxy != null) {
            // Switches the id to 32 when isLeAudioSupported says so; otherwise the LE_AUDIO id
            // 22 from above is used.
            if (BluetoothSppManager.isLeAudioSupported()) {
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
                    result = kotlin.Unit.INSTANCE;
                } else {
                    result = null;
                }
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            Throwable error = ResultKt.exceptionOrNull(result);
            if (error != null) {
                sppManager.log("LE Audio closeProfileProxy failed: " + error.getMessage());
            }
        }
        // The proxy reference and LE Audio flags are dropped even when the close failed.
        sppManager.leAudioProfile = null;
        sppManager.leAudioRequested = false;
        sppManager.target = null;
        pendingCommand = null;
        lastVerifiedAsmMode = null;
        expectingWriteResponse = false;
        safeListeningWriteState = null;
        clearPendingCallbacks();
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
     * Drops the writes still waiting for the headphones' confirmation: the optimistic playback
     * toggle, and the pending multipoint toggle with its timeout.
     */
    private void cancelPendingWrites() {
        pendingRequest = null;
        if (leAudioProfile != null) {
            leAudioProfile = null;
            handler.removeCallbacks(audioRouteTracker);
        }
    }

    /**
     * Returns early with a blocked message when the channel is not ready, and with only a log line
     * when the noise-control feature is not writable for the current profile; nothing is sent in
     * either case.
     */
    public final void setWindNoiseReduction(boolean windNoiseReduction) {
        MutableStateFlow stateFlow = this.stateFlow;
        if (!((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady) {
            setBlocked("Sony Tandem channel is not ready; cannot change wind noise reduction.");
            return;
        }
        boolean writable = isFeatureWritable(Feature.NOISE_CONTROL);
        Integer positiveLevel = null;
        if (!writable) {
            log(this, "Noise control write is disabled for current profile", null, 6);
            return;
        }
        // The level comes from the current ASM level: a null or non-positive value gives 10, and
        // anything else is clamped into 1..20. For example, 25 gives 20, 0 gives 10 and 7 stays 7.
        NoiseControlState noiseControlState = ((SonyHeadphoneUiState) stateFlow.getValue()).noiseControlState;
        Integer asmLevel = noiseControlState.ambientLevel;
        int level;
        if (asmLevel != null) {
            if (asmLevel.intValue() > 0) {
                positiveLevel = asmLevel;
            }
            if (positiveLevel != null) {
                level = kotlin.ranges.RangesKt.coerceIn(positiveLevel.intValue(), 1, 20);
            } else {
                level = 10;
            }
        } else {
            level = 10;
        }
        // Voice focus is taken from the snapshot read before the update loop, not from the state
        // the loop writes.
        AmbientMode ambientMode = noiseControlState.ambientVoiceMode ? AmbientMode.VOICE : AmbientMode.NORMAL;
        Object expected;
        SonyHeadphoneUiState current;
        NoiseControlState currentNoiseControl;
        AmbientType mode;
        // Retry until the state update is applied atomically
        do {
            Object value;
            expected = value = stateFlow.getValue();
            current = (SonyHeadphoneUiState) value;
            currentNoiseControl = current.noiseControlState;
            // The mode is forced to noise cancelling whatever mode is current; the copied
            // noise-control state carries the derived level and the new wind flag.
            mode = AmbientType.NOISE_CANCELLING;
        } while (!stateFlow.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(current, null, null, null, null, null, null, null, null, null,
                NoiseControlState.copy(UiStateMappers.withNoiseMode(currentNoiseControl, mode), null, null, null, level, false, windNoiseReduction, false, null, 471), null, null, null, null, false,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                null, false, false, -1025, 127)));
        // Commands are built from the pre-update snapshot's ambient and adaptive settings, sent in
        // list order, and followed by onNcAsmWriteSent once all have been handed to sendFrame.
        ConnectionInfo headphoneDevice = getOrCreateSession();
        Iterator iterator = CommandBuilder.ambientCommands(headphoneDevice, mode, level, ambientMode, noiseControlState.noiseAdaptiveEnabled, noiseControlState.noiseAdaptiveSensitivity, windNoiseReduction).iterator();
        while (iterator.hasNext()) {
            sendFrame((HeadphoneCommand) iterator.next());
        }
        onNcAsmWriteSent();
    }

    /**
     * Only the UI state changes: the gesture state is copied with the keys' on/off flags and the
     * frame's values, and no command is sent to the device.
     */
    public final void setGestureEnabled(FlagListResponse event) {
        log(this, "Gesture enabled=" + event.flags, null, 2);
        MutableStateFlow stateFlow;
        Object expected;
        SonyHeadphoneUiState current;
        do {
            stateFlow = this.stateFlow;
            Object value;
            expected = value = stateFlow.getValue();
            current = (SonyHeadphoneUiState) value;
        } while (!stateFlow.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, GestureOperationsState.copy$default(current.gestureOperationsState, null, null, event.flags, null, null, null, event.values, null, 187), null, null, null, null,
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
            deviceName = DeviceNameResolver.resolve(context);
        }
        log(this, "Debug connect requested: " + deviceName + " (" + address + ")", null, 6);
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, 2147483643, 126)));
        // The third GattInfo argument tags this connection with "debug-adb", and connect gets null
        // as its second argument.
        GattInfo info = new GattInfo(deviceName, address, "debug-adb");
        commandQueue2.connect(info, null);
    }

    /**
     * Does nothing while a pairing guide is already present, so repeated requests are ignored.
     * Otherwise it captures the LE Audio target first, then stores a new pairing setting and
     * restarts the pairing state (no stage, identity kept).
     */
    public final void requestLeAudioPairingGuide() {
        MutableStateFlow stateFlow = this.stateFlow;
        if (((SonyHeadphoneUiState) stateFlow.getValue()).leAudioPendingAlert == null) {
            log(this, "LE Audio pairing guide requested from device detail", null, 6);
            captureLeAudioTarget();
            Object expected;
            SonyHeadphoneUiState current;
            do {
                Object value;
                expected = value = stateFlow.getValue();
                current = (SonyHeadphoneUiState) value;
            } while (!stateFlow.compareAndSet(expected,
                    SonyHeadphoneUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    new LeAudioPendingAlert(true, null, null, null, null, null), false, current.leAudioDevicePairState.forSameDevice(), null, null, null, null, null, null,
                    null, null, null, null, null, null, null, false, null, null, null, false, false, -81921, 127)));
        }
    }

    /**
     * previous is read once before the loop and is used only to log a difference afterwards.
     * Inside the loop, the battery type is mapped through a switch table, and each branch decides
     * which battery fields the reported levels fill.
     */
    public final void updateBattery(BatteryInfo batteryInfo) {
        MutableStateFlow stateFlow = this.stateFlow;
        BatteryState previous = ((SonyHeadphoneUiState) stateFlow.getValue()).batteryState;
        Object expected;
        SonyHeadphoneUiState current;
        BatteryState next;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            current = (SonyHeadphoneUiState) value;
            next = current.batteryState;
            ConnectionInfo headphoneDevice = current.connectedProfile;
            List supported;
            if (headphoneDevice != null) {
                supported = headphoneDevice.capabilities.batteryQueries;
            } else {
                supported = null;
            }
            // A device without a session, or without declared battery types, counts as supporting
            // none; branch 1 then leaves the battery unchanged.
            if (supported == null) {
                supported = kotlin.collections.CollectionsKt.emptyList();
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
                        next = BatteryState.copy(next, null, null, null, CollectionUtils.toArrayList(levels), 15);
                    } else {
                        // The case level is the first reported value, or null when the list is
                        // empty.
                        next = BatteryState.copy(next, null, null, (Integer) CollectionUtils.firstOrNull(levels), CollectionUtils.toArrayList(levels), 6);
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
                    next = BatteryState.copy(next, (Integer) left, (Integer) right, null, CollectionUtils.toArrayList(levels), 8);
                }
            } else if (supported.contains(BatteryType.BATTERY)) {
                Object single = CollectionUtils.firstOrNull(levels);
                Integer singleLevel = (Integer) single;
                if (singleLevel != null && singleLevel.intValue() == 0) {
                    single = null;
                }
                ArrayList levelList = CollectionUtils.toArrayList(levels);
                next = new BatteryState((Integer) single, null, null, null, levelList);
            }
        } while (!stateFlow.compareAndSet(expected,
                SonyHeadphoneUiState.copy$default(current, null, null, null, null, null, null, null, null, next, null, null, null, null, null, false, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                false, false, -513, 127)));
        // The state is read again after the loop, so the comparison and log reflect the stored
        // value; absent levels print as "-", and nothing is logged when the levels did not change.
        BatteryState battery = ((SonyHeadphoneUiState) stateFlow.getValue()).batteryState;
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
     * and deviceName. The pairing state is restarted (no stage, identity kept) before the manager
     * is checked, so it restarts even when the manager is already running and the call returns
     * early.
     */
    public final void startClassicIdentityRelease() {
        MutableStateFlow stateFlow = this.stateFlow;
        GattInfo deviceInfo = ((SonyHeadphoneUiState) stateFlow.getValue()).connectedDevice;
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
                SonyHeadphoneUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                current.leAudioDevicePairState.forSameDevice(), null, null, null, null, null, null, null, null, null, null, null, null, null, false, null,
                null, null, false, false, -65537, 127)));
        Iterable bonded = this.bondedAddresses;
        String name;
        if (deviceInfo == null || (name = deviceInfo.name) == null) {
            name = this.deviceName;
        }
        String normalizedAddress;
        if (controlName != null) {
            normalizedAddress = HeadsetRecord.normalizeAddress(controlName);
        } else {
            normalizedAddress = null;
        }
        ClassicManager classicManager = this.bluetoothAdapterService;
        Context mainContext = classicManager.context;
        if (classicManager.isRunning()) {
            classicManager.log("already running");
            return;
        }
        // Every run starts from IDLE with an empty target and empty handled, pending-bond and
        // freed sets, so nothing carries over from an earlier run.
        classicManager.setState(BondPhase.IDLE, "", null);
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
                enabled = kotlin.ResultKt.createFailure(e);
            }
            // isEnabled is wrapped so that an exception counts as disabled; a missing or disabled
            // adapter ends in the Bluetooth-off failure at the bottom.
            if ((Boolean) (enabled instanceof kotlin.Result.Failure ? Boolean.FALSE : enabled)) {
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
                    classicManager.fail(mainContext.getString(R.string.err_no_control_name));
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
                    if (!ValueEquality.areEqual((String) element, controlAddress)) {
                        others.add(element);
                    }
                }
                classicManager.reportedLeAddresses = CollectionUtils.toSet(others);
                classicManager.attempt = 0;
                // The deadline is two minutes after now on the elapsedRealtime clock, which is
                // monotonic and keeps counting through deep sleep.
                classicManager.deadline = SystemClock.elapsedRealtime() + 120000L;
                List passes = kotlin.collections.CollectionsKt.createListBuilder();
                Object extendedAdvertising;
                try {
                    extendedAdvertising = adapter.isLeExtendedAdvertisingSupported();
                } catch (Throwable e) {
                    extendedAdvertising = kotlin.ResultKt.createFailure(e);
                }
                // An exception from the extended-advertising query counts as unsupported. Two scan
                // passes are queued, the first with flag true and then one with false, both
                // carrying that support value.
                boolean leSupported = (Boolean) (extendedAdvertising instanceof kotlin.Result.Failure ? Boolean.FALSE : extendedAdvertising);
                passes.add(new ScanPass(true, leSupported));
                passes.add(new ScanPass(false, leSupported));
                classicManager.scanPasses = kotlin.collections.CollectionsKt.build(passes);
                // The bond-state receiver is registered at most once; receiverRegistered records
                // whether registration succeeded, so a failed attempt is retried on the next
                // start.
                if (!classicManager.receiverRegistered) {
                    Object registration;
                    try {
                        BondStateReceiver receiver = classicManager.bondReceiver;
                        IntentFilter filter = new IntentFilter("android.bluetooth.device.action.BOND_STATE_CHANGED");
                        filter.addAction("android.bluetooth.action.CSIS_SET_MEMBER_AVAILABLE");
                        registration = mainContext.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
                    } catch (Throwable e) {
                        registration = kotlin.ResultKt.createFailure(e);
                    }
                    classicManager.receiverRegistered = !(registration instanceof kotlin.Result.Failure);
                }
                // A failure while remembering identities is swallowed and does not stop the run;
                // begin is called only after all fields above are set.
                try {
                    HeadsetRegistry.remember(classicManager.collectIdentities());
                } catch (Throwable e) {
                    kotlin.ResultKt.createFailure(e);
                }
                Set reported = classicManager.reportedLeAddresses;
                String safeName = name == null ? "" : name;
                classicManager.log("started reportedLe=" + reported + " name=" + safeName + " control=" + controlAddress);
                classicManager.begin();
                return;
            }
        }
        classicManager.fail(mainContext.getString(R.string.err_bt_off));
    }

    /**
     * Logs the event as NTFY for a notification and RET otherwise, with two-digit hex values:
     * inquiry 5 prints inq=0x05 and switching 18 appends switching=0x12. A null inquiry prints as
     * null, and a null switching value omits that part. Only the mode is stored in the UI state.
     */
    public final void onConnectionQuality(ConnectionQualityEvent event) {
        boolean notification = event.notification;
        ConnectionQuality mode = event.mode;
        String direction = notification ? "NTFY" : "RET";
        Integer inquiry = event.inquiry;
        Number switching = event.switching;
        String switchingText;
        if (switching != null) {
            switchingText = String.format(" switching=0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(switching.intValue())}, 1));
        } else {
            switchingText = null;
        }
        log(this, ("Connection quality " + direction + " " +
                String.format("inq=0x%02X mode=%s%s", Arrays.copyOf(new Object[]{inquiry, mode, switchingText == null ? "" : switchingText}, 3))),
                null, 6);
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value,
                SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, mode, null, false, null,
                null, null, false, false, -268435457, 127)));
    }

    /**
     * Pairs each gesture key with the preset at the same index. A missing preset or OUT_OF_RANGE
     * falls back to the key's default, so keys [A, B, C] with presets [X, OUT_OF_RANGE] give [X,
     * B's default, C's default].
     */
    public final ArrayList getEffectiveStates() {
        GestureOperationsState gestureState = ((SonyHeadphoneUiState) stateFlow.getValue()).gestureOperationsState;
        ArrayList keys = gestureState.buildStates();
        ArrayList effective = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(keys, 10));
        int index = 0;
        for (Object item : keys) {
            int nextIndex = index + 1;
            GesturePreset preset = null;
            // Guards against the index wrapping negative after more than Integer.MAX_VALUE items.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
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
                    preset = key.currentPreset;
                }
            } else {
                preset = key.currentPreset;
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
        DelayedActionTask timeoutTask = this.timeoutTask;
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
        MutableStateFlow stateFlow;
        Object value;
        do {
            stateFlow = this.stateFlow;
        } while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                false, null, null, null, null, null, null, null, null, null, null, null, null, null, available, false, null,
                null, null, false, false, -536870913, 127)));
    }

    /**
     * Builds device commands only when the channel is ready and the session supports playback
     * control. The build's session names no playback route, so the route is the default one: the
     * Tandem commands when there are any, else the Android media fallback.
     */
    public final void sendPlayback(PlaybackCommand action, Producer androidFallback) {
        ConnectionInfo headphoneDevice = getOrCreateSession();
        boolean tandemOnlyPlayback = false;
        MutableStateFlow stateFlow = this.stateFlow;
        boolean tandemAllowed = tandemOnlyPlayback
                || !ValueEquality.areEqual(Boolean.valueOf(headphoneDevice.supports(Feature.PLAYBACK_CONTROL)), Boolean.FALSE);
        boolean channelReady = ((SonyHeadphoneUiState) stateFlow.getValue()).deviceInfo.protocolReady;
        List tandemCommands = kotlin.collections.CollectionsKt.emptyList();
        if (channelReady && tandemAllowed) {
            java.util.Objects.requireNonNull(headphoneDevice);
            Feature playbackFeature = Feature.PLAYBACK_CONTROL;
            byte[] playbackPayload = ProfileExtractor.featureCodec(headphoneDevice, playbackFeature).encodeSubCodeValue(action, headphoneDevice.capabilities.playbackControlType);
            List commands;
            // A null payload from the codec leaves the command list empty, which sends control to
            // the branches below.
            if (playbackPayload != null) {
                String label = "PLAYBACK " + action.name();
                commands = Collections.singletonList(new HeadphoneCommand(headphoneDevice.channelFor(playbackFeature), label, playbackPayload));
            } else {
                commands = null;
            }
            if (commands != null) {
                tandemCommands = commands;
            }
        }
        // Without Tandem commands (channel not ready, no playback control, no frame) the Android
        // media fallback runs.
        if (!tandemCommands.isEmpty()) {
            log(this, "PLAYBACK " + action.name() + " via Tandem", null, 6);
            Iterator iterator = tandemCommands.iterator();
            while (iterator.hasNext()) {
                sendFrame((HeadphoneCommand) iterator.next());
            }
        } else if (!tandemOnlyPlayback) {
            log(this, "PLAYBACK " + action.name() + " via Android media fallback", null, 6);
            androidFallback.invoke();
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
        DelayedActionTask retryTask = this.retryTask;
        Handler handler = this.handler;
        handler.removeCallbacks(retryTask);
        DelayedActionTask timeoutTask = this.timeoutTask;
        handler.removeCallbacks(timeoutTask);
        handler.post(timeoutTask);
    }

    /**
     * Merges one EQ notification into the EQ state, keeping each old field the event does not
     * report. The fields used in the merge are read from the current state inside the loop, so a
     * retry works from fresh data.
     */
    public final void onEqNotification(EqSettings event) {
        EqPresetType type = event.presetType;
        Integer ultMode = event.ultLevel;
        Boolean enabled = event.statusFlag;
        EqPreset preset = event.soundMode;
        Integer clearBass = event.ebbLevel;
        List bands = event.bandLevels;
        ArrayList values = event.values;
        log(this, "EQ/EBB notification type=" + type + " enabled=" + enabled + " preset=" + preset + " clearBass=" + clearBass + " bands=" + bands
                + " values=" + values, null, 6);
        // Retry until the state update is applied atomically
        while (true) {
            MutableStateFlow stateFlow = this.stateFlow;
            Object value;
            Object expected = value = stateFlow.getValue();
            SonyHeadphoneUiState current = (SonyHeadphoneUiState) value;
            ConnectionInfo headphoneDevice = current.connectedProfile;
            EqState eqState = current.eqState;
            EqPreset savedPreset = eqState.savedPreset;
            EqSetting eqSetting;
            if (headphoneDevice != null) {
                eqSetting = headphoneDevice.capabilities.eqConfig;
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
                customizable = EqUtils.hasClearBassBand(eqSetting);
            } else {
                customizable = true;
            }
            // Bands count as reported only when the list is non-empty and the type is one of the
            // listed preset, custom or EBB types; otherwise band levels and bands keep their old
            // values.
            boolean bandsReported = !bands.isEmpty() && CollectionUtils.contains((Iterable) kotlin.collections.SetsKt.setOf(new EqPresetType[]{EqPresetType.PRESET_EQ, EqPresetType.PRESET_EQ_NONCUSTOMIZABLE,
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
                    SonyHeadphoneUiState.copy$default(current, null, null, null, null, null, null, null, null, null, null,
                    new EqState(nextEnabled, nextPreset, savedPreset, nextType, nextClearBass, bandLevels, nextBands, customized, values), null, null, null, false, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null,
                    false, false, -2049, 127))) {
                return;
            }
        }
    }

    /*
     * Receives raw frames and notifications from a connected headphone, decodes them against the
     * current device profile, and keeps an immutable SonyHeadphoneUiState in stateFlow up to date. Every
     * state change goes through a read, copy and compareAndSet loop, so a concurrent update makes the
     * loop retry on the newer value rather than overwrite it. onRxFrame is the receive path: filter by
     * sender, parse, log, optionally capture capability payloads, wake a waiting request, dispatch,
     * then track initial values per feature domain. onTandemChannelReady runs when a transport channel
     * opens. It rebuilds the profile's protocol tables, either restores a cached session or starts a
     * fresh handshake, and the handshake sends a protocol-info request followed by a capability
     * request guarded by a timeout.
     */
    /**
     * Only logs. Commands 0xa9 and 0x45 get dedicated messages (the first logs just the payload
     * length), while any other command, including a null one, is logged with its hex payload at a
     * different level.
     */
    public final void onNotification(UnknownCommand response) {
        Integer num = response.command;
        byte[] payload = response.payload;
        if (num != null && num.intValue() == 0xa9) {
            log(this, "Playback metadata notification len=" + payload.length, null, 2);
        } else if (num != null && num.intValue() == 0x45) {
            log(this, "LE Audio status notification " + HexUtils.toHex(payload), null, 2);
        } else {
            log(this, "Unhandled response command=" + response.command + " payload=" + HexUtils.toHex(payload), null, 6);
        }
    }

    /**
     * The sender address is checked against the session address first, and against the connected
     * GATT address only when there is no session address. A null sender or a null expected address
     * lets the frame through. The match ignores case, so "aa:bb" and "AA:BB" count as the same
     * device.
     */
    public final void onRxFrame(ChannelAddress channel, String str, byte[] frame) {
        String addr;
        CommandSpec session = this.activeSession;
        if (session == null || (addr = session.name) == null) {
            GattInfo gatt = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedDevice;
            addr = gatt != null ? gatt.address : null;
        }
        if (str != null && addr != null && !str.equalsIgnoreCase(addr)) {
            log(this, "Drop RX [" + channel + "] frame from " + str + ": session belongs to " + addr, null, 2);
            return;
        }
        // Without a profile in state the frame is decoded against getOrCreateSession(); any
        // exception it throws is turned into a failure and then into null, so the frame is dropped
        // and logged instead of propagating.
        ConnectionInfo device = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedProfile;
        if (device == null) {
            Object result;
            try {
                result = getOrCreateSession();
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            if (result instanceof kotlin.Result.Failure) {
                result = null;
            }
            device = (ConnectionInfo) result;
            if (device == null) {
                log(this, "Drop RX [" + channel + "] frame: no connected device yet", null, 6);
                return;
            }
        }
        // The profile is looked up before parsing so that ProfileExtractor decodes the frame with
        // this device's tables.
        ProfileExtractor profiles = ProfileExtractor.INSTANCE;
        ByteSerializable message = ProfileExtractor.parseResponse(device, channel, frame);
        String hex = HexUtils.toHex(frame);
        StringBuilder spb = new StringBuilder("RX [");
        spb.append(channel);
        spb.append("] ");
        spb.append(hex);
        spb.append(" · ");
        spb.append(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(message.getClass()).getSimpleName());
        log(this, spb.toString(), LogLevel.RX, 4);
        // While capture is enabled, keep each distinct capability payload per target, feature and command.
        CapabilityCapture debugSession = this.cachedSessionB;
        // Capture runs only while a sink exists and the active session has capture switched on and
        // not yet finished; non-capability message types are never stored.
        if (debugSession != null) {
            CommandSpec session2 = this.activeSession;
            if (session2 != null && session2.captureEnabled && !session2.captureFinished) {
                Objects.checkIndex(0, 16);
                if ((message instanceof ProtocolInfoReply) || (message instanceof SupportedFunctionsReply) || (message instanceof DeviceInfoPayload) || (message instanceof CapabilityInfo) || (message instanceof NcAsmCapabilityInfo) || (message instanceof EqResult) || (message instanceof PlayStatusReply) || (message instanceof UpscalingCapability) || (message instanceof QuickAccessReply) || (message instanceof AssignableSettingsCapability) || (message instanceof PresetListResponse) || (message instanceof MultipointCapability) || (message instanceof LinkStatus) || (message instanceof SafeListeningCapability) || (message instanceof ItemsResult)) {
                    String targetName = session2.identifier;
                    // Both the target identifier and the counter must be present, otherwise
                    // nothing is captured for this frame.
                    if (targetName != null) {
                        Integer num = session2.counter;
                        if (num != null) {
                            int slot = num.intValue();
                            int feature = session2.maxCount;
                            // The key's command is 14 when the first frame byte is 15 and 12
                            // otherwise, and an empty frame also gives 12. The stored data is the
                            // frame minus its first byte, so {15, 1, 2} is kept as {1, 2} under
                            // command 14.
                            boolean isAck = true;
                            Byte first = kotlin.collections.ArraysKt.firstOrNull(frame);
                            if (first == null || first.byteValue() != 15) {
                                isAck = false;
                            }
                            int actualCommand = isAck ? 14 : 12;
                            byte[] rawData = kotlin.collections.CollectionsKt.toByteArray(kotlin.collections.ArraysKt.drop(frame, 1));
                            CapabilityKey key = new CapabilityKey();
                            key.identifier = targetName;
                            key.storeGroup = feature;
                            key.commandTableNumber = actualCommand;
                            VarHandle.storeStoreFence();
                            HashMap captures = (HashMap) debugSession.payload;
                            CapabilityValue captured = (CapabilityValue) captures.get(key);
                            // The first payload for a key creates an entry stamped with the
                            // current counter; storing a copy keeps later changes to rawData out
                            // of the capture.
                            if (captured == null) {
                                ArrayList list = kotlin.collections.CollectionsKt.arrayListOf(new byte[][]{Arrays.copyOf(rawData, rawData.length)});
                                CapabilityValue entry = new CapabilityValue();
                                entry.capabilityCounter = slot;
                                entry.capabilities = list;
                                VarHandle.storeStoreFence();
                                captures.put(key, entry);
                            } else {
                                ArrayList list = captured.capabilities;
                                // Frames for a key whose entry carries a different counter are
                                // ignored rather than replacing the entry. With a matching
                                // counter, a payload is appended only if no byte-for-byte equal
                                // one is already listed.
                                if (captured.capabilityCounter == slot) {
                                    if (list.isEmpty()) {
                                        list.add(Arrays.copyOf(rawData, rawData.length));
                                    } else {
                                        boolean contains = false;
                                        Iterator it = list.iterator();
                                        while (true) {
                                            if (it.hasNext()) {
                                                if (Arrays.equals((byte[]) it.next(), rawData)) {
                                                    contains = true;
                                                    break;
                                                }
                                            } else {
                                                break;
                                            }
                                        }
                                        if (!contains) {
                                            list.add(Arrays.copyOf(rawData, rawData.length));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the single registered waiter is checked. Its result is stored before countDown, so
        // a thread returning from await on the latch sees the message.
        PendingResponse waiter = (PendingResponse) this.commandQueue.current.get();
        if (waiter != null && ((Boolean) waiter.matcher.invoke(message)).booleanValue()) {
            waiter.result = message;
            waiter.latch.countDown();
        }
        // Dispatch happens before the initial-value bookkeeping, so state from this message is
        // applied before readiness is checked.
        dispatchMessage(message, channel);
        LinkedHashSet linkedHashSet = this.awaitingDomains;
        // Maps the message type to a feature domain. Types not listed here, such as most
        // capability replies, never clear a domain.
        if (this.initialValuesPending) {
            Objects.checkIndex(0, 28);
            Feature domain = null;
            if (message instanceof DeviceInfoPayload) {
                domain = Feature.DEVICE_INFO;
            } else if (message instanceof BatteryInfo) {
                domain = Feature.BATTERY;
            } else if (message instanceof NoiseControlStatus) {
                domain = Feature.NOISE_CONTROL;
            } else if ((message instanceof EqSettings) || (message instanceof EqResult)) {
                domain = Feature.EQ;
            } else if ((message instanceof PlaybackResponse) || (message instanceof VolumeResponse) || (message instanceof PlayStatusReply) || (message instanceof PlaybackMetadataField)) {
                domain = Feature.PLAYBACK_CONTROL;
            } else if ((message instanceof LinkStatus) || (message instanceof LeaParameterNotification) || (message instanceof EffectNamesReply) || (message instanceof FeatureStatus) || (message instanceof LeaSettingAvailability) || (message instanceof KeyStatus)) {
                domain = Feature.LEA_STATUS;
            } else if ((message instanceof OptionListPacket) || (message instanceof QuickAccessUpdate)) {
                domain = Feature.QUICK_ACCESS;
            } else if ((message instanceof PresetListResponse) || (message instanceof FlagListResponse) || (message instanceof AssignablePacket)) {
                domain = Feature.GESTURE_OPERATIONS;
            } else if (message instanceof WearingStatus) {
                domain = Feature.WEARING_STATUS;
            } else if ((message instanceof SpeakToChatStatusUpdate) || (message instanceof SpeakToChatParam)) {
                domain = Feature.SPEAK_TO_CHAT;
            } else if ((message instanceof MultipointStatus) || (message instanceof DeviceListStatus) || (message instanceof SourceSwitchStatus) || (message instanceof BoolStatus)) {
                domain = Feature.MULTIPOINT;
            }
            // remove returns false for a domain already answered, so repeated messages neither log
            // again nor re-run the readiness check.
            if (domain != null && linkedHashSet.remove(domain)) {
                log(this, linkedHashSet.isEmpty() ? "Initial value " + domain + " received; every domain answered, waiting for the channel to settle" : "Initial value " + domain + " received; waiting for " + linkedHashSet, null, 2);
                checkEssentialsReady();
            }
            // Called for every frame while initial values are pending, whether or not it matched a
            // domain.
            scheduleEssentialsTimeout();
        }
    }

    /**
     * Matches the device against the model catalog to fill in variant, label and image. The model
     * name comes from state or, failing that, from the GATT name with a leading "LE_" removed, so
     * "LE_ABC" is looked up as "ABC". When no catalog entry is chosen, label and image become null
     * and the variant falls back to the state's name or its code.
     */
    public final DeviceInfoState resolveDeviceConfig(DeviceInfoState state, GattInfo gatt) {
        String modelName = state.modelName;
        if (modelName == null) {
            if (gatt != null && gatt.name != null) {
                modelName = kotlin.text.StringsKt.removePrefix(gatt.name, "LE_");
            } else {
                modelName = null;
            }
        }
        ModelCatalog catalog = this.eventBus;
        String variantName = state.modelColor;
        if (variantName == null) {
            variantName = VariantNames.fromCode(state.modelColorCode);
        }
        Integer colorCode = state.modelColorCode;
        String modelKey = NameNormalizer.modelKey(modelName);
        ModelMatch match = null;
        // Candidates are catalog entries whose normalized model key equals the device's; a null
        // key or an empty candidate list skips matching entirely.
        if (modelKey != null) {
            Iterable entries = (List) catalog.entries;
            ArrayList candidates = new ArrayList<>();
            for (Object candidate : entries) {
                if (ValueEquality.areEqual(NameNormalizer.modelKey(((ModelEntry) candidate).model), modelKey)) {
                    candidates.add(candidate);
                }
            }
            if (!candidates.isEmpty()) {
                String variantKey = NameNormalizer.variantKey(variantName);
                // A catalog lookup is attempted only if a color code is known or the variant does
                // not normalize to the same key as "Default".
                if (colorCode != null || !variantKey.equals(NameNormalizer.variantKey("Default"))) {
                    // Exact color code first, then its low nibble, then the variant name.
                    ModelEntry entry = null;
                    for (Object candidate : candidates) {
                        Integer code = ((ModelEntry) candidate).code;
                        if (code != null && colorCode != null && code.intValue() == colorCode.intValue()) {
                            entry = (ModelEntry) candidate;
                            break;
                        }
                    }
                    if (entry == null) {
                        if (colorCode != null) {
                            // The low-nibble fallback compares only the bottom four bits, so color
                            // code 0x23 matches a catalog entry coded 3.
                            int lowNibble = colorCode.intValue() & 0xf;
                            for (Object candidate : candidates) {
                                Integer code = ((ModelEntry) candidate).code;
                                if (code != null && code.intValue() == lowNibble) {
                                    entry = (ModelEntry) candidate;
                                    break;
                                }
                            }
                        }
                        if (entry == null) {
                            for (Object candidate : candidates) {
                                if (NameNormalizer.variantKey(((ModelEntry) candidate).variant).equals(variantKey)) {
                                    entry = (ModelEntry) candidate;
                                    break;
                                }
                            }
                        }
                    }
                    if (entry != null) {
                        String model = entry.model;
                        String variant = entry.variant;
                        String label = entry.label;
                        String image = entry.image;
                        match = new ModelMatch();
                        match.model = model;
                        match.variant = variant;
                        match.label = label;
                        match.image = image;
                        VarHandle.storeStoreFence();
                    }
                }
            }
        }
        // The colour code always comes from state; only variant, label and image depend on whether
        // a catalog entry matched.
        String label = match != null ? match.label : null;
        String image = match != null ? match.image : null;
        String variant;
        if (match != null) {
            variant = match.variant;
        } else {
            variant = state.modelColor;
            if (variant == null) {
                variant = VariantNames.fromCode(state.modelColorCode);
            }
        }
        return DeviceInfoState.copyWithDefaults(state, null, null, null, variant, state.modelColorCode, label, image, null, null, 903);
    }

    /**
     * Logs the reported capability. A non-empty address list replaces bondedAddresses and the LE
     * addresses in state, while an empty list changes nothing.
     */
    public final void onLeaTable2(ItemsResult capability) {
        Object[] objArr = new Object[4];
        objArr[0] = capability.inquiredType;
        objArr[1] = capability.value;
        objArr[2] = capability.values;
        // Only an inquired type 4 reply carries addresses; the others read as an empty list.
        List<String> addresses = capability.names != null ? capability.names : Collections.emptyList();
        objArr[3] = addresses;
        log(this, String.format("LEA Table2 capability type=0x%02X compatibility=%s modes=%s addresses=%s", Arrays.copyOf(objArr, 4)), null, 6);
        if (!addresses.isEmpty()) {
            this.bondedAddresses = addresses;
            log(this, "LE endpoint addresses reported: " + addresses, null, 6);
            MutableStateFlow stateHolder = this.stateFlow;
            // Retries until compareAndSet succeeds, rebuilding the copy from the latest value each
            // time so a concurrent state change is kept.
            while (true) {
                Object value = stateHolder.getValue();
                SonyHeadphoneUiState value2 = (SonyHeadphoneUiState) value;
                if (stateHolder.compareAndSet(value, SonyHeadphoneUiState.copy$default(value2, null, null, null, null, null, null, null, null, null, null, null, null, LeaState.copy(value2.leaState, null, null, null, null, null, addresses, null, 95), null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -8193, 127))) {
                    break;
                }
            }
        }
    }

    /**
     * Runs when a transport channel is ready, and its steps depend on each other in order. First
     * the profile is rebuilt for the new transport and protocol table. Then the playback text
     * fields are normalized, then a matching cached session is restored, and only if none is
     * restored does a new handshake start.
     */
    public final void onTandemChannelReady(SonyBleConnectionInfo info) {
        Set<ChannelAddress> createdChannels = info.channels;
        String transport = info.transport;
        MutableStateFlow stateHolder = this.stateFlow;
        while (true) {
            Object value = stateHolder.getValue();
            SonyHeadphoneUiState value2 = (SonyHeadphoneUiState) value;
            ConnectionInfo profile = value2.connectedProfile;
            // When no profile is stored yet, one is derived from the GATT info; with neither,
            // device stays null and the state gets null controls.
            if (profile == null) {
                GattInfo gatt = value2.connectedDevice;
                if (gatt != null) {
                    profile = CommandBuilder.fromDevice(gatt);
                } else {
                    profile = null;
                }
            }
            ConnectionInfo device = profile != null ? ConnectionInfo.copy(profile, EssentialKeys.transportFor(transport), null, null, null, null, null, null, null, null, 0, false, 131007) : null;
            if (device != null) {
                ProfileExtractor factory = ProfileExtractor.INSTANCE;
                UUID uuid = info.sppUuid;
                HeadphoneCapabilities capabilities = device.capabilities;
                ProtocolTable mdrTable = null;
                // Table choice: an SPP_MDR channel gives V2 unless the service UUID starts with
                // one of the two listed prefixes, which gives V1. A null UUID gives V2. A
                // GATT_V2_HPC channel without SPP_MDR also gives V2, and any other channel set
                // leaves the tables untouched.
                if (!createdChannels.isEmpty()) {
                    if (createdChannels.contains(ChannelAddress.SPP_MDR)) {
                        if (uuid == null) {
                            mdrTable = ProtocolTable.SONY_TANDEM_V2_TABLE1;
                        } else {
                            String uuidString = uuid.toString().toLowerCase(Locale.ROOT);
                            mdrTable = uuidString.startsWith("96cc203e") || uuidString.startsWith("ba69e0f5") ? ProtocolTable.SONY_TANDEM_V1_TABLE1 : ProtocolTable.SONY_TANDEM_V2_TABLE1;
                        }
                    } else if (createdChannels.contains(ChannelAddress.GATT_V2_HPC)) {
                        mdrTable = ProtocolTable.SONY_TANDEM_V2_TABLE1;
                    }
                }
                if (mdrTable != null) {
                    ProtocolTable currentTable = device.protocolFor(Feature.DEVICE_INFO);
                    Map newTables = device.protocols;
                    // If the DEVICE_INFO table already equals the chosen one, only the channel
                    // routing is recomputed. Otherwise every domain is mapped to the new table,
                    // routing is recomputed from the new map and the revision goes up by one.
                    if (mdrTable == currentTable) {
                        device = ConnectionInfo.copy(device, null, null, null, ConnectionInfo.routeFeatures(newTables, capabilities, createdChannels), null, null, null, null, null, 0, false, 130559);
                    } else {
                        LinkedHashMap newTablesMap = new LinkedHashMap(kotlin.collections.MapsKt.mapCapacity(newTables.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) newTables.entrySet()) {
                            newTablesMap.put(entry.getKey(), mdrTable);
                        }
                        device = ConnectionInfo.copy(device, null, null, newTablesMap, ConnectionInfo.routeFeatures(newTablesMap, capabilities, createdChannels), null, null, null, null, null, 0, false, 130303);
                        device = ConnectionInfo.copy(device, null, null, null, null, null, null, null, null, null, device.revision + 1, false, 16383);
                    }
                }
            }
            EqUiCapability controls = device != null ? EqUiCapability.eqUiCapabilityOf(device) : null;
            DeviceInfoState copyWithDefaults = DeviceInfoState.copyWithDefaults(value2.deviceInfo, null, null, null, null, null, null, null, null, null, 127);
            List keys = EssentialKeys.keysFor(device);
            if (stateHolder.compareAndSet(value, SonyHeadphoneUiState.copy$default(value2, null, null, null, null, null, info, device, copyWithDefaults, null, null, null, controls, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, keys, false, false, 2147479099, 124))) {
                break;
            }
        }
        log(this, "Tandem channel ready: transport=" + transport + ", mtu=" + info.mtu + ", writable=" + info.writableValueLength + ", channels=" + createdChannels, null, 6);
        // Null title, album or artist become empty strings, so later readers of playback state do
        // not need null checks.
        while (true) {
            Object value3 = stateHolder.getValue();
            SonyHeadphoneUiState value4 = (SonyHeadphoneUiState) value3;
            PlaybackInfo playback = value4.playbackState;
            String str = playback.track;
            if (str == null) {
                str = "";
            }
            String str2 = playback.album;
            if (str2 == null) {
                str2 = "";
            }
            String str3 = playback.artist;
            if (str3 == null) {
                str3 = "";
            }
            if (stateHolder.compareAndSet(value3, SonyHeadphoneUiState.copy$default(value4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, new PlaybackInfo(str, str3, str2, playback.volume, playback.volumeStep), null, null, null, null, null, null, false, null, null, null, false, false, -8388609, 127))) {
                break;
            }
        }
        GattInfo gatt2 = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
        String str4 = gatt2 != null ? gatt2.address : null;
        CommandSpec cached = this.cachedSession;
        Handler handler = this.handler;
        // Both addresses are turned into control addresses through registry aliases when one is
        // known, and the cached session is reused only if AddressMatcher says they match.
        if (cached != null && str4 != null) {
            String str5 = cached.name;
            if (str5 != null) {
                HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
                HeadsetRecord cachedDevice = HeadsetRegistry.findByAlias(str5);
                if (cachedDevice != null && cachedDevice.control != null) {
                    str5 = cachedDevice.control;
                }
            } else {
                str5 = null;
            }
            HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
            HeadsetRecord findByAlias = HeadsetRegistry.findByAlias(str4);
            String str6;
            if (findByAlias == null || (str6 = findByAlias.control) == null) {
                str6 = str4;
            }
            boolean sameTarget = HeadsetRegistry.sameDevice(str5, str6);
            DelayedActionTask restoreTask = this.cacheRestoreTask;
            if (sameTarget) {
                log(this, "Restoring cached capability session for tandem target migration: control=" + str6 + ", identifier=" + cached.identifier, null, 6);
                // The cached session becomes active and is re-addressed to the current connection
                // before the saved commands are replayed.
                this.activeSession = cached;
                cached.name = str4;
                this.cachedSession = null;
                this.connectionInfo = null;
                handler.removeCallbacks(restoreTask);
                LinkedHashMap commands = cached.commands;
                // Saved commands are sorted by key, then deduplicated on (kind, id) so the first
                // in sorted order wins; for example, two commands with the same kind and id keep
                // only the one with the lower key.
                SortOrder comparator = new SortOrder((byte) 17);
                TreeMap treeMap = new TreeMap(comparator);
                treeMap.putAll(commands);
                List saved = CollectionUtils.toList((Iterable) treeMap.values());
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                Iterator it = saved.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (hashSet.add(new Pair(((SupportedFunction) next).table, ((SupportedFunction) next).code))) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    while (true) {
                        Object value5 = stateHolder.getValue();
                        SonyHeadphoneUiState value6 = (SonyHeadphoneUiState) value5;
                        ConnectionInfo restored = value6.connectedProfile;
                        if (restored != null) {
                            restored = SupportTableUtils.withSupportTable(restored, arrayList, restored.protocolFor(Feature.DEVICE_INFO), true);
                        }
                        if (stateHolder.compareAndSet(value5, SonyHeadphoneUiState.copy$default(value6, null, null, null, null, null, null, restored, null, null, null, null, restored != null ? EqUiCapability.eqUiCapabilityOf(restored) : null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, EssentialKeys.keysFor(restored), false, false, -4225, 125))) {
                            break;
                        }
                    }
                }
                // A restored session skips the handshake below, because returning here stops
                // protocol-info and capability requests from being resent.
                refreshDeviceState(true);
                return;
            }
            log(this, "Discarding cached tandem session: cached=" + str5 + ", new=" + str6, null, 6);
            this.cachedSession = null;
            this.connectionInfo = null;
            handler.removeCallbacks(restoreTask);
        }
        CommandSpec current = this.activeSession;
        // A new handshake starts only if no session exists or the existing one has neither
        // requested capabilities nor finished its handshake; otherwise the method ends here.
        if (current == null || (!current.capabilityRequested && !current.handshakeDone)) {
            ConnectionInfo device2 = getOrCreateSession();
            GattInfo gatt3 = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
            int tableOrdinal = device2.protocolFor(Feature.DEVICE_INFO).ordinal();
            // The session's second argument is 0 when the DEVICE_INFO table ordinal is 0 or 1 and
            // 1 otherwise, so ordinal 3 gives 1.
            CommandSpec created = new CommandSpec(gatt3 != null ? gatt3.address : null, tableOrdinal != 0 && tableOrdinal != 1 ? 1 : 0);
            this.activeSession = created;
            try {
                CodecCommands frameParser;
                switch (device2.protocolFor(Feature.DEVICE_INFO).ordinal()) {
                    case 0:
                        frameParser = SonyCommandCodec.INSTANCE;
                        break;
                    case 1:
                        frameParser = SonyFrameParser.INSTANCE;
                        break;
                    case 2:
                        frameParser = SppCommandBuilder.INSTANCE;
                        break;
                    case 3:
                        frameParser = TandemV2Table2Parser.INSTANCE;
                        break;
                    case 4:
                        frameParser = SensorFrameParser.INSTANCE;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                byte[] infoRequest = frameParser.protocolInfoRequest();
                if (infoRequest != null) {
                    sendFrame(new HeadphoneCommand(device2.channelFor(Feature.DEVICE_INFO), "GET protocol info", infoRequest));
                }
            } catch (Throwable th) {
                kotlin.ResultKt.createFailure(th);
            }
            GattInfo gatt4 = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
            String str7 = gatt4 != null ? gatt4.address : null;
            if (str7 != null && !StringUtils.isBlank(str7)) {
                Object outcome;
                try {
                    outcome = CommandReplay.capabilityRequest(device2);
                } catch (Throwable th) {
                    outcome = kotlin.ResultKt.createFailure(th);
                }
                HeadphoneCommand capabilityRequest = (HeadphoneCommand) (outcome instanceof kotlin.Result.Failure ? null : outcome);
                // On a successful capability request the session is flagged and the timeout task
                // is restarted. If no request can be built, or the connected address is blank, the
                // code falls back to probeSupportFunctions.
                if (capabilityRequest != null) {
                    created.capabilityRequested = true;
                    log(this, "Sending GET_CAPABILITY_INFO (SC counter gate)", null, 6);
                    sendFrame(capabilityRequest);
                    DelayedActionTask timeoutTask = this.batteryTracker;
                    handler.removeCallbacks(timeoutTask);
                    handler.postDelayed(timeoutTask, 2500L);
                    return;
                }
            }
            probeSupportFunctions(device2);
        }
    }

    /**
     * Records the headset's LE identity. A non-empty LE list updates bondedAddresses and state,
     * and the unique address together with the LE addresses is then passed to the registry. The
     * bond is resolved using the model name, or the GATT name when the model name is blank.
     */
    public final void onLeaIdentity(EffectNamesReply identity) {
        LinkFeature kind = identity.effect;
        String localAddress = identity.name;
        List leAddresses = identity.alternateNames;
        log(this, "LEA identity " + kind + " unique=" + localAddress + " le=" + leAddresses, null, 6);
        MutableStateFlow stateHolder = this.stateFlow;
        if (!leAddresses.isEmpty()) {
            this.bondedAddresses = leAddresses;
            while (true) {
                Object value = stateHolder.getValue();
                SonyHeadphoneUiState value2 = (SonyHeadphoneUiState) value;
                if (stateHolder.compareAndSet(value, SonyHeadphoneUiState.copy$default(value2, null, null, null, null, null, null, null, null, null, null, null, null, LeaState.copy(value2.leaState, null, null, null, null, null, leAddresses, null, 95), null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -8193, 127))) {
                    break;
                }
            }
        }
        ArrayList allAddresses = CollectionUtils.plus(Collections.singletonList(localAddress), leAddresses);
        Object outcome;
        try {
            HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
            String classicAddress = this.connectedAddress;
            String deviceName = ((SonyHeadphoneUiState) stateHolder.getValue()).deviceInfo.modelName;
            if (deviceName == null || StringUtils.isBlank(deviceName)) {
                GattInfo gatt = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
                deviceName = gatt != null ? gatt.name : null;
            }
            HeadsetRegistry.update(classicAddress, allAddresses, getBondedDeviceAddresses(), this.currentSlots, deviceName, this.session, null, 128);
            outcome = HeadsetRegistry.proveControlAddress(localAddress, localAddress);
        } catch (Throwable th) {
            outcome = kotlin.ResultKt.createFailure(th);
        }
        // Only the exception's class name is logged; the failure is not rethrown, and
        // pairedDevices is still updated afterwards.
        Throwable error = ResultKt.exceptionOrNull(outcome);
        if (error != null) {
            log(this, "Recording headset identity failed: ".concat(error.getClass().getSimpleName()), null, 6);
        }
        this.pairedDevices = allAddresses;
    }

    /**
     * Does nothing when playback control is unsupported. Otherwise it clears any pending request
     * and sends TRACK_UP with a callback bound to this service.
     */
    public final void requestTrackUp() {
        if (!isFeatureSupported(Feature.PLAYBACK_CONTROL)) {
            return;
        }
        this.pendingRequest = null;
        PlaybackCommand command = PlaybackCommand.TRACK_UP;
        CapabilityExchangeTask callback = new CapabilityExchangeTask((byte) 0);
        callback.service = this;
        // The fence orders the write of callback.service before the callback object is handed to
        // sendPlayback.
        VarHandle.storeStoreFence();
        sendPlayback(command, callback);
    }

    /*
     * Turns incoming headset frames (identity keys, paired history, LE Audio settings and status,
     * Tandem changes) into updates of a shared UI state, and sends playback and safe-listening
     * commands out. Every state change goes through `stateFlow` with a read, copy and compareAndSet
     * loop that repeats until no other writer has raced it. The hand-over progress kept in `logger` is
     * moved forward only when a frame matches the step it is waiting on. Delayed work goes through
     * `handler`: a callback is removed before it is posted again, so only one copy is ever queued.
     */
    // Handles received identity keys, playback commands, paired history, LE Audio settings
    // and Tandem target changes. These members are used here but declared in other parts:
    //   log, sendDeviceSpecificFrame, getBondedDeviceAddresses, isFeatureSupported,
    //   captureLeAudioTarget, sendPlayback, rescheduleTasks, isSlotMatch
   /**
    * Records a new identity key once and retries headset identity resolution for the reported
    * addresses. A key already held, compared with `Arrays.equals`, returns at once with nothing
    * logged.
    */
   public final void onIrkReceived(KeyStatus frame) {
      byte[] irk = frame.key;
      int length = irk.length;
      int index = 0;
      // A key made only of zero bytes carries no identity.
      while (index < length) {
         if (irk[index] == 0) {
            index++;
            continue;
         }
         // If the list is empty, the lookup is skipped and the key is added straight away.
         List known = this.key;
         lookup: {
            if (known == null || !known.isEmpty()) {
               Iterator iterator = known.iterator();
               do {
                  if (!iterator.hasNext()) {
                     break lookup;
                  }
               } while (!Arrays.equals((byte[]) iterator.next(), irk));
               return;
            }
         }
         // Returns a new list, and the re-resolution below uses this grown list.
         this.key = kotlin.collections.CollectionsKt.plus((java.util.Collection) this.key, irk);
         log(this, "LEA IRK received (" + irk.length + " bytes)", null, 6);
         List reportedAddresses = this.currentSlots;
         if (!reportedAddresses.isEmpty()) {
            log(this, "Re-resolving reported addresses " + reportedAddresses + " with the new IRK", null, 6);
            Object result;
            try {
               // Failures are caught and wrapped into a result value, so a resolution error is
               // only logged and the key stays stored.
               result = HeadsetRegistry.update(connectedAddress, reportedAddresses, getBondedDeviceAddresses(), this.key, null, null, null, 240);
            } catch (Throwable failure) {
               result = kotlin.ResultKt.createFailure(failure);
            }
            Throwable failure = ResultKt.exceptionOrNull(result);
            if (failure != null) {
               log(this, "Re-resolving headset identity failed: ".concat(failure.getClass().getSimpleName()), null, 6);
            }
         }
         return;
      }
      log(this, "LEA IRK is all zero; ignoring", null, 6);
   }

   /**
    * Sends play or pause according to the current status and shows the expected outcome at once.
    * For example, PLAYING sends PAUSE and shows PAUSED; any other status, null included, sends
    * PLAY and shows PLAYING.
    */
   public final void togglePlayback() {
      if (!isFeatureSupported(Feature.PLAYBACK_CONTROL)) {
         return;
      }
      MutableStateFlow stateHolder = this.stateFlow;
      PlaybackState current = ((SonyHeadphoneUiState) stateHolder.getValue()).playbackStatus;
      PlaybackState optimistic = PlaybackState.PLAYING;
      PlaybackCommand action;
      if (current == optimistic) {
         action = PlaybackCommand.PAUSE;
      } else {
         action = PlaybackCommand.PLAY;
      }
      // `optimistic` starts as PLAYING and changes only on the PAUSE branch, so it always matches
      // the action being sent.
      if (action == PlaybackCommand.PAUSE) {
         optimistic = PlaybackState.PAUSED;
      }
      // The optimistic state is trusted until this deadline passes.
      long expiresAt = SystemClock.elapsedRealtime() + 2500L;
      PlaybackWait pending = new PlaybackWait();
      pending.state = optimistic;
      pending.expiresAt = expiresAt;
      // The fence makes the fields of `pending` visible before the object is published to
      // `pendingRequest`.
      VarHandle.storeStoreFence();
      pendingRequest = pending;
      Object current0;
      SonyHeadphoneUiState uiState;
      // The status is written before the command goes out, so the UI reflects the toggle even if
      // the reply is slow.
      do {
         Object value;
         current0 = value = stateHolder.getValue();
         uiState = (SonyHeadphoneUiState) value;
      } while (!stateHolder.compareAndSet(current0,
              SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
              null, null, null, null, null, null, optimistic, null, null, null, null, null, null, null, false, null, null,
              null, false, false, -4194305, 127)));
      CapabilityExchangeTask event = new CapabilityExchangeTask((byte) 1);
      event.service = this;
      VarHandle.storeStoreFence();
      sendPlayback(action, event);
   }

   /**
    * Stores the headset's paired-history mode, refreshes its registry bond and may move a waiting
    * hand-over forward. Frames for another table or type are logged and dropped.
    */
   public final void onPairedHistory(LinkStatus frame) {
      FunctionTable table = frame.table;
      DeviceSetting pairedHistory = frame.setting;
      Integer type = frame.code;
      if (!isSlotMatch(table, type)) {
         FunctionTable ignoredTable = frame.table;
         // Formats the type as two-digit hex, so a type of 5 prints as "0x05".
         String typeHex = type != null
                 ? String.format("0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(type.intValue())}, 1)) : null;
         log(this, "Ignoring LEA paired history from unexpected table/type table=" + ignoredTable + " type=" + typeHex, null, 6);
         return;
      }
      log(this, "LEA paired history " + frame.feature + " pairedHistory=" + pairedHistory, null, 6);
      MutableStateFlow stateHolder = this.stateFlow;
      LeaState leaState = ((SonyHeadphoneUiState) stateHolder.getValue()).leaState;
      String historyName;
      // A frame with no mode keeps the previously stored history, so an empty frame never clears
      // it.
      if (pairedHistory == null || (historyName = pairedHistory.name()) == null) {
         historyName = leaState.pairedHistory;
      }
      // `updated` is built once from a snapshot, so a retry of the loop below writes the same
      // LeaState again.
      LeaState updated = LeaState.copy(leaState, null, null, null, null, historyName, null, frame.values, 47);
      Object current;
      SonyHeadphoneUiState next;
      do {
         Object value;
         current = value = stateHolder.getValue();
         next = SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, updated, null,
                 false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                 null, null, null, false, false, -8193, 127);
      } while (!stateHolder.compareAndSet(current, next));
      GattInfo device = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
      if (device != null && device.address != null) {
         try {
            // Passes whether the mode is BOTH_CLASSIC_BT_BLE; a failure is wrapped and dropped so
            // the hand-over check below still runs.
            HeadsetRegistry.update(connectedAddress, kotlin.collections.CollectionsKt.emptyList(), null, null, null, null, pairedHistory != null && pairedHistory.name().equals("BOTH_CLASSIC_BT_BLE"), 124);
         } catch (Throwable failure) {
            kotlin.ResultKt.createFailure(failure);
         }
      }
      String history = updated.pairedHistory;
      BatteryStore currentLogger = this.logger;
      // The hand-over advances only in this exact step and with a known history; otherwise the
      // history is just stored in the UI state.
      if ((HandoverStep) currentLogger.step == HandoverStep.WAITING_FOR_PAIRED_HISTORY && history != null) {
         currentLogger.pairedHistory = history;
         currentLogger.logMessage("Headset paired history=" + history + "; continuing official hand-over");
         currentLogger.advance(true, true);
      }
   }

   /**
    * Drops any optimistic play or pause state, because a track change makes it meaningless, then
    * sends TRACK_DOWN.
    */
   public final void sendTrackDown() {
      if (!isFeatureSupported(Feature.PLAYBACK_CONTROL)) {
         return;
      }
      pendingRequest = null;
      PlaybackCommand action = PlaybackCommand.TRACK_DOWN;
      CapabilityExchangeTask event = new CapabilityExchangeTask((byte) 2);
      event.service = this;
      VarHandle.storeStoreFence();
      sendPlayback(action, event);
   }

   /**
    * Applies the LE Audio switch value to the UI state and, while a hand-over waits for it,
    * decides success and whether the pairing guide is shown.
    */
   public final void onSettingNotification(LeaParameterNotification notification) {
      Integer setting = notification.setting;
      EnabledState enabled = notification.enabled;
      ArrayList values = notification.values;
      log(this, "LEA parameter notification setting=" + setting + " value=" + enabled + " values=" + values, null, 6);
      Integer settingId = notification.setting;
      // Setting 12 is the LE Audio switch.
      if (settingId != null && settingId.intValue() == 12 && enabled != null) {
         MutableStateFlow stateHolder = this.stateFlow;
         LeaState leaState = ((SonyHeadphoneUiState) stateHolder.getValue()).leaState;
         if (settingId.intValue() == 12) {
            leaState = LeaState.copy(leaState, enabled.name(), null, null, null, null, null, values, 62);
         }
         Object current;
         SonyHeadphoneUiState next;
         do {
            Object value;
            current = value = stateHolder.getValue();
            next = SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, leaState, null,
                    false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, false, -8193, 127);
         } while (!stateHolder.compareAndSet(current, next));
         // Reads from the copied LeaState, so this is the value just received, not an older one.
         String pendingSetting = leaState.enabled;
         BatteryStore currentLogger = this.logger;
         HandoverContext handoverContext = currentLogger.handover;
         BluetoothPlaybackService host = handoverContext.host;
         if ((HandoverStep) currentLogger.step == HandoverStep.WAITING_FOR_SETTING_NOTIFICATION) {
            Boolean pending = (Boolean) currentLogger.pending;
            Boolean enable = Boolean.TRUE;
            String expected;
            // A null pending value counts as DISABLE, so only an explicit TRUE waits for ENABLE.
            if (ValueEquality.areEqual(pending, enable)) {
               expected = "ENABLE";
            } else {
               expected = "DISABLE";
            }
            // A value that does not match the expected one leaves the step waiting, so an earlier
            // or stray notification cannot finish the hand-over.
            if (!ValueEquality.areEqual(pendingSetting, expected)) {
               currentLogger.logMessage("Ignoring headset setting=" + pendingSetting + " while waiting for " + expected);
               return;
            }
            // Captured before the reset below clears `pairedHistory`, so the guide log can still
            // show it.
            String statusIntro = (String) currentLogger.pairedHistory;
            boolean turnOn = ValueEquality.areEqual((Boolean) currentLogger.pending, enable);
            boolean skipGuide = host.skipPairingGuideOnce;
            boolean guideRequired = false;
            // Cleared before the mode check, so the skip is used up even in modes that never show
            // the guide.
            host.skipPairingGuideOnce = false;
            // Mode ordinal 0 never shows the guide and 1 always does. Ordinal 2 shows it only when
            // turning on with history "ONLY_CLASSIC_BT" and no skip set. Any other ordinal is
            // reported and ends the handling.
            int ordinal = ((SettingMode) currentLogger.settingMode).ordinal();
            if (ordinal != 0) {
               if (ordinal != 1) {
                  if (ordinal != 2) {
                     ErrorReporter.noWhenBranchMatched();
                     return;
                  }
                  if (turnOn && ValueEquality.areEqual((String) currentLogger.pairedHistory, "ONLY_CLASSIC_BT") && !skipGuide) {
                     guideRequired = true;
                  }
               } else {
                  guideRequired = true;
               }
            }
            String successMessage = "Headset confirmed LE Audio ".concat(turnOn ? "enabled" : "disabled");
            // On confirmation the hand-over completes and resets to IDLE with its pending value,
            // history and mode cleared, so the next hand-over starts fresh.
            if (currentLogger.isConfirmed()) {
               currentLogger.logMessage(successMessage);
               currentLogger.step = HandoverStep.SUCCESS;
               handoverContext.complete(successMessage, true);
               currentLogger.step = HandoverStep.IDLE;
               currentLogger.pending = null;
               currentLogger.pairedHistory = null;
               currentLogger.settingMode = SettingMode.UNSUPPORTED;
            }
            if (guideRequired) {
               log(host, "LE Audio pairing guide required enabled=" + turnOn + " pairedHistory=" + (statusIntro == null ? "" : statusIntro),
                       null, 6);
               // The target is captured before the guide request is published in the state.
               host.captureLeAudioTarget();
               MutableStateFlow hostState = host.stateFlow;
               Object value;
               while (!hostState.compareAndSet(value = hostState.getValue(),
                       SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null,
                       null, new LeAudioPendingAlert(turnOn, null, null, null, null, null), false, null, null, null, null, null, null,
                       null, null, null, null, null, null, null, null, false, null, null, null, false, false,
                       -49153, 127))) {}
            }
         }
      }
   }

   /**
    * Sets the essential-values-ready flag once no awaited feature is essential. It does nothing
    * when the flag is already set or an essential feature is still awaited.
    */
   public final void checkEssentialsReady() {
      MutableStateFlow stateHolder = this.stateFlow;
      if (!((SonyHeadphoneUiState) stateHolder.getValue()).essentialValuesReady) {
         LinkedHashSet awaiting = awaitingDomains;
         // Still waiting for an essential feature: not ready yet.
         check: {
            if (awaiting == null || !awaiting.isEmpty()) {
               Iterator iterator = awaiting.iterator();
               Feature feature;
               do {
                  if (!iterator.hasNext()) {
                     break check;
                  }
                  feature = (Feature) iterator.next();
               } while (!EssentialKeys.FEATURES.contains(feature));
               return;
            }
         }
         Object value;
         while (!stateHolder.compareAndSet(value = stateHolder.getValue(),
                 SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, null,
                 null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                 false, null, null, null, false, true, -1, 63))) {}
         // Non-essential features may remain in `awaitingDomains`; the log lists them.
         log(this, "Essential values ready; waiting for " + awaiting, null, 2);
      }
   }

   /**
    * Merges an LE Audio status frame into the UI state, derives the session type and stores it in
    * the device registry. Frames for another table or type are dropped.
    */
   public final void onLeaStatus(FeatureStatus frame) {
      boolean matches = isSlotMatch(frame.table, frame.code);
      if (!matches) {
         FunctionTable table = frame.table;
         Number type = frame.code;
         String typeHex = type != null
                 ? String.format("0x%02X", Arrays.copyOf(new Object[]{Integer.valueOf(type.intValue())}, 1)) : null;
         log(this, "Ignoring LEA status from unexpected table/type table=" + table + " type=" + typeHex, null, 6);
         return;
      }
      LinkFeature status = frame.feature;
      EnabledState enabled = frame.state;
      PresetValue streamingL = frame.left;
      PresetValue streamingR = frame.right;
      log(this, "LEA status " + status + " enabled=" + enabled + " streamingL=" + streamingL + " streamingR=" + streamingR, null, 6);
      LeaState leaState = ((SonyHeadphoneUiState) this.stateFlow.getValue()).leaState;
      EnabledState enabledValue = frame.state;
      String currentEnabled = leaState.enabled;
      // An enabled value already stored is kept; the frame fills it only while it is null.
      // `connectionEnabled` below works the other way: the frame wins whenever it has a value.
      String enabledName = currentEnabled == null ? enabledValue != null ? enabledValue.name() : null : currentEnabled;
      String connectionEnabled;
      if (enabledValue == null || (connectionEnabled = enabledValue.name()) == null) {
         connectionEnabled = leaState.connectionEnabled;
      }
      PresetValue left = frame.left;
      String streamingStatusL;
      // Each side keeps its old status when the frame leaves it out, so a one-sided frame does not
      // erase the other side.
      if (left == null || (streamingStatusL = left.name()) == null) {
         streamingStatusL = leaState.streamingStatusL;
      }
      PresetValue right = frame.right;
      String streamingStatusR;
      if (right == null || (streamingStatusR = right.name()) == null) {
         streamingStatusR = leaState.streamingStatusR;
      }
      LeaState updated = LeaState.copy(leaState, enabledName, connectionEnabled, streamingStatusL, streamingStatusR, null, null, frame.values, 48);
      MutableStateFlow stateHolder = this.stateFlow;
      Object current;
      SonyHeadphoneUiState next;
      do {
         Object value;
         current = value = stateHolder.getValue();
         next = SonyHeadphoneUiState.copy$default((SonyHeadphoneUiState) value, null, null, null, null, null, null, null, null, null, null, null, null, updated, null,
                 false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                 null, null, null, false, false, -8193, 127);
      } while (!stateHolder.compareAndSet(current, next));
      String statusL = updated.streamingStatusL;
      String statusR = updated.streamingStatusR;
      ServiceType newSession;
      // Either side on VIA_LE_AUDIO_UNICAST makes the session LEA. For example,
      // L=VIA_LE_AUDIO_UNICAST with R=null gives LEA.
      if (!ValueEquality.areEqual(statusL, "VIA_LE_AUDIO_UNICAST") && !ValueEquality.areEqual(statusR, "VIA_LE_AUDIO_UNICAST")) {
         newSession = ServiceType.CLASSIC;
      } else {
         newSession = ServiceType.LEA;
      }
      this.session = newSession;
      GattInfo device = ((SonyHeadphoneUiState) this.stateFlow.getValue()).connectedDevice;
      if (device != null) {
         String address = device.address;
         if (address != null) {
            try {
               // Reading and storing under the registry lock means no other locked write can land
               // between them; the record is stored only when its channel type differs.
               synchronized (HeadsetRegistry.lock) {
                  HeadsetRecord record = HeadsetRegistry.recordFor(address);
                  if (record != null && record.service != newSession) {
                     HeadsetRegistry.store(HeadsetRecord.copy(record, null, null, null, newSession, false, false, 111), record);
                  }
               }
            } catch (Throwable failure) {
               kotlin.ResultKt.createFailure(failure);
            }
         }
      }
      BatteryStore currentLogger = this.logger;
      String observedL = updated.streamingStatusL;
      String observedR = updated.streamingStatusR;
      // Here the status is only logged; completing this step is left to `onSettingNotification`.
      if ((HandoverStep) currentLogger.step == HandoverStep.WAITING_FOR_SETTING_NOTIFICATION) {
         currentLogger.logMessage("Observed LE Audio streaming status L=" + observedL + " R=" + observedR + "; waiting for setting observer");
      }
   }

   /**
    * Turns on safe listening, or its preview, as remote config says, and retries up to eight
    * times. With config level -1 it sets a safe-listening readout directly and sends nothing.
    */
   public final void pollSafeListening() {
      if (safeListeningSupported) {
         int level = RemoteConfigStore.currentConfig().scSafeListeningMode;
         if (level != -1) {
            int attempts = this.safeListeningAttempts;
            // Calls with attempts 0 to 7 send a command, so at most eight commands go out. The
            // ninth call logs and reschedules instead.
            if (attempts >= 8) {
               log(this, "Safe listening activation unconfirmed; polling the readout anyway", null, 6);
               rescheduleTasks();
               return;
            }
            this.safeListeningAttempts = attempts + 1;
            if (level == 1) {
               sendDeviceSpecificFrame("SET safe listening on", new NoopAction((byte) 28));
            } else {
               // Any level other than 1 and -1 takes the preview path and records that a preview
               // was requested.
               safeListeningPreviewRequested = true;
               sendDeviceSpecificFrame("SET safe listening preview on", new NoopAction((byte) 29));
            }
            DelayedActionTask retry = this.retryTask;
            // Every send is followed by the retry task 2 seconds later.
            handler.postDelayed(retry, 2000L);
            return;
         }
         MutableStateFlow stateHolder;
         Object current;
         SonyHeadphoneUiState uiState;
         do {
            stateHolder = this.stateFlow;
            Object value;
            current = value = stateHolder.getValue();
            uiState = (SonyHeadphoneUiState) value;
         } while (!stateHolder.compareAndSet(current,
                 SonyHeadphoneUiState.copy$default(uiState, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                 null, null, null, null, null, null, null, null, null, new SafeListeningState(1, null), null, null, null, null, false,
                 null, null, null, false, false, -33554433, 127)));
      }
   }

   /**
    * Reacts to a Tandem notification by status ordinal. Ordinal 6 only logs, 5 moves to a given
    * address, 4 promotes another known identity, and all others are ignored. Each branch acts only
    * when the connected profile's capabilities declare that kind of notification.
    */
   public final void onTandemChange(ConnectionStatus frame) {
      MutableStateFlow stateHolder = this.stateFlow;
      ConnectionInfo profile = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedProfile;
      HeadphoneCapabilities caps;
      if (profile != null) {
         caps = profile.capabilities;
      } else {
         caps = null;
      }
      LinkFeature status = frame.feature;
      // The notice's connection kind names the transport the headset moves to.
      TransportType transport = frame.kind != null ? TransportType.valueOf(frame.kind.name()) : null;
      int ordinal = status.ordinal();
      DelayedActionTask restoreTask = cacheRestoreTask;
      Handler handler = this.handler;
      if (ordinal != 4) {
         if (ordinal != 5) {
            if (ordinal != 6) {
               return;
            }
            if (caps != null && caps.declaresTandemDisconnectingNotification) {
               log(this, "Headset warns the Tandem link is going down", null, 6);
               return;
            }
            log(this, "Ignoring 0x0F tandem disconnect notice: device declares no LEA-CTKD type", null, 6);
            return;
         }
         if (caps != null && caps.declaresChangeTandemConnectionProfile) {
            // A null or blank target is logged and ignored, so `connectionInfo` is never set to an
            // empty address.
            String target = frame.name;
            if (target != null && !StringUtils.isBlank(target)) {
               log(this, "Headset moves Tandem to " + target + " over " + transport + "; closing current target for migration",
                       null, 6);
               try {
                  // Both registry calls share one try, so a failed resolve also skips
                  // `proveControlAddress`; the move goes on either way.
                  HeadsetRegistry.update(connectedAddress, Collections.singletonList(target), getBondedDeviceAddresses(), this.key, null, null, null, 240);
                  if (transport == TransportType.SPP) {
                     HeadsetRegistry.proveControlAddress(target, target);
                  }
               } catch (Throwable failure) {
                  kotlin.ResultKt.createFailure(failure);
               }
               // Replaces any pending target with the announced one, unlike the ordinal 4 branch,
               // which keeps a pending target.
               connectionInfo = new MigrationTarget(target, transport);
               handler.removeCallbacks(restoreTask);
               handler.postDelayed(restoreTask, 15000L);
               DelayedActionTask migration = new DelayedActionTask((byte) 10);
               migration.service = this;
               VarHandle.storeStoreFence();
               handler.post(migration);
               return;
            }
            log(this, "0x0E tandem profile change carries no target address; ignored", null, 6);
            return;
         }
         log(this, "Ignoring 0x0E tandem profile change: device does not declare 0x44", null, 6);
         return;
      }
      if (caps != null && caps.declaresTandemTargetChange) {
         GattInfo device = ((SonyHeadphoneUiState) stateHolder.getValue()).connectedDevice;
         String currentAddress;
         if (device != null) {
            currentAddress = device.address;
         } else {
            currentAddress = null;
         }
         String promotedAddress;
         if (currentAddress != null) {
            // Takes the first other identity the registry holds, compared without case. If it is
            // missing, or equals the current address, the move is refused rather than reconnecting
            // to the same address.
            promotedAddress = (String) CollectionUtils.firstOrNull(HeadsetRegistry.otherAddresses(currentAddress));
            if (promotedAddress == null || promotedAddress.equalsIgnoreCase(currentAddress)) {
               promotedAddress = null;
            }
         } else {
            promotedAddress = null;
         }
         if (promotedAddress == null) {
            log(this, ("Headset asks to move Tandem off " + currentAddress +
                    ", but no second identity is known yet; keeping the session rather than restarting it onto the same address"),
                    null, 6);
            return;
         }
         log(this, "Headset asks to move Tandem off " + currentAddress + "; promoting its holding identity " + promotedAddress, null, 6);
         MigrationTarget pending = connectionInfo;
         // A target already pending is kept; the promoted address is used only when none is
         // pending.
         connectionInfo = pending == null ? new MigrationTarget(promotedAddress, null) : pending;
         handler.removeCallbacks(restoreTask);
         handler.postDelayed(restoreTask, 15000L);
         DelayedActionTask event = new DelayedActionTask((byte) 11);
         event.service = this;
         VarHandle.storeStoreFence();
         handler.post(event);
         return;
      }
      log(this, "Ignoring 0x0D tandem target change: device does not declare 0x43", null, 6);
   }

   /**
    * Restarts the wait for essential values: 1200 ms when nothing is awaited, 3000 ms otherwise.
    * Removing the task first keeps only the latest deadline queued.
    */
   public final void scheduleEssentialsTimeout() {
      Handler handler = this.handler;
      DelayedActionTask task = notifyTask;
      handler.removeCallbacks(task);
      handler.postDelayed(task, awaitingDomains.isEmpty() ? 1200L : 3000L);
   }
}
