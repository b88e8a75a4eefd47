package unnamed;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.UUID;

/**
 * Drives the GATT link to the Sony Tandem channel, queues the state queries sent to the device
 * and keeps the published device state in step with the device's replies.
 */
public final class BluetoothHost {
    public List bondedAddresses;

    public MultipointAlert leAudioProfile;

    public boolean initialValuesPending;

    public long lastActivityTime;

    public boolean active;

    public String deviceName;

    public ChannelHandle session;

    public boolean audioFocused;

    public final BiAction scope;

    public final Context context;

    public final ProfileSettings bluetoothAdapterService;

    public final BluetoothAvailability bluetoothAvailability;

    public final Handler handler;

    public final MutableState stateFlow;

    public final MutableState idleStateFlow;

    public final LeAudioController transport;

    public final BatteryTracker batteryTracker;

    public final TaskScheduler eventBus;

    public List migrationList;

    public final EventFlow connectionTracker;

    public final EventFlow audioRouteTracker;

    public final EventFlow pollTask;

    public final EventFlow delayedTask;

    public final LinkedHashSet awaitingDomains;

    public final EventFlow initialValuesTask;

    public final EventFlow blockedTask;

    public final void refreshDeviceState(boolean initial) {
        this.lastActivityTime = SystemClock.elapsedRealtime();
        MutableState stateFlow = this.stateFlow;
        boolean protocolReady = ((DeviceState) stateFlow.getValue()).deviceInfo.protocolReady;
        LeAudioController transport = this.transport;
        if (!protocolReady) {
            diagnostics: {
                if (((DeviceState) stateFlow.getValue()).connectedDevice != null
                        && ((DeviceState) stateFlow.getValue()).endpointDiagnostic != null) {
                    postEventWithDefaults(this, "Refresh requested for unsupported endpoint; rerunning GATT diagnostics", null, 6);
                    BluetoothGatt gatt = transport.gatt;
                    if (gatt == null) {
                        transport.callbacks.reportError("No GATT connection is available for endpoint diagnostics");
                    } else {
                        Iterable gattServices = gatt.getServices();
                        ArrayList services = new ArrayList<>(CollectionsUtil.sizeHint(gattServices, 10));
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
                                } while (!AsmNcSettings.probeServices.contains(uuid));
                                if (!transport.characteristicsByChannel.isEmpty()) {
                                    transport.onHandshakeMtu(gatt);
                                    break diagnostics;
                                }
                            }
                        }
                        transport.startEndpointProbe(gatt, services, AsmNcSettings.selectProbeList(services));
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
                if (initial && !((DeviceState) stateFlow.getValue()).initialValuesReady) {
                    Object domains;
                    try {
                        domains = CommandBuilder.buildQueryDomains(profile);
                    } catch (Throwable t) {
                        domains = PodUiUtils.wrapThrowable(t);
                    }
                    Set queryDomains = (Set) (domains instanceof FailureResult ? EmptySetHolder.INSTANCE : domains);
                    LinkedHashSet awaitingDomains = this.awaitingDomains;
                    awaitingDomains.clear();
                    CollectionOps.addAll((Iterable) queryDomains, awaitingDomains);
                    this.initialValuesPending = true;
                    EventFlow initialValuesTask = this.initialValuesTask;
                    Handler handler = this.handler;
                    handler.removeCallbacks(initialValuesTask);
                    EventFlow blockedTask = this.blockedTask;
                    handler.removeCallbacks(blockedTask);
                    if (awaitingDomains.isEmpty()) {
                        resetInitialState("no queryable domain for ".concat(profile.address));
                    } else {
                        postEventWithDefaults(this, "Awaiting initial values " + awaitingDomains, null, 6);
                        checkEssentialsReady();
                        scheduleEssentialsTimeout();
                        handler.postDelayed(blockedTask, 15000L);
                    }
                }
                CommandBuilder.prepare(profile);
                Integer multipointId = profile.gsMultipointId;
                HeadphoneCapabilities capabilities = profile.capabilities;
                CommandList list = CommandLists.newCommandList();
                ProfileExtractor factory = ProfileExtractor.INSTANCE;
                Feature deviceInfo = Feature.DEVICE_INFO;
                CodecCommands deviceInfoCommands = ProfileExtractor.featureCodec(profile, deviceInfo);
                if (profile.supportsFeature(deviceInfo)) {
                    for (DeviceInfoType deviceType : (Iterable<DeviceInfoType>) DeviceInfoType.entries) {
                        byte[] payload = deviceInfoCommands.deviceInfoRequest(deviceType);
                        if (payload != null) {
                            String label = "GET device info " + deviceType;
                            CommandChannel channel = profile.channelFor(Feature.DEVICE_INFO);
                            list.add(new HeadphoneCommand(channel, label, payload));
                        }
                    }
                    byte[] payload = deviceInfoCommands.displayFirmwareRequest();
                    if (payload != null) {
                        CommandChannel channel = profile.channelFor(Feature.DEVICE_INFO);
                        list.add(new HeadphoneCommand(channel, "GET display firmware version", payload));
                    }
                }
                list.addAll(ProfileExtractor.batteryCommands(profile));
                if (profile.supportsFeature(Feature.NOISE_CONTROL)) {
                    list.addAll(ProfileExtractor.noiseControlCommands(profile));
                }
                if (profile.supportsFeature(Feature.EQ)) {
                    list.addAll(ProfileExtractor.eqCommands(profile));
                }
                if (profile.supportsFeature(Feature.PLAYBACK_CONTROL)) {
                    list.addAll(ProfileExtractor.playbackCommands(profile));
                }
                if (profile.supportsFeature(Feature.LEA_STATUS)) {
                    list.addAll(ProfileExtractor.leaCommands(profile));
                }
                Feature upscaling = Feature.UPSCALING;
                boolean supportsUpscaling = profile.supportsFeature(upscaling);
                List empty = EmptyListHolder.INSTANCE;
                if (supportsUpscaling) {
                    Feature infoFeature = Feature.DEVICE_INFO;
                    List commands;
                    if (profile.protocolOf(infoFeature) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                        Integer code = capabilities.upscalingInquiredTypeCode;
                        if (code != null) {
                            int inquiredType = code;
                            byte[] payload = ProfileExtractor.featureCodec(profile, infoFeature).upscalingRequest((byte) inquiredType);
                            if (payload != null) {
                                CommandChannel channel = profile.channelFor(upscaling);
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
                if (profile.supportsFeature(connectionQuality)) {
                    Feature infoFeature = Feature.DEVICE_INFO;
                    List commands;
                    if (profile.protocolOf(infoFeature) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                        Integer code = capabilities.connectionQualityInquiredTypeCode;
                        if (code != null) {
                            int inquiredType = code;
                            CodecCommands codecCommands = ProfileExtractor.featureCodec(profile, infoFeature);
                            CommandChannel channel = profile.channelFor(connectionQuality);
                            byte inquiredTypeByte = (byte) inquiredType;
                            byte[] qualityRequest = codecCommands.connectionQualityRequest(inquiredTypeByte);
                            if (qualityRequest != null) {
                                HeadphoneCommand qualityCommand = new HeadphoneCommand(channel, "GET connection quality", qualityRequest);
                                byte[] availabilityRequest = codecCommands.connectionQualityAvailabilityRequest(inquiredTypeByte);
                                if (availabilityRequest != null) {
                                    commands = CommandLists.listOfCommands(new HeadphoneCommand[]{qualityCommand,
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
                if (profile.supportsFeature(quickAccess)) {
                    CodecCommands codecCommands = ProfileExtractor.featureCodec(profile, quickAccess);
                    byte[] capabilityRequest = codecCommands.quickAccessCapabilityRequest();
                    if (capabilityRequest != null) {
                        CommandChannel channel = profile.channelFor(quickAccess);
                        list.add(new HeadphoneCommand(channel, "GET Quick Access capability", capabilityRequest));
                    }
                    byte[] statusRequest = codecCommands.quickAccessStatusRequest();
                    if (statusRequest != null) {
                        CommandChannel channel = profile.channelFor(quickAccess);
                        list.add(new HeadphoneCommand(channel, "GET Quick Access status", statusRequest));
                    }
                    byte[] quickAccessRequest = codecCommands.quickAccessRequest();
                    if (quickAccessRequest != null) {
                        CommandChannel channel = profile.channelFor(quickAccess);
                        list.add(new HeadphoneCommand(channel, "GET Quick Access", quickAccessRequest));
                    }
                }
                if (profile.supportsFeature(Feature.GESTURE_OPERATIONS)) {
                    list.addAll(ProfileExtractor.gestureCommands(profile));
                }
                Feature speakToChat = Feature.SPEAK_TO_CHAT;
                if (profile.supportsFeature(speakToChat) || capabilities.supportsSpeakToChat) {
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
                        CommandChannel statusChannel = profile.channelFor(speakToChat);
                        speakToChatCommands[0] = new HeadphoneCommand(statusChannel, "GET speak-to-chat status", statusPayload);
                        CommandChannel paramChannel = profile.channelFor(speakToChat);
                        speakToChatCommands[1] = new HeadphoneCommand(paramChannel, "GET speak-to-chat param", paramPayload);
                        CommandChannel extChannel = profile.channelFor(speakToChat);
                        speakToChatCommands[2] = new HeadphoneCommand(extChannel, "GET speak-to-chat ext params", extPayload);
                        commands = CommandLists.listOfCommands(speakToChatCommands);
                    } else {
                        commands = empty;
                    }
                    list.addAll(commands);
                }
                Feature multipoint = Feature.MULTIPOINT;
                if (profile.supportsFeature(multipoint)
                        && ArrayOps.toSet(new ProtocolTable[]{ProtocolTable.SONY_TANDEM_V2_TABLE1, ProtocolTable.SONY_TANDEM_V2_TABLE2})
                        .contains(profile.protocolOf(multipoint))) {
                    list.addAll(ProfileExtractor.multipointCommands(profile));
                }
                if (multipointId != null) {
                    Feature infoFeature = Feature.DEVICE_INFO;
                    ProtocolTable protocol = profile.protocolOf(infoFeature);
                    ProtocolTable table1 = ProtocolTable.SONY_TANDEM_V2_TABLE1;
                    if (protocol == table1) {
                        if (profile.protocolOf(infoFeature) == table1) {
                            DeviceCodecs codecs = DeviceCodecs.INSTANCE;
                            HeadphoneCommand[] gsCommands = new HeadphoneCommand[2];
                            CommandChannel channel = profile.channelFor(infoFeature);
                            byte id = (byte) multipointId.intValue();
                            FrameLayout layout = GsCodec.LAYOUT;
                            byte[] statusId = {id};
                            byte[] statusPayload = ArrayOps.concat(new byte[]{}, statusId);
                            gsCommands[0] = new HeadphoneCommand(channel, "GET GS multipoint status", statusPayload);
                            byte[] paramId = {id};
                            byte[] paramPayload = ArrayOps.concat(new byte[]{}, paramId);
                            gsCommands[1] = new HeadphoneCommand(channel, "GET GS multipoint param", paramPayload);
                            empty = CommandLists.listOfCommands(gsCommands);
                        }
                        list.addAll(empty);
                    }
                }
                Feature wearingStatus = Feature.WEARING_STATUS;
                if (profile.supportsFeature(wearingStatus)) {
                    byte[] payload = ProfileExtractor.featureCodec(profile, wearingStatus).wearingStatusRequest();
                    if (payload != null) {
                        CommandChannel channel = profile.channelFor(wearingStatus);
                        list.add(new HeadphoneCommand(channel, "GET Wearing status", payload));
                    }
                }
                Feature infoFeature = Feature.DEVICE_INFO;
                CodecCommands infoCommands = ProfileExtractor.featureCodec(profile, infoFeature);
                if (capabilities.codecIndicatorSupported) {
                    byte[] payload = infoCommands.audioCodecStatusRequest();
                    if (payload != null) {
                        CommandChannel channel = profile.channelFor(infoFeature);
                        list.add(new HeadphoneCommand(channel, "GET audio codec status", payload));
                    }
                }
                if (capabilities.upscalingIndicatorSupported) {
                    byte[] payload = infoCommands.upscalingEffectStatusRequest();
                    if (payload != null) {
                        CommandChannel channel = profile.channelFor(infoFeature);
                        list.add(new HeadphoneCommand(channel, "GET upscaling effect status", payload));
                    }
                }
                if (capabilities.alertSupported && profile.protocolOf(infoFeature) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                    HeadphoneCommand[] alertCommands = new HeadphoneCommand[2];
                    CommandChannel channel = profile.channelFor(infoFeature);
                    DeviceCodecs codecs = DeviceCodecs.INSTANCE;
                    FrameLayout layout = GsCodec.LAYOUT;
                    byte[] foregroundPayload = ArrayOps.concat(new byte[]{}, new byte[]{});
                    alertCommands[0] = new HeadphoneCommand(channel, "SET alert status APP_BECOMES_FOREGROUND ENABLE", foregroundPayload);
                    byte[] fixedMessagePayload = ArrayOps.concat(new byte[]{}, new byte[]{0, 0});
                    alertCommands[1] = new HeadphoneCommand(channel, "SET alert status FIXED_MESSAGE ENABLE", fixedMessagePayload);
                    list.addAll(CommandLists.listOfCommands(alertCommands));
                }
                ListIterator iterator = CommandLists.toReadOnly(list).listIterator(0);
                while (true) {
                    ReadOnlyListIterator commandIterator = (ReadOnlyListIterator) iterator;
                    if (!commandIterator.hasNext()) {
                        break;
                    }
                    sendFrame((HeadphoneCommand) commandIterator.next());
                }
                syncPlaybackState(this);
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
            MutableState stateFlow;
            Object current;
            DeviceState state;
            // Retries until the update lands without a concurrent write in between
            do {
                stateFlow = this.stateFlow;
                current = stateFlow.getValue();
                state = (DeviceState) current;
                Integer currentType = state.multipointState.inquiredType;
                if (currentType == null || currentType.intValue() != 2 || requestedMode != 0) {
                    ConnectionInfo profile = state.connectedProfile;
                    ConnectionInfo updatedProfile;
                    if (profile != null) {
                        HeadphoneCapabilities caps = profile.capabilities;
                        HeadphoneCapabilities updated = HeadphoneCapabilities.copy(caps, FeatureSets.withFeature(caps.features, Feature.MULTIPOINT), null, null,
                                null, null, null, null, false, null, null, null, null, false, null, null, false, false, false,
                                false, false, false, null, null, false, false, false, false, false, 1073741822);
                        updatedProfile = ConnectionInfo.copyWith(profile, null, updated, null,
                                SheetLayout.filterAndMapChannels(profile.channels, updated, EmptySetHolder.INSTANCE), null, null,
                                requestedMode, null, null, 0, false, 126335);
                    } else {
                        updatedProfile = null;
                    }
                    state = DeviceState.copy(state, null, null, null, null, null, null, updatedProfile, null, null, null, null, null,
                            null, null, false, null, null, null,
                            ConnectionParams.copy(state.multipointState, requestedMode, cap.maxPairedDevices, cap.maxConnectedDevices,
                            cap.fileTransferInMultiConnection == 0, null, false, null, null, 0, null, null, null, null, null, null,
                            null, null, null, null, ValueUtils.wrap(cap.raw), 1048544), null, null, null, null, null, null, null,
                            null, null, null, false, null, null, null, false, false, -524417, 127);
                }
            } while (!stateFlow.compareAndSet(current, state));
        }
    }

    public final void sendBasicQueries() {
        ConnectionInfo profile = getOrCreateSession();
        CommandBuilder.prepare(profile);
        ListIterator iterator = ProfileExtractor.eqCommands(profile).listIterator(0);
        while (true) {
            ReadOnlyListIterator commandIterator = (ReadOnlyListIterator) iterator;
            if (!commandIterator.hasNext()) {
                return;
            }
            sendFrame((HeadphoneCommand) commandIterator.next());
        }
    }

    public final void applyDeviceList(MultipointDeviceList deviceList) {
        MutableState stateFlow;
        Object current;
        DeviceState state;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            state = (DeviceState) current;
            ConnectionParams multipointState = state.multipointState;
            Integer currentType = multipointState.inquiredType;
            if (currentType != null) {
                int reportedType = deviceList.inquiredType;
                if (currentType.intValue() != reportedType
                        && (currentType == null || currentType.intValue() != 0 || deviceList.inquiredType != 2)) {
                    continue;
                }
            }
            ArrayList devices = deviceList.devices;
            int inquiredType = deviceList.inquiredType;
            ArrayList connected = new ArrayList<>();
            for (Object device : devices) {
                if (((PairedDevice) device).slot > 0) {
                    connected.add(device);
                }
            }
            List sortedConnected = CollectionSorting.sortedWith(connected, new IndexedComparator((byte) 15));
            ArrayList allDevices = deviceList.devices;
            ArrayList others = new ArrayList<>();
            for (Object device : allDevices) {
                if (((PairedDevice) device).slot > 0) {
                    continue;
                }
                others.add(device);
            }
            // Finds the connected device whose slot is the active one
            Iterator iterator = sortedConnected.iterator();
            ConnectionInfo updatedProfile;
            Object match;
            PairedDevice candidate;
            int activeSlot;
            do {
                boolean hasNext = iterator.hasNext();
                updatedProfile = null;
                if (!hasNext) {
                    match = null;
                    break;
                }
                match = iterator.next();
                candidate = (PairedDevice) match;
                activeSlot = deviceList.activeSlot;
            } while (activeSlot <= 0 || candidate.slot != activeSlot);
            PairedDevice activeDevice = (PairedDevice) match;
            String activeName = activeDevice != null ? activeDevice.name : null;
            ConnectionInfo profile = state.connectedProfile;
            if (profile != null) {
                HeadphoneCapabilities caps = profile.capabilities;
                HeadphoneCapabilities updated = HeadphoneCapabilities.copy(caps, FeatureSets.withFeature(caps.features, Feature.MULTIPOINT), null, null, null,
                        null, null, null, false, null, null, null, null, false, null, null, false, false, false, false, false,
                        false, null, null, false, false, false, false, false, 1073741822);
                updatedProfile = ConnectionInfo.copyWith(profile, null, updated, null,
                        SheetLayout.filterAndMapChannels(profile.channels, updated, EmptySetHolder.INSTANCE), null, null, inquiredType,
                        null, null, 0, false, 126335);
            }
            state = DeviceState.copy(state, null, null, null, null, null, null, updatedProfile, null, null, null, null, null, null,
                    null, false, null, null, null,
                    ConnectionParams.copy(multipointState, inquiredType, 0, 0, null, null, false, sortedConnected, others,
                    deviceList.activeSlot, activeName, null, null, null, null, null, null, null, null, null,
                    ValueUtils.wrap(deviceList.raw), 1046652), null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null, false, false, -524417, 127);
        } while (!stateFlow.compareAndSet(current, state));
    }

    public final void refreshDeviceInfo() {
        if (bluetoothAvailability.isAvailable()) {
            MutableState stateFlow;
            Object current;
            DeviceState state;
            do {
                stateFlow = this.stateFlow;
                current = stateFlow.getValue();
                state = (DeviceState) current;
            } while (!stateFlow.compareAndSet(current,
                    DeviceState.copy(state, null, null, null, null, null, null, null,
                    resolveDeviceInfo(state.deviceInfo, state.connectedDevice), null, null, null, null, null, null, false,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null,
                    null, false, false, -257, 127)));
        }
    }

    public final void applyMultipointStatus(MultipointStatus status) {
        MutableState stateFlow;
        Object current;
        DeviceState state;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            state = (DeviceState) current;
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
            int statusValue = status.state;
            boolean on = true;
            if (statusValue != 1) {
                on = false;
            }
            state = DeviceState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    false, null, null, null,
                    ConnectionParams.copy(multipointState, inquiredType, 0, 0, null, enabled, on, null, null, 0, null, null, null,
                    null, null, null, null, null, null, null, ValueUtils.wrap(status.raw), 1048476), null, null, null, null, null,
                    null, null, null, null, null, false, null, null, null, false, false, -524289, 127);
        } while (!stateFlow.compareAndSet(current, state));
    }

    public final void onNcAsmWriteSent() {
        postEventWithDefaults(this, "NC/ASM write sent; current mode is kept from local selection, awaiting device notification", null, 6);
    }

    public final void applyPauseState(MultipointPause pause) {
        MutableState stateFlow;
        Object current;
        DeviceState state;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            state = (DeviceState) current;
        } while (!stateFlow.compareAndSet(current,
                DeviceState.copy(state, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false,
                null, null, null,
                ConnectionParams.copy(state.multipointState, null, 0, 0, null, null, false, null, null, 0, null, null, null,
                null, null, null, !pause.paused, null, null, null, ValueUtils.wrap(pause.raw), 983039), null, null, null,
                null, null, null, null, null, null, null, false, null, null, null, false, false, -524289, 127)));
    }
}
