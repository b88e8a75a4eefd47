/*
 * Builds the query commands sent to a connected headphone and decodes the responses that come
 * back, using a ConnectionInfo that describes the device's features, capabilities, protocol tables
 * and channels. Each feature builder asks featureCodec for the CodecCommands of that feature's
 * protocol table and wraps each non-null payload it returns in a HeadphoneCommand with a channel
 * and a readable label. Some LEA and multipoint payloads are built inline from fixed byte prefixes
 * instead. parseResponse does the reverse: it picks a protocol table from the leading byte, the
 * channel, the command code and sometimes the payload bytes, then decodes with the matching codec.
 * The class holds no mutable state, so the builders can be called in any order and any number of
 * times.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Builds the query commands for the features of a connected device and routes
 * incoming responses to the matching codec.
 */
public final class ProfileExtractor {

    /**
     * Shared singleton; every member is static, so the instance carries no state of its own.
     */
    public static final ProfileExtractor INSTANCE = new ProfileExtractor();
    /**
     * A one-element set holding the protocol identifier string; it is fixed when the class loads.
     */
    public static final Set<String> SUPPORTED_PROTOCOLS = Collections.singleton("sony-tandem-v2");

    /**
     * Every Feature constant, copied into a set once when the class loads.
     */
    public static final Set<Feature> FEATURES = CollectionsKt.toSet(Feature.entries);

    /**
     * Returns at most one command, which reads the LEA identity resolving key, and returns an
     * empty list when the capabilities do not declare one. leaCommands puts this list first in its
     * own result.
     */
    public static List<HeadphoneCommand> leaIdentityCommands(ConnectionInfo connectionInfo) {
        Object orNull;
        HeadphoneCapabilities capabilities = connectionInfo.capabilities;
        if (!capabilities.declaresIdentityResolvingKey) {
            return CollectionsKt.emptyList();
        }
        // Finds the first feature entry whose channel is GATT_V2_MC. When that search ends with no
        // match, orNull is cleared to null so that the fallback below is used.
        Iterator it = connectionInfo.features.values().iterator();
        while (true) {
            if (it.hasNext()) {
                orNull = it.next();
                if (((FeatureEntry) orNull).channel == ChannelAddress.GATT_V2_MC) {
                    break;
                }
            } else {
                orNull = null;
                break;
            }
        }
        FeatureEntry featureEntry = (FeatureEntry) orNull;
        ChannelAddress channel = featureEntry != null ? featureEntry.channel : null;
        // With no GATT_V2_MC entry, the channel comes from the LEA capability if there is one, and
        // otherwise from the connection's default channel.
        if (channel == null) {
            LeaSupport lea = capabilities.lea;
            channel = lea != null ? lea.channel : connectionInfo.defaultChannel();
        }
        Feature feature = Feature.LEA_STATUS;
        // The payload is the two prefix bytes 15, 102 followed by 3. The PAS paired-history query
        // in leaCommands uses the same prefix followed by 4.
        byte[] payload = ArraysKt.plus(new byte[]{15, 102}, new byte[]{3});
        connectionInfo.channelFor(feature);
        // The command goes out on the channel chosen above. The channelFor result on the line
        // before is not what it uses.
        return Collections.singletonList(new HeadphoneCommand(
                channel,
                "GET LEA identity resolving key",
                payload));
    }

    /**
     * Returns one command per battery type listed in the capabilities, in the order they are
     * listed. It returns an empty list when the BATTERY feature is not supported.
     */
    public static List<HeadphoneCommand> batteryCommands(ConnectionInfo connectionInfo) {
        Feature feature = Feature.BATTERY;
        if (!connectionInfo.supports(feature)) {
            return CollectionsKt.emptyList();
        }
        CodecCommands codecCommands = ProfileExtractor.featureCodec(connectionInfo, feature);
        Iterable<BatteryType> batteryQueries = connectionInfo.capabilities.batteryQueries;
        Collection<HeadphoneCommand> arrayList = new ArrayList<>();
        // The codec returns null for a battery type it cannot query; that type is skipped, so the
        // list can be shorter than batteryQueries.
        for (Object element : batteryQueries) {
            BatteryType batteryType = (BatteryType) element;
            byte[] bytes = codecCommands.batteryQuery(batteryType);
            Object obj = bytes != null
                    ? new HeadphoneCommand(connectionInfo.channelFor(Feature.BATTERY), "GET battery " + batteryType, bytes)
                    : null;
            if (obj != null) {
                arrayList.add((HeadphoneCommand) obj);
            }
        }
        return (List) arrayList;
    }

