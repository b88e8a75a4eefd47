/*
 * Builds one Bluetooth host object that owns the helpers it drives: an adapter-state holder, an
 * SPP/GATT manager, a classic bonding manager, a battery store, a set of delayed tasks and two
 * observable state cells. The constructor creates each helper, points it back at this host or at
 * the application context, and stores it in a final field only after a store-store fence. The UI
 * state is an immutable object held in stateFlow. Writers replace it with a modified copy through
 * a compare-and-set loop, and the static helpers read the current value to derive playback,
 * device-info and text results.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class BluetoothHost {
    /**
     * Volatile, so a thread that reads a non-null reference also sees the writes made before it
     * was stored.
     */
    public static volatile BluetoothHost instance;
    public static final TaggedAction SHARED_ACTION = new TaggedAction((byte) 12);
    public ConnectionRecord connectionRecord;
    public List cachedEntries;
    public ConnectionSummary connectionSummary;
    /**
     * These three handles are volatile, unlike the plain fields around them, so a write from one
     * thread is visible to readers on another.
     */
    public volatile ScheduledJob primaryJob;
    public volatile ScheduledJob secondaryJob;
    public volatile SessionLink sessionLink;
    public ObserverHandle primaryObserver;
    public ObserverHandle secondaryObserver;
    public RouteInfo routeInfo;
    public boolean connecting;
    public boolean disconnectRequested;
    public boolean refreshPending;
    public long lastUpdateTime;
    public boolean started;
    public String deviceAddress;
    public String deviceName;
    public String modelName;
    public ProfileInfo profileInfo;
    public boolean scanning;
    public boolean autoReconnect;
    public int attempts;
    public final HostScope scope;
    public final Context context;
    public final BluetoothAdapterHolder transport;
    public final EventDispatcher eventBus;
    public final Handler handler;
    public final BluetoothProfileHolder scheduler;
    public final MutableStateCell stateFlow;
    public final MutableStateCell idleStateFlow;
    public final BluetoothSppManager commandQueue2;
    public final BatteryStore logger;
    public final ClassicManager bluetoothAdapterService;
    /**
     * bondedAddresses, currentSlots and pairedDevices all start as the shared empty list, so
     * readers never meet null before the first update.
     */
    public List bondedAddresses;
    public List currentSlots;
    public List pairedDevices;
    public final DelayedActionTask connectionTracker;
    public final DelayedActionTask retryTask;
    public final DelayedActionTask timeoutTask;
    public final DelayedActionTask pollTask;
    public final DelayedActionTask audioRouteTracker;
    public final DelayedActionTask delayedTask;
    public final ExchangeThreadHolder commandQueue;
    public final DelayedActionTask cacheRestoreTask;
    /**
     * A LinkedHashSet keeps entries in insertion order and ignores duplicates.
     */
    public final LinkedHashSet awaitingDomains;
    public final DelayedActionTask notifyTask;
    public final DelayedActionTask blockedTask;
    public final DelayedActionTask batteryTracker;
    public final JobHandle sendJob;
    public final JobHandle idleHolder;

    public BluetoothHost(Context context, EventProducer producer, HostScope hostScope) {
        EmptyItems emptyList = EmptyItems.LIST;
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
        EventDispatcher eventBus = new EventDispatcher();
        eventBus.producer = producer;
        eventBus.listeners = emptyList;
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
        bluetoothProfileHolder.queue = new ArrayDeque();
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
            adapter = FailureFactory.wrap(e);
        }
        // A FailureResult is stored as null, so the holder's adapter is either the platform
        // adapter or null, and code using it must handle null.
        bluetoothProfileHolder.adapter = (BluetoothAdapter) (adapter instanceof FailureResult ? null : adapter);
        BondStateReceiver bondStateReceiver = new BondStateReceiver(bluetoothProfileHolder, (byte) 1);
        bluetoothProfileHolder.stateReceiver = bondStateReceiver;
        try {
            Context context2 = bluetoothProfileHolder.context;
            IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
            // If registration throws, the wrapped failure is discarded and construction continues
            // with no adapter-state receiver registered.
            context2.registerReceiver(bondStateReceiver, intentFilter, 2);
        } catch (Throwable e) {
            FailureFactory.wrap(e);
        }
        VarHandle.storeStoreFence();
        this.scheduler = bluetoothProfileHolder;
        DeviceInfoState deviceInfoState = new DeviceInfoState();
        BatteryInfo2 batteryInfo2 = new BatteryInfo2(null, null, 31);
        NoiseControlState noiseControlState = new NoiseControlState();
        EqState eqState = new EqState();
        LeaState leaState = new LeaState();
        LeAudioDevicePairState leAudioDevicePairState = new LeAudioDevicePairState();
        QuickAccessState quickAccessState = new QuickAccessState();
        GestureOperationsState gestureOperationsState = new GestureOperationsState();
        MultipointState2 multipointState2 = new MultipointState2(false, null, null, 2097151);
        WearingState wearingState = new WearingState();
        EffectStatus effectStatus = EffectStatus.IDLE;
        Sensitivity sensitivity = Sensitivity.AUTO;
        ModeOutTime modeOutTime = ModeOutTime.MID;
        SpeakToChatState speakToChatState = new SpeakToChatState(false, effectStatus, sensitivity, modeOutTime, false);
        PlaybackState playbackState = PlaybackState.UNKNOWN;
        SoundQualityState soundQualityState = new SoundQualityState();
        SafeListeningState safeListeningState = new SafeListeningState();
        SafeListeningMode safeListeningMode = new SafeListeningMode(3);
        List list2 = EssentialKeys.build(null);
        // Initial UI state: status text "Idle", empty device lists, and default sub-states for
        // battery, noise control, EQ, multipoint, speak-to-chat, playback (UNKNOWN) and the rest.
        // Listeners therefore always see a complete object before any device reports.
        SonyHeadphoneUiState sonyHeadphoneUiState = new SonyHeadphoneUiState("Idle", false, null, emptyList, emptyList, null, null, null, deviceInfoState, batteryInfo2, noiseControlState, eqState, null, leaState, null, false, leAudioDevicePairState, quickAccessState, gestureOperationsState, multipointState2, wearingState, speakToChatState, playbackState, soundQualityState, safeListeningState, safeListeningMode, null, null, null, null, false, null, null, list2, "Sony Tandem", false, false);
        this.stateFlow = StateCells.create(sonyHeadphoneUiState);
        // The second cell starts as the shared empty list and is wrapped by idleHolder at the end
        // of the constructor.
        this.idleStateFlow = StateCells.create(emptyList);
        Object sppShared = BluetoothSppManager.SHARED;
        Context hostContext = this.context;
        BluetoothSppManager bluetoothSppManager = new BluetoothSppManager();
        bluetoothSppManager.context = hostContext;
        bluetoothSppManager.host = this;
        // The BluetoothManager here is cast directly, without the instanceof and try guard used
        // for the adapter-state holder.
        Object systemService3 = hostContext.getSystemService("bluetooth");
        bluetoothSppManager.bluetoothManager = (BluetoothManager) systemService3;
        Looper mainLooper3 = Looper.getMainLooper();
        bluetoothSppManager.handler = new Handler(mainLooper3);
        bluetoothSppManager.connections = new LinkedHashMap();
        // 23 bytes is the default ATT MTU in Bluetooth LE, used until a larger one is agreed.
        bluetoothSppManager.mtu = 23;
        bluetoothSppManager.handshakeState = HandshakeState.Idle;
        bluetoothSppManager.stateLock = new Object();
        bluetoothSppManager.pendingOperations = new IdentityHashMap();
        bluetoothSppManager.writeLock = new Object();
        DeferredConnectTask deferredConnectTask = new DeferredConnectTask((byte) 20);
        deferredConnectTask.owner = bluetoothSppManager;
        VarHandle.storeStoreFence();
        bluetoothSppManager.deferredConnectTask = deferredConnectTask;
        bluetoothSppManager.queueLock = new Object();
        LeAudioProfileListener leAudioProfileListener = new LeAudioProfileListener((byte) 1);
        leAudioProfileListener.manager = bluetoothSppManager;
        VarHandle.storeStoreFence();
        bluetoothSppManager.leAudioListener = leAudioProfileListener;
        // The LE Audio profile is requested once leAudioListener is assigned. The sequence
        // counter, queues, response map and GATT callback assigned below are still unset while
        // this call runs.
        bluetoothSppManager.requestLeAudioProfile();
        bluetoothSppManager.sequence = new AtomicLong(0L);
        bluetoothSppManager.outgoingQueue = new ConcurrentLinkedQueue();
        bluetoothSppManager.pendingResponses = new ConcurrentHashMap();
        // The sequence counter, concurrent queue and concurrent map can be used from Bluetooth
        // callback threads without holding one of the locks above.
        bluetoothSppManager.writeQueue = new GattWriteQueue();
        bluetoothSppManager.callbackLock = new Object();
        new ProbeTask(bluetoothSppManager, (byte) 1);
        bluetoothSppManager.gattCallback = new GattCallback(bluetoothSppManager);
        VarHandle.storeStoreFence();
        this.commandQueue2 = bluetoothSppManager;
        // The battery store and the classic manager each get their own HandoverContext. Both point
        // back at this host, which is still under construction, so host fields assigned later in
        // this constructor are not yet set when they are created.
        HandoverContext handoverContext = new HandoverContext();
        handoverContext.host = this;
        VarHandle.storeStoreFence();
        BatteryStore batteryStore = new BatteryStore(0);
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
        SwitchFunction switchFunction0 = new SwitchFunction((byte) 0);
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
            adapter2 = FailureFactory.wrap(e1);
        }
        classicManager.adapter = (BluetoothAdapter) (adapter2 instanceof FailureResult ? null : adapter2);
        classicManager.bondPhase = BondPhase.IDLE;
        // Bonding state starts IDLE with no bonded devices. Connecting and connected devices are
        // kept in concurrent maps, and known addresses in an ordered set.
        classicManager.bondedDevices = EmptyEntries.SET;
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

    // Bits of the mask select default arguments: bit 2 the level, bit 4 the flag.
    public static void postEventWithDefaults(BluetoothHost host, String message, LogLevel level, int mask) {
        // Only the mask decides the flag; the caller has no separate flag argument. With mask 6,
        // the result is INFO and true whatever level was passed, and with mask 0 it is the given
        // level and false.
        host.postEvent(message, (mask & 2) != 0 ? LogLevel.INFO : level, (mask & 4) != 0);
    }

    /**
     * Returns the text only when the value is SETTLED and not blank; a pending value, or a settled
     * blank one such as "  ", gives the empty string.
     */
    public static String settledTextOrEmpty(SettleableValue settleable) {
        SettleState state = settleable.state;
        String text = settleable.value;
        if (state == SettleState.SETTLED && !TextChecks.isBlank(text)) {
            return text;
        }
        return "";
    }

    // Falls back to the system audio manager when the device cannot report playback itself.
    public static void refreshPlaybackFromAudioManager(BluetoothHost host) {
        SonyHeadphoneUiState value = (SonyHeadphoneUiState) host.stateFlow.getValue();
        DeviceCapabilities capabilities = value.capabilities;
        // The audio manager is used when capabilities are missing, when device info has playback
        // control disabled, when the PLAYBACK_CONTROL feature is not supported, or when the
        // capabilities name ANDROID_MEDIA_FALLBACK as the playback source. Otherwise nothing is
        // changed here.
        if (capabilities == null || !value.deviceInfo.playbackControlEnabled || !capabilities.supports(DeviceFeature.PLAYBACK_CONTROL) || capabilities.playbackSource == PlaybackSource.ANDROID_MEDIA_FALLBACK) {
            AudioManager audioManager = (AudioManager) host.transport.audioManager;
            // If music is active the status becomes PLAYING, and otherwise PAUSED, including when
            // no audio manager was obtained. The source label "AudioManager" goes along with the
            // status.
            host.applyPlaybackStatus(audioManager != null && audioManager.isMusicActive() ? PlaybackState.PLAYING : PlaybackState.PAUSED, "AudioManager");
            return;
        }
    }

    public static DeviceInfoState withDefaults(DeviceInfoState info, DeviceCapabilities capabilities) {
        // Without capabilities the info is returned as it is, so missing fields stay null.
        if (capabilities == null) {
            return info;
        }
        String name = info.deviceName;
        String profile = info.profileName;
        // Only absent values are filled: a null name takes the capabilities' display name, and a
        // null profile becomes "Default". A name of "X1" stays "X1", and the version is passed on
        // unchanged, null included.
        String resolvedName = name == null ? capabilities.displayName : name;
        String version = info.version;
        // The remaining null arguments and the trailing int are passed to DeviceInfoState.copy as
        // they stand.
        return DeviceInfoState.copy(info, resolvedName, null, version == null ? null : version, profile == null ? "Default" : profile, null, null, null, null, null, 1010);
    }

    public final void onMultipointUpdate(MultipointUpdate update) {
        MutableStateCell stateCell;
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
            MultipointState2 multipoint = next.multipoint;
            Integer activeSlot = multipoint.activeSlot;
            // A null active slot accepts an update for any slot. With active slot 1, an update for
            // slot 1 is applied and an update for slot 2 is not.
            if (activeSlot != null) {
                int slot = update.slot;
                if (activeSlot.intValue() != slot) {
                    // another slot is active: the unchanged state is written back
                    continue;
                }
            }
            // Only the primary device, secondary device and device list of the multipoint state
            // are replaced, and the update's devices are converted to a list first. All other
            // fields come from the state just read.
            next = SonyHeadphoneUiState.copy(next, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                    null, null, null,
                    MultipointState2.copy(multipoint, null, 0, 0, null, null, false, null, null, 0, null, update.primaryDevice, update.secondaryDevice, null, null, null, null,
                    null, null, null, CollectionHelpers.toList(update.devices), 1042431), null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, false, -524289, 127);
        } while (!stateCell.compareAndSet(expected, next));
        // This runs after the loop in both cases, so a refresh is scheduled even when the update
        // was ignored because another slot was active.
        scheduleRefresh();
    }
}
