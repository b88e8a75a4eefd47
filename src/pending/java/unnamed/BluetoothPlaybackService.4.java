/*
 * Receives raw frames and notifications from a connected headphone, decodes them against the
 * current device profile, and keeps an immutable HeadphoneUiState in stateFlow up to date. Every
 * state change goes through a read, copy and compareAndSet loop, so a concurrent update makes the
 * loop retry on the newer value rather than overwrite it. onRxFrame is the receive path: filter by
 * sender, parse, log, optionally capture capability payloads, wake a waiting request, dispatch,
 * then track initial values per feature domain. onTandemChannelReady runs when a transport channel
 * opens. It rebuilds the profile's protocol tables, either restores a cached session or starts a
 * fresh handshake, and the handshake sends a protocol-info request followed by a capability
 * request guarded by a timeout.
 */
package unnamed;
import android.content.Context;
import android.os.Handler;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

public final class BluetoothPlaybackService {
    public final Context context;
    public final ServiceScope scope;
    /**
     * Holds the current HeadphoneUiState; writers here never mutate it in place but build a copy
     * and publish it with compareAndSet.
     */
    public final StateHolder stateFlow;
    public final ModelCatalog modelCatalog;
    public final EventLogger logger;
    public final TaskScheduler scheduler;
    public final ServiceEvents eventBus;
    public final TransportLink transport;
    public final StateHolder idleStateFlow;
    public final Handler handler;
    public final DelayedActionTask deferredTask;
    public DeviceInfo3 session;
    /**
     * Posted task tied to the cached session; it is cancelled whenever onTandemChannelReady either
     * restores or discards cachedSession.
     */
    public final DelayedActionTask cacheRestoreTask;
    /**
     * Its current slot holds at most one PendingResponse; onRxFrame completes it when that
     * waiter's matcher accepts a decoded message.
     */
    public final ResponseWaiterSlot connectionTracker;
    public PendingAction pendingRequest;
    /**
     * Reused as the timeout for the capability request: onTandemChannelReady removes any earlier
     * posting and reposts it 2500 ms after sending.
     */
    public final DelayedActionTask batteryTracker;
    public volatile DebugSession cachedSessionA;
    /**
     * When non-null, acts as the capture sink whose captures map onRxFrame fills with capability
     * payloads.
     */
    public volatile DebugSession cachedSessionB;
    /**
     * Session set aside between channels; restored into activeSession only when its control
     * address matches the newly connected device, otherwise dropped.
     */
    public CommandSpec cachedSession;
    public boolean safeListeningSupported;
    /**
     * Owner of the current exchange; its address decides which senders onRxFrame accepts, and its
     * capture and handshake flags steer capture and session startup.
     */
    public CommandSpec activeSession;
    /**
     * Cleared together with cachedSession whenever the cached session is restored or discarded.
     */
    public ConnectionInfo connectionInfo;
    /**
     * Set by onLeaIdentity to the unique address followed by the LE addresses, even when recording
     * the identity fails.
     */
    public List pairedDevices;
    /**
     * Last non-empty LE address list reported by either the Table2 capability or the identity
     * message; an empty report leaves it unchanged.
     */
    public List bondedAddresses;
    /**
     * Feature domains that have not yet delivered an initial value; onRxFrame removes each one the
     * first time a matching message arrives.
     */
    public final LinkedHashSet awaitingDomains;
    /**
     * Passed unchanged to HeadsetRegistry.resolveBond when an LE identity is recorded.
     */
    public List currentSlots;
    public boolean initialValuesPending;
    /**
     * Used as the classic address when onLeaIdentity resolves the bond.
     */
    public String connectedAddress;