    /**
     * Collects the EQ queries in three passes: status types first, then parameter types, then
     * extended types. Within each pass the order of the capability's list is kept, and a type for
     * which the codec gives no bytes adds nothing.
     */
    public static List eqCommands(ConnectionInfo connectionInfo) {
        EqSetting eqSetting = connectionInfo.capabilities.eqConfig;
        CodecCommands codecCommands = ProfileExtractor.featureCodec(connectionInfo, Feature.EQ);
        List result = CollectionsKt.createListBuilder();

        // Status pass: one presetStatusQuery per configured status type.
        Iterator<EqPresetType> iterator = eqSetting.statusTypes.iterator();
        while (iterator.hasNext()) {
            EqPresetType next = iterator.next();
            byte[] bytes = codecCommands.presetStatusQuery(next);
            if (bytes != null) {
                String string = "GET EQ status " + next;
                ChannelAddress channelFor = connectionInfo.channelFor(Feature.EQ);
                result.add(new HeadphoneCommand(channelFor, string, bytes));
            }
        }
        // Parameter pass: each type asks the codec's presetParamQuery, and the label names the
        // type.
        Iterator<EqPresetType> iterator2 = eqSetting.paramTypes.iterator();
        while (iterator2.hasNext()) {
            EqPresetType next = iterator2.next();
            byte[] bytes = codecCommands.presetParamQuery(next);
            if (bytes != null) {
                String string = "GET EQ param " + next;
                ChannelAddress channelFor = connectionInfo.channelFor(Feature.EQ);
                result.add(new HeadphoneCommand(channelFor, string, bytes));
            }
        }
        // Extended pass: these commands go after all status and parameter commands.
        Iterator<EqPresetType> iterator3 = eqSetting.extendedTypes.iterator();
        while (iterator3.hasNext()) {
            EqPresetType next = iterator3.next();
            byte[] bytes = codecCommands.extendedQuery(next);
            if (bytes != null) {
                String string = "GET EQ extended " + next;
                ChannelAddress channelFor = connectionInfo.channelFor(Feature.EQ);
                result.add(new HeadphoneCommand(channelFor, string, bytes));
            }
        }
        // The builder is sealed here into the list that is returned.
        return CollectionsKt.build(result);
    }

    /**
     * Builds the four gesture queries, all for the single gesture settings type in the
     * capabilities. Returns an empty list when GESTURE_OPERATIONS is not supported.
     */
    public static List<HeadphoneCommand> gestureCommands(ConnectionInfo connectionInfo) {
        Feature feature = Feature.GESTURE_OPERATIONS;
        if (!connectionInfo.supports(feature)) {
            return CollectionsKt.emptyList();
        }
        CodecCommands codecCommands = ProfileExtractor.featureCodec(connectionInfo, feature);
        SmartTalkingType gestureSettingsType = connectionInfo.capabilities.gestureSettingsType;
        // Each of the four queries below takes the same settings type and goes on the channel the
        // connection assigns to GESTURE_OPERATIONS.
        byte[] gestureCapabilityQueryBytes = codecCommands.gestureCapabilityQuery(gestureSettingsType);

        HeadphoneCommand gestureCapQueryCommand = gestureCapabilityQueryBytes != null ? new HeadphoneCommand(
                connectionInfo.channelFor(feature),
                "GET gesture capability",
                gestureCapabilityQueryBytes
        ) : null;

        byte[] gestureStatusQueryBytes = codecCommands.gestureStatusQuery(gestureSettingsType);

        HeadphoneCommand gestureStatusQueryCommand = gestureStatusQueryBytes != null ? new HeadphoneCommand(
                connectionInfo.channelFor(feature),
                "GET gesture status",
                gestureStatusQueryBytes
        ) : null;


        byte[] gesturePresetQueryBytes = codecCommands.gesturePresetsQuery(gestureSettingsType);

        HeadphoneCommand gesturePresetQueryCommand = gesturePresetQueryBytes != null ? new HeadphoneCommand(
                connectionInfo.channelFor(feature),
                "GET gesture presets",
                gesturePresetQueryBytes
        ) : null;


        byte[] gestureMappingsQueryBytes = codecCommands.gestureMappingsQuery(gestureSettingsType);

        HeadphoneCommand gestureMappingsQueryCommand = gestureMappingsQueryBytes != null ? new HeadphoneCommand(
                connectionInfo.channelFor(feature),
                "GET gesture mappings",
                gestureMappingsQueryBytes
        ) : null;

        // Positions are fixed: capability, status, presets, mappings. The list comes from an
        // array, so it has a fixed size.
        return ArraysKt.asList(new HeadphoneCommand[]{gestureCapQueryCommand, gestureStatusQueryCommand, gesturePresetQueryCommand, gestureMappingsQueryCommand});
    }