    /**
     * Only logs. Commands 0xa9 and 0x45 get dedicated messages (the first logs just the payload
     * length), while any other command, including a null one, is logged with its hex payload at a
     * different level.
     */
    public final void onNotification(RawResponse response) {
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
        if (session == null || (addr = session.address) == null) {
            GattInfo gatt = ((HeadphoneUiState) this.stateFlow.getValue()).connectedDevice;
            addr = gatt != null ? gatt.address : null;
        }
        if (str != null && addr != null && !str.equalsIgnoreCase(addr)) {
            log(this, "Drop RX [" + channel + "] frame from " + str + ": session belongs to " + addr, null, 2);
            return;
        }
        // Without a profile in state the frame is decoded against getOrCreateSession(); any
        // exception it throws is turned into a failure and then into null, so the frame is dropped
        // and logged instead of propagating.
        HeadsetDevice device = ((HeadphoneUiState) this.stateFlow.getValue()).connectedProfile;
        if (device == null) {
            Object result;
            try {
                result = getOrCreateSession();
            } catch (Throwable th) {
                result = ResultHelpers.failure(th);
            }
            if (result instanceof FailedResult) {
                result = null;
            }
            device = (HeadsetDevice) result;
            if (device == null) {
                log(this, "Drop RX [" + channel + "] frame: no connected device yet", null, 6);
                return;
            }
        }
        // The profile is prepared before parsing so that ProfileExtractor decodes the frame with
        // this device's tables.
        DeviceProfiles.prepare(device);
        ByteSerializable message = ProfileExtractor.parseResponse(device, channel, frame);
        String hex = HexUtils.toHex(frame);
        StringBuilder spb = new StringBuilder("RX [");
        spb.append(channel);
        spb.append("] ");
        spb.append(hex);
        spb.append(" · ");
        spb.append(ClassNames.of(message.getClass()).simpleName());
        log(this, spb.toString(), LogDirection.RX, 4);
        // While capture is enabled, keep each distinct capability payload per target, feature and command.
        DebugSession debugSession = this.cachedSessionB;
        // Capture runs only while a sink exists and the active session has capture switched on and
        // not yet finished; non-capability message types are never stored.
        if (debugSession != null) {
            CommandSpec session2 = this.activeSession;
            if (session2 != null && session2.captureEnabled && !session2.captureFinished) {
                Objects.checkIndex(0, 16);
                if ((message instanceof ProtocolInfoReply) || (message instanceof SupportFunctionList) || (message instanceof DeviceInfo2) || (message instanceof CapabilityInfo) || (message instanceof NcAsmCapabilityInfo) || (message instanceof EqResult) || (message instanceof PlaybackCapability) || (message instanceof UpscalingCapability) || (message instanceof QuickAccessCapability) || (message instanceof AssignableSettingsCapability) || (message instanceof GestureCapability) || (message instanceof MultipointCapability) || (message instanceof LeaCapability) || (message instanceof SafeListeningCapability) || (message instanceof LeaTable2Capability)) {
                    String targetName = session2.identifier;
                    // Both the target identifier and the counter must be present, otherwise
                    // nothing is captured for this frame.
                    if (targetName != null) {
                        Integer num = session2.counter;
                        if (num != null) {
                            int slot = num.intValue();
                            int feature = session2.feature;
                            // The key's command is 14 when the first frame byte is 15 and 12
                            // otherwise, and an empty frame also gives 12. The stored data is the
                            // frame minus its first byte, so {15, 1, 2} is kept as {1, 2} under
                            // command 14.
                            boolean isAck = true;
                            Byte first = ByteArrays.firstOrNull(frame);
                            if (first == null || first.byteValue() != 15) {
                                isAck = false;
                            }
                            int actualCommand = isAck ? 14 : 12;
                            byte[] rawData = CollectionHelpers.toByteArray(ByteArrays.drop(1, frame));
                            CaptureKey key = new CaptureKey();
                            key.target = targetName;
                            key.feature = feature;
                            key.command = actualCommand;
                            VarHandle.storeStoreFence();
                            HashMap captures = (HashMap) debugSession.captures;
                            CapturedFrames captured = (CapturedFrames) captures.get(key);
                            // The first payload for a key creates an entry stamped with the
                            // current counter; storing a copy keeps later changes to rawData out
                            // of the capture.
                            if (captured == null) {
                                ArrayList list = ArrayHelpers.arrayListOf(new byte[][]{Arrays.copyOf(rawData, rawData.length)});
                                CapturedFrames entry = new CapturedFrames();
                                entry.counter = slot;
                                entry.frames = list;
                                VarHandle.storeStoreFence();
                                captures.put(key, entry);
                            } else {
                                ArrayList list = captured.frames;
                                // Frames for a key whose entry carries a different counter are
                                // ignored rather than replacing the entry. With a matching
                                // counter, a payload is appended only if no byte-for-byte equal
                                // one is already listed.
                                if (captured.counter == slot) {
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
        PendingResponse waiter = (PendingResponse) this.connectionTracker.current.get();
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
            if (message instanceof DeviceInfo2) {
                domain = Feature.DEVICE_INFO;
            } else if (message instanceof BatteryInfo) {
                domain = Feature.BATTERY;
            } else if (message instanceof NoiseControlStatus) {
                domain = Feature.NOISE_CONTROL;
            } else if ((message instanceof EqSettings) || (message instanceof EqResult)) {
                domain = Feature.EQ;
            } else if ((message instanceof PlaybackStatus) || (message instanceof PlaybackVolume) || (message instanceof PlaybackControlStatus) || (message instanceof PlaybackMetadataField)) {
                domain = Feature.PLAYBACK_CONTROL;
            } else if ((message instanceof LeaConnectionStatus) || (message instanceof LeaAudioStatus) || (message instanceof LeaStatusType) || (message instanceof LeaStreamStatus) || (message instanceof LeaBroadcastStatus) || (message instanceof LeaSourceStatus)) {
                domain = Feature.LEA_STATUS;
            } else if ((message instanceof QuickAccessStatus) || (message instanceof QuickAccessUpdate)) {
                domain = Feature.QUICK_ACCESS;
            } else if ((message instanceof GestureCapability) || (message instanceof GestureSettings) || (message instanceof GestureAssignment)) {
                domain = Feature.GESTURE_OPERATIONS;
            } else if (message instanceof WearingStatus) {
                domain = Feature.WEARING_STATUS;
            } else if ((message instanceof SpeakToChatStatusUpdate) || (message instanceof SpeakToChatParam)) {
                domain = Feature.SPEAK_TO_CHAT;
            } else if ((message instanceof MultipointStatus) || (message instanceof MultipointDeviceList) || (message instanceof SourceSwitchStatus) || (message instanceof MultipointSettings)) {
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
                modelName = StringHelpers.removePrefix(gatt.name, "LE_");
            } else {
                modelName = null;
            }
        }
        ModelCatalog catalog = this.modelCatalog;
        String variantName = state.variantName;
        if (variantName == null) {
            variantName = VariantNames.fromCode(state.variantCode);
        }
        Integer colorCode = state.colorCode;
        String modelKey = NameNormalizer.modelKey(modelName);
        ModelMatch match = null;
        // Candidates are catalog entries whose normalized model key equals the device's; a null
        // key or an empty candidate list skips matching entirely.
        if (modelKey != null) {
            Iterable entries = (List) catalog.entries;
            ArrayList candidates = new ArrayList<>();
            for (Object candidate : entries) {
                if (Checks.equal(NameNormalizer.modelKey(((ModelEntry) candidate).model), modelKey)) {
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
            variant = state.variantName;
            if (variant == null) {
                variant = VariantNames.fromCode(state.variantCode);
            }
        }
        return DeviceInfoState.copy(state, null, null, null, variant, state.colorCode, label, image, null, null, 903);
    }

    /**
     * Logs the reported capability. A non-empty address list replaces bondedAddresses and the LE
     * addresses in state, while an empty list changes nothing.
     */
    public final void onLeaTable2(LeaTable2Capability capability) {
        Object[] objArr = new Object[4];
        objArr[0] = capability.type;
        objArr[1] = capability.compatibility;
        objArr[2] = capability.modes;
        List<String> addresses = capability.addresses;
        objArr[3] = addresses;
        log(this, String.format("LEA Table2 capability type=0x%02X compatibility=%s modes=%s addresses=%s", Arrays.copyOf(objArr, 4)), null, 6);
        if (!addresses.isEmpty()) {
            this.bondedAddresses = addresses;
            log(this, "LE endpoint addresses reported: " + addresses, null, 6);
            StateHolder stateHolder = this.stateFlow;
            // Retries until compareAndSet succeeds, rebuilding the copy from the latest value each
            // time so a concurrent state change is kept.
            while (true) {
                Object value = stateHolder.getValue();
                HeadphoneUiState value2 = (HeadphoneUiState) value;
                if (stateHolder.compareAndSet(value, HeadphoneUiState.copy(value2, null, null, null, null, null, null, null, null, null, null, null, null, LeaState.copy(value2.leaState, null, null, null, null, null, addresses, null, 95), null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -8193, 127))) {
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
    public final void onTandemChannelReady(TandemChannelInfo info) {
        Set<ChannelAddress> createdChannels = info.channels;
        String transport = info.transport;
        StateHolder stateHolder = this.stateFlow;
        while (true) {
            Object value = stateHolder.getValue();
            HeadphoneUiState value2 = (HeadphoneUiState) value;
            HeadsetDevice profile = value2.connectedProfile;
            // When no profile is stored yet, one is derived from the GATT info; with neither,
            // device stays null and the state gets null controls.
            if (profile == null) {
                GattInfo gatt = value2.connectedDevice;
                if (gatt != null) {
                    List defaults = DeviceProfiles.DEFAULTS;
                    profile = DeviceProfiles.fromGatt(gatt);
                } else {
                    profile = null;
                }
            }
            HeadsetDevice device = profile != null ? HeadsetDevice.copy(profile, EssentialKeys.transportFor(transport), null, null, null, null, null, null, null, null, 0, false, 131007) : null;
            if (device != null) {
                ProfileExtractor factory = ProfileExtractor.INSTANCE;
                UUID uuid = info.serviceUuid;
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
                    ProtocolTable currentTable = device.tableFor(Feature.DEVICE_INFO);
                    Map newTables = device.tables;
                    // If the DEVICE_INFO table already equals the chosen one, only the channel
                    // routing is recomputed. Otherwise every domain is mapped to the new table,
                    // routing is recomputed from the new map and the revision goes up by one.
                    if (mdrTable == currentTable) {
                        device = HeadsetDevice.copy(device, null, null, null, NoiseControlUtils.routeChannels(newTables, capabilities, createdChannels), null, null, null, null, null, 0, false, 130559);
                    } else {
                        LinkedHashMap newTablesMap = new LinkedHashMap(MapHelpers.capacity(newTables.size()));
                        for (Map.Entry entry : (Set<Map.Entry>) newTables.entrySet()) {
                            newTablesMap.put(entry.getKey(), mdrTable);
                        }
                        device = HeadsetDevice.copy(device, null, null, newTablesMap, NoiseControlUtils.routeChannels(newTablesMap, capabilities, createdChannels), null, null, null, null, null, 0, false, 130303);
                        device = HeadsetDevice.copy(device, null, null, null, null, null, null, null, null, null, device.revision + 1, false, 16383);
                    }
                }
            }
            XgtChunkList controls = device != null ? NoiseControlUtils.toStateHolder(device) : null;
            DeviceInfoState copyWithDefaults = DeviceInfoState.copy(value2.deviceInfo, null, null, null, null, null, null, null, null, null, 127);
            List keys = EssentialKeys.keysFor(device);
            if (stateHolder.compareAndSet(value, HeadphoneUiState.copy(value2, null, null, null, null, null, info, device, copyWithDefaults, null, null, null, controls, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, keys, false, false, 2147479099, 124))) {
                break;
            }
        }
        log(this, "Tandem channel ready: transport=" + transport + ", mtu=" + info.mtu + ", writable=" + info.writable + ", channels=" + createdChannels, null, 6);
        // Null title, album or artist become empty strings, so later readers of playback state do
        // not need null checks.
        while (true) {
            Object value3 = stateHolder.getValue();
            HeadphoneUiState value4 = (HeadphoneUiState) value3;
            MutableStateUnused playback = value4.playbackState;
            String str = playback.title;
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
            if (stateHolder.compareAndSet(value3, HeadphoneUiState.copy(value4, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, null, null, null, null, MutableStateUnused.copy(playback, null, str, str3, str2, null, null, 0, 113), null, null, null, null, null, null, false, null, null, null, false, false, -8388609, 127))) {
                break;
            }
        }
        GattInfo gatt2 = ((HeadphoneUiState) stateHolder.getValue()).connectedDevice;
        String str4 = gatt2 != null ? gatt2.address : null;
        CommandSpec cached = this.cachedSession;
        Handler handler = this.handler;
        // Both addresses are turned into control addresses through registry aliases when one is
        // known, and the cached session is reused only if AddressMatcher says they match.
        if (cached != null && str4 != null) {
            String str5 = cached.address;
            if (str5 != null) {
                HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
                PairedDevice cachedDevice = HeadsetRegistry.findByAlias(str5);
                if (cachedDevice != null && cachedDevice.controlAddress != null) {
                    str5 = cachedDevice.controlAddress;
                }
            } else {
                str5 = null;
            }
            HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
            PairedDevice findByAlias = HeadsetRegistry.findByAlias(str4);
            String str6;
            if (findByAlias == null || (str6 = findByAlias.controlAddress) == null) {
                str6 = str4;
            }
            boolean sameTarget = AddressMatcher.matches(str5, str6);
            DelayedActionTask restoreTask = this.cacheRestoreTask;
            if (sameTarget) {
                log(this, Concat.of("Restoring cached capability session for tandem target migration: control=", str6, ", identifier=", cached.identifier), null, 6);
                // The cached session becomes active and is re-addressed to the current connection
                // before the saved commands are replayed.
                this.activeSession = cached;
                cached.address = str4;
                this.cachedSession = null;
                this.connectionInfo = null;
                handler.removeCallbacks(restoreTask);
                LinkedHashMap commands = cached.commands;
                // Saved commands are sorted by key, then deduplicated on (kind, id) so the first
                // in sorted order wins; for example, two commands with the same kind and id keep
                // only the one with the lower key.
                KeyComparator comparator = new KeyComparator((byte) 17);
                TreeMap treeMap = new TreeMap(comparator);
                treeMap.putAll(commands);
                List saved = IterableHelpers.toList((Iterable) treeMap.values());
                HashSet hashSet = new HashSet();
                ArrayList arrayList = new ArrayList();
                Iterator it = saved.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (hashSet.add(new ValuePair(((SavedCommand) next).kind, ((SavedCommand) next).id))) {
                        arrayList.add(next);
                    }
                }
                if (!arrayList.isEmpty()) {
                    while (true) {
                        Object value5 = stateHolder.getValue();
                        HeadphoneUiState value6 = (HeadphoneUiState) value5;
                        HeadsetDevice restored = value6.connectedProfile;
                        if (restored != null) {
                            Set supported = CommandReplay.SUPPORTED;
                            restored = CommandReplay.apply(restored, arrayList, restored.commandSet, true);
                        }
                        if (stateHolder.compareAndSet(value5, HeadphoneUiState.copy(value6, null, null, null, null, null, null, restored, null, null, null, null, restored != null ? NoiseControlUtils.toStateHolder(restored) : null, null, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, EssentialKeys.keysFor(restored), false, false, -4225, 125))) {
                            break;
                        }
                    }
                }
                // A restored session skips the handshake below, because returning here stops
                // protocol-info and capability requests from being resent.
                refreshDeviceState(true);
                return;
            }
            log(this, Concat.of("Discarding cached tandem session: cached=", str5, ", new=", str6), null, 6);
            this.cachedSession = null;
            this.connectionInfo = null;
            handler.removeCallbacks(restoreTask);
        }
        CommandSpec current = this.activeSession;
        // A new handshake starts only if no session exists or the existing one has neither
        // requested capabilities nor finished its handshake; otherwise the method ends here.
        if (current == null || (!current.capabilityRequested && !current.handshakeDone)) {
            HeadsetDevice device2 = getOrCreateSession();
            GattInfo gatt3 = ((HeadphoneUiState) stateHolder.getValue()).connectedDevice;
            int tableOrdinal = device2.tableFor(Feature.DEVICE_INFO).ordinal();
            // The session's second argument is 0 when the DEVICE_INFO table ordinal is 0 or 1 and
            // 1 otherwise, so ordinal 3 gives 1.
            CommandSpec created = new CommandSpec(gatt3 != null ? gatt3.address : null, tableOrdinal != 0 && tableOrdinal != 1 ? 1 : 0);
            this.activeSession = created;
            try {
                CodecCommands frameParser;
                switch (device2.tableFor(Feature.DEVICE_INFO).ordinal()) {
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
                        throw new UnhandledCaseException();
                }
                byte[] infoRequest = frameParser.protocolInfoRequest();
                if (infoRequest != null) {
                    sendFrame(new HeadphoneCommand(device2.channelFor(Feature.DEVICE_INFO), "GET protocol info", infoRequest));
                }
            } catch (Throwable th) {
                ResultHelpers.failure(th);
            }
            GattInfo gatt4 = ((HeadphoneUiState) stateHolder.getValue()).connectedDevice;
            String str7 = gatt4 != null ? gatt4.address : null;
            if (str7 != null && !StringHelpers.isBlank(str7)) {
                Object outcome;
                try {
                    Set supported = CommandReplay.SUPPORTED;
                    outcome = CommandReplay.capabilityRequest(device2);
                } catch (Throwable th) {
                    outcome = ResultHelpers.failure(th);
                }
                HeadphoneCommand capabilityRequest = (HeadphoneCommand) (outcome instanceof FailedResult ? null : outcome);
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
    public final void onLeaIdentity(LeaStatusType identity) {
        LeaIdentityKind kind = identity.kind;
        String localAddress = identity.uniqueAddress;
        List leAddresses = identity.leAddresses;
        log(this, "LEA identity " + kind + " unique=" + localAddress + " le=" + leAddresses, null, 6);
        StateHolder stateHolder = this.stateFlow;
        if (!leAddresses.isEmpty()) {
            this.bondedAddresses = leAddresses;
            while (true) {
                Object value = stateHolder.getValue();
                HeadphoneUiState value2 = (HeadphoneUiState) value;
                if (stateHolder.compareAndSet(value, HeadphoneUiState.copy(value2, null, null, null, null, null, null, null, null, null, null, null, null, LeaState.copy(value2.leaState, null, null, null, null, null, leAddresses, null, 95), null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, null, false, false, -8193, 127))) {
                    break;
                }
            }
        }
        ArrayList allAddresses = CollectionHelpers.plus(Collections.singletonList(localAddress), leAddresses);
        Object outcome;
        try {
            HeadsetRegistry registry = HeadsetRegistry.INSTANCE;
            String classicAddress = this.connectedAddress;
            String deviceName = ((HeadphoneUiState) stateHolder.getValue()).deviceInfo.modelName;
            if (deviceName == null || StringHelpers.isBlank(deviceName)) {
                GattInfo gatt = ((HeadphoneUiState) stateHolder.getValue()).connectedDevice;
                deviceName = gatt != null ? gatt.name : null;
            }
            HeadsetRegistry.resolveBond(classicAddress, allAddresses, getBondedDeviceAddresses(), this.currentSlots, deviceName, this.session, null, 128);
            outcome = HeadsetRegistry.ensureRecord(localAddress, localAddress);
        } catch (Throwable th) {
            outcome = ResultHelpers.failure(th);
        }
        // Only the exception's class name is logged; the failure is not rethrown, and
        // pairedDevices is still updated afterwards.
        Throwable error = ResultChecks.errorOf(outcome);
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
        PlaybackCallback callback = new PlaybackCallback((byte) 0);
        callback.service = this;
        // The fence orders the write of callback.service before the callback object is handed to
        // sendPlayback.
        VarHandle.storeStoreFence();
        sendPlayback(command, callback);
    }
}