    /**
     * Builds the LE Audio queries. A device without an LEA capability gets none. Otherwise the
     * identity-key query comes first, then three endpoint, status and paired-history queries, and
     * last, when allowed, two LE Audio setting queries on a fallback channel.
     */
    public static List<HeadphoneCommand> leaCommands(ConnectionInfo connectionInfo) {
        LeaSupport lea = connectionInfo.capabilities.lea;
        if (lea == null) {
            return CollectionsKt.emptyList();
        }
        ChannelAddress channel = lea.channel;
        CtkdDeviceType deviceType = lea.deviceType;
        CtkdDeviceType ctkdDeviceType = CtkdDeviceType.PAS_CTKD;
        List plus;
        // Non-PAS devices need an LinkFeature whose unsigned code equals lea.code. With no match
        // the method returns an empty list, which also drops the identity query and the LE Audio
        // queries.
        if (deviceType != ctkdDeviceType) {
            Object obj = null;
            Iterator iterator1 = LinkFeature.entries.iterator();
            while (iterator1.hasNext()) {
                Object element = iterator1.next();
                // The enum code is masked to its unsigned value before it is compared with
                // lea.code, so a code byte of -1 matches an lea.code of 255.
                if ((((LinkFeature) element).code & 0xFF) == lea.code) {
                    obj = element;
                    break;
                }
            }

            LinkFeature leaEndpointType = (LinkFeature) obj;
            if (leaEndpointType == null) {
                return CollectionsKt.emptyList();
            }

            Feature feature = Feature.LEA_STATUS;
            // Payloads come from the codec chosen by the protocol table of LEA_STATUS, and each
            // query takes the matched LinkFeature.
            CodecCommands codecCommands = ProfileExtractor.featureCodec(connectionInfo, feature);
            List<HeadphoneCommand> identityCommands = leaIdentityCommands(connectionInfo);
            // Each of the three codec calls may return null, and a null payload leaves no command;
            // the null placeholders are removed when the list is combined.
            byte[] epStatusQueryBytes = codecCommands.leaEndpoints(leaEndpointType);

            HeadphoneCommand epStatusQueryCommand;
            if (epStatusQueryBytes != null) {
                String label = "GET LEA endpoint addresses " + leaEndpointType;
                connectionInfo.channelFor(feature);
                // The endpoint, status and history commands go out on lea.channel, not on the
                // result of channelFor.
                epStatusQueryCommand = new HeadphoneCommand(channel, label, epStatusQueryBytes);
            } else {
                epStatusQueryCommand = null;
            }

            byte[] leaStatusBytes = codecCommands.leaStatus(leaEndpointType);

            HeadphoneCommand leaStatusCommand;
            if (leaStatusBytes != null) {
                String label = "GET LEA status " + leaEndpointType;
                connectionInfo.channelFor(feature);
                leaStatusCommand = new HeadphoneCommand(channel, label, leaStatusBytes);
            } else {
                leaStatusCommand = null;
            }

            byte[] pairedHistoryBytes = codecCommands.leaPairedHistory(leaEndpointType);

            HeadphoneCommand pairedHistoryCommand;
            if (pairedHistoryBytes != null) {
                String label = "GET LEA paired history " + leaEndpointType;
                connectionInfo.channelFor(feature);
                pairedHistoryCommand = new HeadphoneCommand(channel, label, pairedHistoryBytes);
            } else {
                pairedHistoryCommand = null;
            }

            // The identity commands go first, then whichever of the endpoint, status and history
            // commands were built, in that order.
            plus = CollectionsKt.plus(identityCommands, CollectionsKt.filterNotNull(CollectionsKt.listOf(new HeadphoneCommand[]{epStatusQueryCommand, leaStatusCommand, pairedHistoryCommand})));
        } else {
            // A PAS_CTKD device gets three fixed payloads instead of codec-built ones, so all
            // three commands are always present in this branch.
            List<HeadphoneCommand> identityCommands = leaIdentityCommands(connectionInfo);
            Feature feature = Feature.LEA_STATUS;
            HeadphoneCommand[] pasCommands = new HeadphoneCommand[3];
            // The fixed payloads share the first byte 15 and the last byte 4, and differ only in
            // the middle byte: 96, 98 or 102.
            byte[] endpointsPayload = ArraysKt.plus(new byte[]{15, 96}, new byte[]{4});
            connectionInfo.channelFor(feature);
            pasCommands[0] = new HeadphoneCommand(channel, "GET LEA endpoint addresses PAS", endpointsPayload);
            byte[] statusPayload = ArraysKt.plus(new byte[]{15, 98}, new byte[]{4});
            connectionInfo.channelFor(feature);
            pasCommands[1] = new HeadphoneCommand(channel, "GET LEA status PAS", statusPayload);
            byte[] historyPayload = ArraysKt.plus(new byte[]{15, 102}, new byte[]{4});
            connectionInfo.channelFor(feature);
            pasCommands[2] = new HeadphoneCommand(channel, "GET LEA paired history PAS", historyPayload);
            plus = CollectionsKt.plus(identityCommands, CollectionsKt.listOf(pasCommands));
        }
        // With hasFallback set, the LE Audio setting queries are appended on a separate channel:
        // the LEA fallback channel, or else the DEVICE_INFO channel.
        if (lea.hasFallback) {
            ChannelAddress channelAddress = lea.fallbackChannel;
            if (channelAddress == null) {
                Object maybeChannel;
                // Any Throwable thrown by channelFor is caught and turned into a failure value,
                // which the next check maps to null. A failing lookup therefore ends the method
                // with the commands built so far instead of throwing.
                try {
                    maybeChannel = connectionInfo.channelFor(Feature.DEVICE_INFO);
                } catch (Throwable tr) {
                    maybeChannel = ResultKt.createFailure(tr);
                }
                if (maybeChannel instanceof Result.Failure) {
                    maybeChannel = null;
                }
                channelAddress = (ChannelAddress) maybeChannel;

                // When there is no fallback channel and DEVICE_INFO has no usable channel, the LE
                // Audio setting queries are left out.
                if (channelAddress == null) {
                    return plus;
                }
            }
            ProtocolTable sppCodec = ProtocolTable.SONY_TANDEM_V1_TABLE1;
            CodecCommands sppCommandBuilder = SppCommandBuilder.INSTANCE;
            // The setting queries always come from SppCommandBuilder, whatever protocol the LEA
            // feature uses.
            byte[] leAudioAvailabilityQueryBytes = sppCommandBuilder.leAudioAvailabilityQuery();
            if (leAudioAvailabilityQueryBytes != null) {
                HeadphoneCommand availabilityCommand = new HeadphoneCommand(
                        channelAddress,
                        "GET LE Audio setting availability",
                        leAudioAvailabilityQueryBytes
                );
                byte[] leAudioSettingPayload = sppCommandBuilder.leAudioSettingQuery();
                // both queries are added together or not at all
                if (leAudioSettingPayload != null) {
                    // Example: a PAS device that declares an identity key and has a fallback
                    // channel ends with 1 + 3 + 2 = 6 commands.
                    return CollectionsKt.plus(plus, CollectionsKt.listOf(new HeadphoneCommand[]{availabilityCommand,
                            new HeadphoneCommand(channelAddress, "GET LE Audio setting", leAudioSettingPayload)}));
                }
            }
        }
        // Reached when there is no fallback, or when either setting query has no payload.
        return (List<HeadphoneCommand>) plus;
    }

    /**
     * Builds the multipoint queries, but only when the protocol table for MULTIPOINT is one of the
     * two V2 tables; any other table gives an empty list.
     */
    public static List<HeadphoneCommand> multipointCommands(ConnectionInfo connectionInfo) {
        if (!ArraysKt.toSet(new ProtocolTable[]{ProtocolTable.SONY_TANDEM_V2_TABLE1, ProtocolTable.SONY_TANDEM_V2_TABLE2}).contains(connectionInfo.protocolFor(Feature.MULTIPOINT))) {
            return CollectionsKt.emptyList();
        }
        // The pairing level, when present, is narrowed to a byte and decoded as a
        // PairingDeviceKind; it picks which device kinds are queried.
        Number pairingLevel = connectionInfo.pairingLevel;
        Iterable deviceKinds;
        if (pairingLevel != null) {
            int intValue = pairingLevel.intValue();
            PairingDeviceKind fromCode = PairingDeviceKind.fromCode((byte) intValue);
            // OUT_OF_RANGE is treated the same as an absent level, so both default kinds are
            // queried.
            if (fromCode == PairingDeviceKind.OUT_OF_RANGE) {
                fromCode = null;
            }
            if (fromCode != null) {
                // Any other decoded kind is queried on its own. Unlike pairingDeviceType, this
                // accepts kinds other than the two defaults.
                deviceKinds = Collections.singletonList(fromCode);
            } else {
                // Default used when the level cannot be decoded: the classic and class-of-device
                // kinds, in that order.
                deviceKinds = CollectionsKt.listOf(new PairingDeviceKind[]{PairingDeviceKind.PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT,
                        PairingDeviceKind.PAIRING_DEVICE_MANAGEMENT_WITH_BT_CLASS_OF_DEVICE});
            }
        } else {
            deviceKinds = CollectionsKt.listOf(new PairingDeviceKind[]{PairingDeviceKind.PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT,
                    PairingDeviceKind.PAIRING_DEVICE_MANAGEMENT_WITH_BT_CLASS_OF_DEVICE});
        }

        Collection result = new ArrayList();
        // Each kind adds two commands whose last byte is the kind's code: prefix 15, 50 for status
        // and 15, 54 for devices.
        for (Object element : deviceKinds) {
            PairingDeviceKind pairingDevice = (PairingDeviceKind) element;
            HeadphoneCommand listCommand = newCommand(connectionInfo,
                    "GET multipoint status " + pairingDevice,
                    ArraysKt.plus(new byte[]{15, 50}, new byte[]{pairingDevice.code}));
            HeadphoneCommand groupIdCommand = newCommand(connectionInfo,
                    "GET multipoint devices " + pairingDevice,
                    ArraysKt.plus(new byte[]{15, 54}, new byte[]{pairingDevice.code}));
            CollectionsKt.addAll(result, CollectionsKt.listOf(new HeadphoneCommand[]{listCommand, groupIdCommand}));
        }
        // Two fixed queries follow the per-kind ones, built from prefix 15, 54 with last byte 1
        // and last byte 3.
        HeadphoneCommand song2MusicSwitchStatus = newCommand(connectionInfo,
                "GET source switch status",
                ArraysKt.plus(new byte[]{15, 54}, new byte[]{1}));
        HeadphoneCommand song2MusicGroupCommand = newCommand(connectionInfo,
                "GET music hand-over status",
                ArraysKt.plus(new byte[]{15, 54}, new byte[]{3}));

        // Example: with no pairing level, two kinds give 4 commands, and the two fixed queries
        // make 6; a single decoded kind gives 4.
        return CollectionsKt.plus((List) result, CollectionsKt.listOf(new HeadphoneCommand[]{song2MusicSwitchStatus, song2MusicGroupCommand}));
    }


    /**
     * Returns one NC/ASM parameter query for each type in noiseControlQueryTypes, in that order. A
     * type for which the codec returns null is skipped.
     */
    public static List noiseControlCommands(ConnectionInfo connectionInfo) {
        List result = CollectionsKt.createListBuilder();
        CodecCommands codecCommands = ProfileExtractor.featureCodec(connectionInfo, Feature.NOISE_CONTROL);
        Iterator iter = connectionInfo.capabilities.noiseControlQueryTypes.iterator();
        while (iter.hasNext()) {
            NcAsmType ncAsmType = (NcAsmType) iter.next();
            byte[] bytes = codecCommands.noiseControlParam(ncAsmType);
            if (bytes != null) {
                // The V1_TABLE_SET1_NC_ASM type gets the fixed label "GET NC/ASM param V1"; every
                // other type's label includes the type itself.
                String label = ncAsmType == NcAsmType.V1_TABLE_SET1_NC_ASM ? "GET NC/ASM param V1" : "GET NC/ASM param " + ncAsmType;
                result.add(new HeadphoneCommand(connectionInfo.channelFor(Feature.NOISE_CONTROL), label, bytes));
            }
        }
        return CollectionsKt.build(result);
    }

    /**
     * Builds the playback queries in a fixed order: capability, status, each metadata query, then
     * volume. Returns an empty list when PLAYBACK_CONTROL is not supported.
     */
    public static List<HeadphoneCommand> playbackCommands(ConnectionInfo connectionInfo) {
        HeadphoneCapabilities capabilities = connectionInfo.capabilities;
        Feature feature = Feature.PLAYBACK_CONTROL;
        if (connectionInfo.supports(feature)) {
            CodecCommands codecCommands = ProfileExtractor.featureCodec(connectionInfo, feature);
            PlaybackControlType playbackType = capabilities.playbackControlType;

            List commandList = CollectionsKt.createListBuilder();

            // Capability and status each add a command only when the codec returns bytes for the
            // playback type.
            byte[] capabilityBytes = codecCommands.playbackCapability(playbackType);

            if (capabilityBytes != null) {
                commandList.add(
                        new HeadphoneCommand(connectionInfo.channelFor(feature), "GET playback capability", capabilityBytes)
                );
            }

            byte[] statusBytes = codecCommands.playbackStatus(playbackType);
            if (statusBytes != null) {
                commandList.add(
                        new HeadphoneCommand(connectionInfo.channelFor(feature), "GET playback status", statusBytes)
                );
            }

            // Every payload the codec lists for metadata becomes its own command, labelled by its
            // position from 0. For example, two payloads give "GET playback metadata #0" and "#1".
            Iterator metadataIterator = codecCommands.playbackMetadata(playbackType).iterator();
            int index = 0;
            while (metadataIterator.hasNext()) {
                Object next = metadataIterator.next();
                int nextIndex = index + 1;

                // A negative index means the counter wrapped past Integer.MAX_VALUE; the loop
                // stops by throwing instead of issuing negative labels.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                byte[] metadataBytes = (byte[]) next;

                Feature metadataFeature = Feature.PLAYBACK_CONTROL;
                commandList.add(new HeadphoneCommand(connectionInfo.channelFor(metadataFeature), "GET playback metadata #" + index, metadataBytes));

                index = nextIndex;
            }

            // The volume query takes its type from the mute flag: MUSIC_VOLUME_WITH_MUTE when the
            // device reports mute support, otherwise MUSIC_VOLUME.
            byte[] volumeBytes = codecCommands.playbackVolume(capabilities.playbackVolumeHasMute ? PlaybackControlType.MUSIC_VOLUME_WITH_MUTE : PlaybackControlType.MUSIC_VOLUME);
            if (volumeBytes != null) {
                commandList.add(
                        new HeadphoneCommand(connectionInfo.channelFor(Feature.PLAYBACK_CONTROL), "GET playback volume", volumeBytes)
                );
            }

            return CollectionsKt.build(commandList);
        } else {
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Maps the protocol table configured for a feature to the codec singleton that builds and
     * parses its frames. Every builder calls it, and parseResponse uses the same ordinal mapping.
     */
    public static CodecCommands featureCodec(ConnectionInfo connectionInfo, Feature feature) {
        // codec chosen by the ordinal of the feature's protocol table
        switch (connectionInfo.protocolFor(feature).ordinal()) {
            case 0:
                return SonyCommandCodec.INSTANCE;
            case 1:
                return SonyFrameParser.INSTANCE;
            case 2:
                return SppCommandBuilder.INSTANCE;
            case 3:
                return TandemV2Table2Parser.INSTANCE;
            case 4:
                return SensorFrameParser.INSTANCE;
            // An ordinal outside 0 to 4 is reported through ErrorReporter.noWhenBranchMatched; if
            // that call returns, the caller receives null.
            default:
                ErrorReporter.noWhenBranchMatched();
                return null;
        }
    }


    /**
     * Accepts a battery level byte read as unsigned: 0 to 100, or 255. For example, -1 reads as
     * 255 and is accepted, while -56 reads as 200 and 101 stays 101, so both are rejected.
     */
    public static boolean isValidLevel(byte b) {
        int i = b & 255;
        return (i >= 0 && i < 101) || i == 255;
    }

    /**
     * Wraps a multipoint payload in a command. The channel is the one on the MULTIPOINT feature
     * entry, or the connection's default channel when that entry or its channel is missing.
     */
    public static HeadphoneCommand newCommand(ConnectionInfo connectionInfo, String label, byte[] payload) {
        FeatureEntry entry = (FeatureEntry) connectionInfo.features.get(Feature.MULTIPOINT);
        ChannelAddress channel = entry == null
                ? connectionInfo.defaultChannel()
                : (entry.channel == null ? connectionInfo.defaultChannel() : entry.channel);

        return new HeadphoneCommand(channel, label, payload);
    }

    /**
     * Decodes the pairing level into a device kind, but keeps the result only if it is one of the
     * two management kinds. Anything else, including a missing level, yields
     * PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT.
     */
    public static PairingDeviceKind pairingDeviceType(ConnectionInfo connectionInfo) {
        Number obj = connectionInfo.pairingLevel;
        if (obj != null) {
            int intValue = obj.intValue();
            PairingDeviceKind fromCode = PairingDeviceKind.fromCode((byte) intValue);
            if (fromCode != PairingDeviceKind.PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT && fromCode != PairingDeviceKind.PAIRING_DEVICE_MANAGEMENT_WITH_BT_CLASS_OF_DEVICE) {
                fromCode = null;
            }
            if (fromCode != null) {
                return fromCode;
            }
        }
        return PairingDeviceKind.PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT;
    }



    /**
     * Decodes a response received on the given channel with the codec of the feature it belongs to.
     */
    public static ByteSerializable parseResponse(ConnectionInfo connectionInfo, ChannelAddress channel, byte[] response) {
        // framed is only used for routing: it ensures a leading 14 so that the command code is
        // always at index 1.
        byte[] framed = response;
        Map features = connectionInfo.features;
        Byte first = ArraysKt.firstOrNull(response);
        if (first != null && first.byteValue() == 15) {
            // responses starting with 15 are routed by the channel alone
            int ordinal = channel.ordinal();
            ProtocolTable table;
            resolveTable: {
                // Channel ordinals 0 and 1 choose the table from the feature entries; ordinal 2
                // always gives V2 TABLE2, and ordinal 3 always gives V1 TABLE2.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            ErrorReporter.noWhenBranchMatched();
                            return null;
                        }
                        table = ProtocolTable.SONY_TANDEM_V1_TABLE2;
                    } else {
                        table = ProtocolTable.SONY_TANDEM_V2_TABLE2;
                    }
                } else {
                    // Collects the protocol variant of every feature entry into a set, so each
                    // variant is checked once.
                    Iterable entries = (Iterable) features.values();
                    int capacity = CollectionsKt.collectionSizeOrDefault(entries, 10);
                    ArrayList variants = new ArrayList<>(capacity);
                    for (FeatureEntry entry : (Iterable<FeatureEntry>) entries) {
                        variants.add(entry.variant);
                    }
                    Iterable distinctVariants = CollectionsKt.toSet(variants);
                    boolean isCollection = distinctVariants instanceof Collection;
                    if (!isCollection || !((Collection) distinctVariants).isEmpty()) {
                        // Any V2 variant, TABLE1 or TABLE2, sends the response to V2 TABLE2. This
                        // check runs before the V1 one, so a mix of V1 and V2 entries resolves to
                        // V2.
                        for (ProtocolTable variant : (Iterable<ProtocolTable>) distinctVariants) {
                            if (variant == ProtocolTable.SONY_TANDEM_V2_TABLE1 || variant == ProtocolTable.SONY_TANDEM_V2_TABLE2) {
                                table = ProtocolTable.SONY_TANDEM_V2_TABLE2;
                                break resolveTable;
                            }
                        }
                    }
                    // Reached only with no V2 variant; any V1 variant then sends the response to
                    // V1 TABLE2.
                    if (!isCollection || !((Collection) distinctVariants).isEmpty()) {
                        for (ProtocolTable variant : (Iterable<ProtocolTable>) distinctVariants) {
                            if (variant == ProtocolTable.SONY_TANDEM_V1_TABLE1 || variant == ProtocolTable.SONY_TANDEM_V1_TABLE2) {
                                table = ProtocolTable.SONY_TANDEM_V1_TABLE2;
                                break resolveTable;
                            }
                        }
                    }
                    // With no known V1 or V2 variant, for example when there are no feature
                    // entries, the table is UNKNOWN.
                    table = ProtocolTable.UNKNOWN;
                }
            }
            CodecCommands codec;
            // Same ordinal-to-codec mapping as featureCodec, here keyed by the table chosen from
            // the channel.
            switch (table.ordinal()) {
                case 0 -> codec = SonyCommandCodec.INSTANCE;
                case 1 -> codec = SonyFrameParser.INSTANCE;
                case 2 -> codec = SppCommandBuilder.INSTANCE;
                case 3 -> codec = TandemV2Table2Parser.INSTANCE;
                case 4 -> codec = SensorFrameParser.INSTANCE;
                default -> {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
            }
            // The codec receives the whole response, including the leading 15.
            return codec.parse(response);
        }
        Byte leading = ArraysKt.firstOrNull(response);
        if (leading == null || leading.byteValue() != 14) {
            // Example: a response of 17, 1, 50 becomes 14, 17, 1, 50, while a response that
            // already starts with 14 is left as it is.
            framed = ArraysKt.plus(new byte[]{14}, response);
        }
        // An empty response or a lone 14 has no command code. It falls through to an empty UnknownCommand
        // that carries the raw bytes.
        Byte next = ArraysKt.getOrNull(framed, 1);
        if (next != null) {
            byte commandCode = next;
            // The payload is everything after the 14 and the command code. In the example above
            // the command code is 17 and the payload is 1, 50.
            byte[] payload = CollectionsKt.toByteArray(ArraysKt.drop(framed, 2));
            FeatureEntry featureEntry;
            resolveEntry: {
                // A response on GATT_V2_MC skips command-code routing and is decoded as
                // DEVICE_INFO with V2 TABLE2.
                if (channel == ChannelAddress.GATT_V2_MC) {
                    featureEntry = new FeatureEntry(Feature.DEVICE_INFO, ProtocolTable.SONY_TANDEM_V2_TABLE2, channel);
                } else {
                    if (channel == ChannelAddress.GATT_V1_MC) {
                        int code = commandCode & 255;
                        // On GATT_V1_MC, unsigned codes 48 to 73 are taken as DEVICE_INFO with V1
                        // TABLE2; other codes go on to normal routing.
                        if (48 <= code && code < 74) {
                            featureEntry = new FeatureEntry(Feature.DEVICE_INFO, ProtocolTable.SONY_TANDEM_V1_TABLE2, channel);
                            break resolveEntry;
                        }
                    }
                    int ordinal = channel.ordinal();
                    // whether the device speaks one of the V1 tables
                    boolean usesV1Table;
                    checkV1: {
                        v1Found: {
                            // For channel ordinal 0, the device counts as V1 when either a feature
                            // entry's variant or a configured protocol is a V1 table. The entries
                            // are checked first, then the protocols map.
                            if (ordinal == 0) {
                                Iterable entries = (Iterable) features.values();
                                if (!(entries instanceof Collection) || !((Collection) entries).isEmpty()) {
                                    for (FeatureEntry known : (Iterable<FeatureEntry>) entries) {
                                        ProtocolTable variant = known.variant;
                                        if (variant == ProtocolTable.SONY_TANDEM_V1_TABLE1 || variant == ProtocolTable.SONY_TANDEM_V1_TABLE2) {
                                            break v1Found;
                                        }
                                    }
                                }
                                Iterable protocols = (Iterable) connectionInfo.protocols.values();
                                if (protocols instanceof Collection && ((Collection) protocols).isEmpty()) {
                                    usesV1Table = false;
                                    break checkV1;
                                }
                                for (ProtocolTable protocol : (Iterable<ProtocolTable>) protocols) {
                                    if (protocol == ProtocolTable.SONY_TANDEM_V1_TABLE1 || protocol == ProtocolTable.SONY_TANDEM_V1_TABLE2) {
                                        break v1Found;
                                    }
                                }
                                usesV1Table = false;
                                break checkV1;
                            }
                            // Ordinals 1 and 2 are never treated as V1; ordinal 3 always is and
                            // falls through to usesV1Table = true below.
                            if (ordinal == 1 || ordinal == 2) {
                                usesV1Table = false;
                                break checkV1;
                            }
                            if (ordinal != 3) {
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                            }
                        }
                        usesV1Table = true;
                    }

                    Feature feature;
                    resolveFeature: {
                        // HeadphoneCommand codes are signed bytes, so codes of 128 and above appear
                        // negative here; for instance, -93 is 163 unsigned.
                        if (commandCode == 17) {
                            feature = Feature.BATTERY;
                        } else if (commandCode == 19) {
                            // Code 19 is shared. The first payload byte is looked up in both
                            // DeviceCommand and BatteryType, and a match in only one of them
                            // picks that feature. No match, or an empty payload, means
                            // DEVICE_INFO.
                            Byte firstPayload = ArraysKt.firstOrNull(payload);

                            if (firstPayload != null) {
                                byte setting = firstPayload;
                                boolean knownSetting = false;
                                if (DeviceCommand.entries == null || !DeviceCommand.entries.isEmpty()) {
                                    Iterator iterator = DeviceCommand.entries.iterator();
                                    while (iterator.hasNext()) {
                                        if (((DeviceCommand) iterator.next()).code == setting) {
                                            knownSetting = true;
                                            break;
                                        }
                                    }
                                }
                                boolean knownBattery = false;
                                if (BatteryType.entries == null || !BatteryType.entries.isEmpty()) {
                                    Iterator iterator = BatteryType.entries.iterator();
                                    while (iterator.hasNext()) {
                                        if (((BatteryType) iterator.next()).code == setting) {
                                            knownBattery = true;
                                            break;
                                        }
                                    }
                                }

                                // A code known to only one of the two enums decides the feature. A
                                // code known to neither also ends as DEVICE_INFO, through the last
                                // else.
                                if (knownSetting && !knownBattery) {
                                    feature = Feature.DEVICE_INFO;
                                } else if (knownBattery && !knownSetting) {
                                    feature = Feature.BATTERY;
                                } else if (knownBattery && knownSetting) {
                                    // ambiguous code: decide by the shape of the battery levels
                                    Byte kind = ArraysKt.firstOrNull(payload);
                                    if (kind != null) {
                                        // kindCode 1 needs a four-byte payload shaped as level, 0,
                                        // level. Example: 1, 80, 0, 100 is BATTERY; 1, 80, 5, 100
                                        // is DEVICE_INFO.
                                        int kindCode = kind.byteValue() & 255;
                                        if (kindCode != 0) {
                                            if (kindCode == 1) {
                                                if (payload.length == 4 && isValidLevel(payload[1]) && (payload[2] & 255) == 0 && isValidLevel(payload[3])) {
                                                    feature = Feature.BATTERY;
                                                    break resolveFeature;
                                                }
                                                feature = Feature.DEVICE_INFO;
                                                break resolveFeature;
                                            }
                                            // kindCode 0 and 2 fall through to the two-byte check;
                                            // any other kind is DEVICE_INFO.
                                            if (kindCode != 2) {
                                                feature = Feature.DEVICE_INFO;
                                                break resolveFeature;
                                            }
                                        }
                                        // Example: 2, 255 is BATTERY, while 2, 101 or a three-byte
                                        // payload is DEVICE_INFO.
                                        if (payload.length != 2 || !isValidLevel(payload[1])) {
                                            feature = Feature.DEVICE_INFO;
                                        } else {
                                            feature = Feature.BATTERY;
                                        }
                                    } else {
                                        feature = Feature.DEVICE_INFO;
                                    }
                                } else {
                                    feature = Feature.DEVICE_INFO;
                                }
                            } else {
                                feature = Feature.DEVICE_INFO;
                            }
                        } else if (commandCode == 35 || commandCode == 37) {
                            // Codes 35 and 37 always route to BATTERY, without looking at the
                            // payload.
                            feature = Feature.BATTERY;
                        } else if (commandCode == 82 || commandCode == 83 || commandCode == 85 || commandCode == 86 || commandCode == 87 || commandCode == 88 || commandCode == 89 || commandCode == 90 || commandCode == 91) {
                            // The EQ codes are 82, 83 and 85 to 91; 84 is not among them and falls
                            // to DEVICE_INFO.
                            feature = Feature.EQ;
                        } else if (commandCode == 98 || commandCode == 99 || commandCode == 101 || commandCode == 102 || commandCode == 103 || commandCode == 104 || commandCode == 105) {
                            // The noise-control codes are 98, 99 and 101 to 105; 100 falls to
                            // DEVICE_INFO.
                            feature = Feature.NOISE_CONTROL;
                        } else if (commandCode == -93 || commandCode == -91) {
                            // These read as 163 and 165 unsigned.
                            feature = Feature.PLAYBACK_CONTROL;
                        } else if (commandCode == -15 || commandCode == -13 || commandCode == -11 || commandCode == -9 || commandCode == -7 || commandCode == -5 || commandCode == -3) {
                            // The odd codes from 241 to 253 unsigned are routed by the first
                            // payload byte, and the same byte means different features in V1 and
                            // non-V1 tables. For example, 6 is GESTURE_OPERATIONS in V1 but
                            // WEARING_STATUS otherwise.
                            Byte subtype = ArraysKt.firstOrNull(payload);

                            if (subtype != null) {
                                int subtypeCode = subtype.byteValue() & 255;

                                if (usesV1Table) {
                                    if (subtypeCode == 5) {
                                        feature = Feature.SPEAK_TO_CHAT;
                                    } else if (subtypeCode == 6) {
                                        feature = Feature.GESTURE_OPERATIONS;
                                    } else {
                                        feature = Feature.DEVICE_INFO;
                                    }
                                } else {
                                    // In non-V1 tables, two subtypes map to SPEAK_TO_CHAT (2 and
                                    // 12) and two to GESTURE_OPERATIONS (3 and 14).
                                    switch (subtypeCode) {
                                        case 2:
                                            feature = Feature.SPEAK_TO_CHAT;
                                            break;
                                        case 3:
                                            feature = Feature.GESTURE_OPERATIONS;
                                            break;
                                        case 6:
                                            feature = Feature.WEARING_STATUS;
                                            break;
                                        case 12:
                                            feature = Feature.SPEAK_TO_CHAT;
                                            break;
                                        case 13:
                                            feature = Feature.QUICK_ACCESS;
                                            break;
                                        case 14:
                                            feature = Feature.GESTURE_OPERATIONS;
                                            break;
                                        default:
                                            feature = Feature.DEVICE_INFO;
                                            break;
                                    }
                                }
                            } else {
                                feature = Feature.DEVICE_INFO;
                            }
                        } else {
                            // Any command code not listed above is routed to DEVICE_INFO.
                            feature = Feature.DEVICE_INFO;
                        }
                    }

                    // The configured entry for the routed feature decides the codec. When the
                    // device has no such entry, one is built from the channel.
                    featureEntry = (FeatureEntry) features.get(feature);

                    if (featureEntry == null) {
                        ProtocolTable table;

                        // Synthesized tables by channel ordinal: 0 is UNKNOWN, 1 is V2 TABLE1, 2
                        // is V2 TABLE2, and 3 is V1 TABLE2 for unsigned codes 48 to 73 or V1
                        // TABLE1 otherwise.
                        switch (channel.ordinal()) {
                            case 0 -> table = ProtocolTable.UNKNOWN;
                            case 1 -> table = ProtocolTable.SONY_TANDEM_V2_TABLE1;
                            case 2 -> table = ProtocolTable.SONY_TANDEM_V2_TABLE2;
                            case 3 -> {
                                int code = commandCode & 255;
                                table = 48 <= code && code < 74 ? ProtocolTable.SONY_TANDEM_V1_TABLE2 : ProtocolTable.SONY_TANDEM_V1_TABLE1;
                            }
                            default -> {
                                ErrorReporter.noWhenBranchMatched();
                                return null;
                            }
                        }

                        featureEntry = new FeatureEntry(feature, table, channel);
                    }
                }
            }

            CodecCommands codec;
            // The codec follows the entry's variant, using the same ordinal mapping as
            // featureCodec.
            switch (featureEntry.variant.ordinal()) {
                case 0 -> codec = SonyCommandCodec.INSTANCE;
                case 1 -> codec = SonyFrameParser.INSTANCE;
                case 2 -> codec = SppCommandBuilder.INSTANCE;
                case 3 -> codec = TandemV2Table2Parser.INSTANCE;
                case 4 -> codec = SensorFrameParser.INSTANCE;
                default -> {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
            }
            // The response is parsed as received, not the framed copy.
            ByteSerializable decoded = codec.parse(response);

            // A UnknownCommand decoded for DEVICE_INFO is decoded again when the protocol configured for
            // DEVICE_INFO is V2 TABLE1. That protocol can differ from the variant of the entry
            // used above, for example a synthesized entry or one of the fixed GATT entries.
            if (decoded instanceof UnknownCommand) {
                Feature entryFeature = featureEntry.feature;
                Feature deviceInfo = Feature.DEVICE_INFO;
                if (entryFeature == deviceInfo && connectionInfo.protocolFor(deviceInfo) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                    return featureCodec(connectionInfo, deviceInfo).parse(response);
                }
            }

            // Any result that is not an UnknownCommand, or that fails the DEVICE_INFO retry
            // condition, is returned unchanged.
            return decoded;
        }

        byte[] empty = new byte[0];

        // The command fields are null, the payload is empty, and the raw response is kept as the
        // last argument.
        return new UnknownCommand(null, null, empty, response);
    }

}
