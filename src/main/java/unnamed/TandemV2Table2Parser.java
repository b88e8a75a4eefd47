package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class TandemV2Table2Parser implements CodecCommands {
    public static final TandemV2Table2Parser INSTANCE = new TandemV2Table2Parser();
    public static final ProtocolTable TABLE = ProtocolTable.SONY_TANDEM_V2_TABLE2;

    @Override public final ProtocolTable getTable() {
        return TABLE;
    }

    @Override public final ByteSerializable parse(byte[] bytes) {
        // Frames without a 0x0F/0x0E marker get a 0x0F header prepended
        Byte first = ArraysKt.firstOrNull(bytes);
        boolean hasHeader = first != null && (first.byteValue() == 15 || first.byteValue() == 14);
        byte[] frame = hasHeader ? bytes : ArraysKt.plus(new byte[]{0x0F}, bytes);
        if (frame.length < 2) return new UnknownCommand(null, null, new byte[]{}, bytes);
        int command = frame[0];
        int id = frame[1];
        Iterable rest = ArraysKt.drop(frame, 2);
        ArrayList<Byte> restBytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rest, 10));
        for (Number number : (Iterable<Number>) rest) {
            restBytes.add(Byte.valueOf(number.byteValue()));
        }
        byte[] payload = CollectionsKt.toByteArray(restBytes);
        if (command != 15 && command != 14) {
            return new UnknownCommand(Integer.valueOf(command & 0xFF), Integer.valueOf(id & 0xFF), payload, bytes);
        }
        switch (id) {
        case 7: {
            List list;
            if (payload.length >= 2) {
                Byte b = ArraysKt.getOrNull(payload, 1);
                int n = b != null ? b.byteValue() & 0xFF : 0;
                List itemArray = CollectionsKt.createListBuilder();
                int index = 0;
                while (index < n) {
                    Byte b3 = ArraysKt.getOrNull(payload, index * 2 + 2);
                    if (b3 == null) break;
                    byte code = b3.byteValue();
                    Byte infoByte = ArraysKt.getOrNull(payload, (index++) * 2 + 3);
                    if (infoByte == null) break;
                    int info = infoByte.byteValue() & 0xFF;
                    FunctionTable subType = FunctionTable.NO_2;
                    if (FeatureKey.resolve(subType, code) == FeatureKey.OUT_OF_RANGE) continue;
                    itemArray.add(new SupportedFunction(code, info, subType));
                }
                list = CollectionsKt.sortedWith(CollectionsKt.build(itemArray), new SortOrder((byte) 21));
            } else {
                list = CollectionsKt.emptyList();
            }
            FunctionTable subType = FunctionTable.NO_2;
            return new SupportedFunctionsReply(list, subType, bytes);
        }
        case 49: {
            if (payload.length >= 4 && ResponseHelpers.isKnownInquiredType(payload[0])) {
                int n = payload[0] & 0xFF;
                int bl = payload[1] & 0xFF;
                int n2 = payload[2] & 0xFF;
                int bl2 = payload[3] & 0xFF;
                MultipointCapability capability = new MultipointCapability();
                capability.inquiredType = n;
                capability.maxPairedDevices = bl;
                capability.maxConnectedDevices = n2;
                capability.fileTransferInMultiConnection = bl2;
                capability.raw = bytes;
                VarHandle.storeStoreFence();
                return capability;
            }
            return ResponseHelpers.unknownPayload(payload, bytes);
        }
        case 51:
        case 53: {
            if (payload.length < 3 || !ResponseHelpers.isKnownInquiredType(payload[0])) return ResponseHelpers.unknownPayload(payload, bytes);
            int n = payload[0] & 0xFF;
            int bl = payload[1] & 0xFF;
            boolean bl3 = (payload[2] & 0xFF) == 0;
            MultipointStatus status = new MultipointStatus();
            status.inquiredType = n;
            status.bluetoothMode = bl;
            status.enabled = bl3;
            status.raw = bytes;
            VarHandle.storeStoreFence();
            return status;
        }
        case 33:
        case 35:
        case 37:
        case 39:
        case 41: {
            Byte object = ArraysKt.firstOrNull(payload);
            PowerCode c;
            if (object != null) {
                byte power = object.byteValue();
                Iterator iterator = PowerCode.entries.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((PowerCode) candidate).code != power);
                c = (PowerCode) candidate;
                if (c == null) {
                    c = PowerCode.OUT_OF_RANGE;
                }
            } else {
                c = null;
            }
            Integer code2 = c != null ? Integer.valueOf(c.code & 0xFF) : null;
            Iterable iterable2 = ArraysKt.drop(payload, 1);
            ArrayList<Integer> collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (Number e2 : (Iterable<Number>) iterable2) {
                collection.add(Integer.valueOf(e2.byteValue() & 0xFF));
            }
            return new CapabilityInfo("POWER", code2, collection, bytes);
        }
        default: {
            if (id == 55 || id == 57) {
                Byte b = ArraysKt.firstOrNull(payload);
                Integer n = b != null ? Integer.valueOf(b.byteValue() & 0xFF) : null;
                if (n != null && n.intValue() == 1) {
                    if (payload.length >= 2) {
                        boolean noAct = (payload[1] & 0xFF) == 0;
                        SourceSwitchStatus switchStatus = new SourceSwitchStatus();
                        switchStatus.enabled = noAct;
                        switchStatus.raw = bytes;
                        VarHandle.storeStoreFence();
                        return switchStatus;
                    }
                } else if (n != null && n.intValue() == 3 && payload.length >= 2) {
                    boolean noAct = (payload[1] & 0xFF) == 0;
                    BoolStatus status = new BoolStatus();
                    status.flag = noAct;
                    status.raw = bytes;
                    VarHandle.storeStoreFence();
                    return status;
                }
                b = ArraysKt.firstOrNull(payload);
                if (b == null) return ResponseHelpers.unknownPayload(payload, bytes);
                int kind = b.byteValue() & 0xFF;
                if (!ResponseHelpers.isKnownInquiredType(payload[0])) return ResponseHelpers.unknownPayload(payload, bytes);
                Byte b4 = ArraysKt.getOrNull(payload, 1);
                if (b4 != null) {
                    int deviceCount = b4.byteValue() & 0xFF;
                    boolean flag = kind == 2;
                    ArrayList<DeviceEntry> devices = new ArrayList<DeviceEntry>(deviceCount);
                    int offset = 2;
                    for (int connection = 0; connection < deviceCount; connection++) {
                        int lengthIndex = (flag ? 21 : 18) + offset;
                        if (lengthIndex < payload.length) {
                            int typeIndex = offset + 17;
                            String name = StringsKt.trimEnd(StringsKt.decodeToString(ArraysKt.copyOfRange(payload, offset, typeIndex)), '\u0000');
                            int type = payload[typeIndex] & 0xFF;
                            int addrLen = payload[lengthIndex] & 0xFF;
                            lengthIndex++;
                            int end = addrLen + lengthIndex;
                            if (end <= payload.length) {
                                String address = StringsKt.decodeToString(ArraysKt.copyOfRange(payload, lengthIndex, end));
                                int entryId;
                                if (flag) {
                                    entryId = (payload[offset + 18] & 0xFF) << 16 | (payload[offset + 19] & 0xFF) << 8 | payload[offset + 20] & 0xFF;
                                } else {
                                    entryId = 0xFFFFFF;
                                }
                                DeviceEntry entry = new DeviceEntry();
                                entry.name = name;
                                entry.type = type;
                                entry.address = address;
                                entry.id = entryId;
                                VarHandle.storeStoreFence();
                                devices.add(entry);
                                offset = end;
                            }
                        }
                    }
                    Byte countByte = ArraysKt.getOrNull(payload, offset);
                    int count = countByte != null ? countByte.byteValue() & 0xFF : 0;
                    DeviceListStatus status = new DeviceListStatus();
                    status.kind = kind;
                    status.devices = devices;
                    status.count = count;
                    status.raw = bytes;
                    VarHandle.storeStoreFence();
                    return status;
                }
                return ResponseHelpers.unknownPayload(payload, bytes);
            }
            if (id == 61) {
                String title;
                int index;
                if (payload.length >= 19 && (payload[0] & 0xFF) == 1) {
                    index = payload[1] & 0xFF;
                    title = StringsKt.trimEnd(StringsKt.decodeToString(ArraysKt.copyOfRange(payload, 2, 19)), '\u0000');
                    TrackInfoUpdate update = new TrackInfoUpdate();
                    update.index = index;
                    update.title = title;
                    update.raw = bytes;
                    VarHandle.storeStoreFence();
                    return update;
                }
                if (payload.length >= 20 && ResponseHelpers.isKnownInquiredType(payload[0])) {
                    int inquired = payload[0] & 0xFF;
                    index = payload[1] & 0xFF;
                    int n = payload[2] & 0xFF;
                    String address = StringsKt.trimEnd(StringsKt.decodeToString(ArraysKt.copyOfRange(payload, 3, 20)), '\u0000');
                    MultipointActionResult result = new MultipointActionResult();
                    result.inquiredType = inquired;
                    result.action = index;
                    result.result = n;
                    result.address = address;
                    result.raw = bytes;
                    VarHandle.storeStoreFence();
                    return result;
                }
                return ResponseHelpers.unknownPayload(payload, bytes);
            }
            if (id != 65 && id != 67 && id != 69 && id != 71 && id != 73) {
                if (id == 81) {
                    Byte b = ArraysKt.firstOrNull(payload);
                    SafeListeningType safeCode = b != null ? SafeListeningType.fromCode(b.byteValue()) : null;
                    if (payload.length >= 7) {
                        int interval = payload[6] & 0xFF;
                        SafeListeningCapability cap = new SafeListeningCapability();
                        cap.type = safeCode;
                        cap.minimumInterval = interval;
                        cap.raw = bytes;
                        VarHandle.storeStoreFence();
                        return cap;
                    }
                    Integer n = null;
                    if (safeCode != null) {
                        n = safeCode.code & 0xFF;
                    }
                    ArrayList<Integer> values = new ArrayList<>(payload.length);
                    for (int index = 0; index < payload.length; index++) {
                        values.add(Integer.valueOf(payload[index] & 0xFF));
                    }
                    return new CapabilityInfo("SAFE_LISTENING", n, values, bytes);
                }
                if (id != 83 && id != 85) {
                    if (id == 87) {
                        return ResponseHelpers.parseStatus(payload, bytes, false);
                    }
                    if (id == 89) {
                        return ResponseHelpers.parseStatus(payload, bytes, true);
                    }
                    if (id == 91) {
                        Byte b = ArraysKt.firstOrNull(payload);
                        SafeListeningType safeCode = b != null ? SafeListeningType.fromCode(b.byteValue()) : null;
                        Byte b2 = ArraysKt.getOrNull(payload, 1);
                        int firstValue = b2 != null ? b2.byteValue() & 0xFF : 0;
                        Byte b3 = ArraysKt.getOrNull(payload, 2);
                        int secondValue = b3 != null ? b3.byteValue() & 0xFF : 0;
                        PlaybackStateUpdate update = new PlaybackStateUpdate();
                        update.code = safeCode;
                        update.first = firstValue;
                        update.second = secondValue;
                        update.raw = bytes;
                        VarHandle.storeStoreFence();
                        return update;
                    }
                    if (id != 97 && id != 99 && id != 101 && id != 103 && id != 105) {
                        if (id != 113 && id != 115 && id != 117 && id != 119 && id != 121) {
                            if (id != -15 && id != -13 && id != -11 && id != -9 && id != -7 && id != -5 && id != -3) {
                                return new UnknownCommand(Integer.valueOf(command & 0xFF), Integer.valueOf(id & 0xFF), payload, bytes);
                            }
                            Byte b = ArraysKt.firstOrNull(payload);
                            SystemCode x;
                            if (b != null) {
                                byte value = b.byteValue();
                                Iterator iterator = SystemCode.entries.iterator();
                                Object candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (((SystemCode) candidate).code != value);
                                x = (SystemCode) candidate;
                                if (x == null) {
                                    x = SystemCode.OUT_OF_RANGE;
                                }
                            } else {
                                x = null;
                            }
                            Integer n = null;
                            if (x != null) {
                                n = x.code & 0xFF;
                            }
                            Iterable iterable2 = ArraysKt.drop(payload, 1);
                            ArrayList<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            for (Number number : (Iterable<Number>) iterable2) {
                                values.add(Integer.valueOf(number.byteValue() & 0xFF));
                            }
                            return new CapabilityInfo("SYSTEM", n, values, bytes);
                        }
                        Byte b = ArraysKt.firstOrNull(payload);
                        PartyCode party;
                        if (b != null) {
                            byte value = b.byteValue();
                            Iterator iterator = PartyCode.entries.iterator();
                            Object candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (((PartyCode) candidate).code != value);
                            party = (PartyCode) candidate;
                            if (party == null) {
                                party = PartyCode.OUT_OF_RANGE;
                            }
                        } else {
                            party = null;
                        }
                        Integer n = null;
                        if (party != null) {
                            n = party.code & 0xFF;
                        }
                        Iterable iterable2 = ArraysKt.drop(payload, 1);
                        ArrayList<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                        for (Number number : (Iterable<Number>) iterable2) {
                            values.add(Integer.valueOf(number.byteValue() & 0xFF));
                        }
                        return new CapabilityInfo("PARTY", n, values, bytes);
                    }
                    Byte firstByte = ArraysKt.firstOrNull(payload);
                    Integer incrementalDuration = firstByte != null ? Integer.valueOf(firstByte.byteValue() & 0xFF) : null;
                    Byte b = ArraysKt.firstOrNull(payload);
                    AudioCode audioCode;
                    if (b != null) {
                        byte value = b.byteValue();
                        Iterator iterator = AudioCode.entries.iterator();
                        Object candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (((AudioCode) candidate).code != value);
                        AudioCode found = (AudioCode) candidate;
                        audioCode = found == null ? AudioCode.OUT_OF_RANGE : found;
                    } else {
                        audioCode = null;
                    }
                    if (id == 97) {
                        if (incrementalDuration != null && incrementalDuration == 1) {
                            Byte b2 = ArraysKt.getOrNull(payload, 1);
                            Integer second = b2 != null ? Integer.valueOf(b2.byteValue() & 0xFF) : null;
                            ItemsResult result = new ItemsResult(1, second, null, null, bytes, 12);
                            return result;
                        }
                        if (incrementalDuration != null && incrementalDuration == 2) {
                            Iterable iterable2 = ArraysKt.drop(payload, 1);
                            ArrayList<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                            for (Number number : (Iterable<Number>) iterable2) {
                                values.add(Integer.valueOf(number.byteValue() & 0xFF));
                            }
                            ItemsResult result = new ItemsResult(2, null, values, null, bytes, 10);
                            return result;
                        }
                        if (incrementalDuration == null || incrementalDuration != 4) return ResponseHelpers.unknownAudioPayload(audioCode, payload, bytes);
                        List chunks = CollectionsKt.windowed(ArraysKt.drop(payload, 1), 17, 17, true);
                        ArrayList fullChunks = new ArrayList<>();
                        for (Object chunk : chunks) {
                            if (((List) chunk).size() == 17) {
                                fullChunks.add(chunk);
                            }
                        }
                        ArrayList<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(fullChunks, 10));
                        for (Object chunk : fullChunks) {
                            byte[] byArray = CollectionsKt.toByteArray((List) chunk);
                            Charset charset = Charsets.UTF_8;
                            names.add(StringsKt.trimEnd(new String(byArray, charset), '\u0000'));
                        }
                        ItemsResult result = new ItemsResult(4, null, null, names, bytes, 6);
                        return result;
                    }
                    if (id != 99 && id != 101) {
                        if (id == 103 && incrementalDuration != null && incrementalDuration == 2) {
                            Byte b2 = ArraysKt.getOrNull(payload, 1);
                            Integer second = b2 != null ? Integer.valueOf(b2.byteValue() & 0xFF) : null;
                            LeaConnectionMode mode = new LeaConnectionMode(2, second, bytes);
                            return mode;
                        }
                        if (id == 103 && incrementalDuration != null && incrementalDuration == 3) {
                            byte[] key = CollectionsKt.toByteArray(CollectionsKt.take(ArraysKt.drop(payload, 1), 16));
                            if (key.length != 16) {
                                key = null;
                            }
                            if (key != null) {
                                KeyStatus keyStatus = new KeyStatus();
                                keyStatus.key = key;
                                keyStatus.raw = bytes;
                                VarHandle.storeStoreFence();
                                return keyStatus;
                            }
                            return ResponseHelpers.unknownAudioPayload(audioCode, payload, bytes);
                        }
                        if (id == 103 && incrementalDuration != null && incrementalDuration == 4) {
                            ArrayList entries = ReplyParsers.toUnsignedList(payload);
                            Byte b2 = ArraysKt.getOrNull(payload, 1);
                            MultiSettingsCode settingsCode;
                            if (b2 != null) {
                                byte value = b2.byteValue();
                                Iterator iterator = MultiSettingsCode.entries.iterator();
                                Object candidate = null;
                                while (iterator.hasNext()) {
                                    Object next = iterator.next();
                                    if (((MultiSettingsCode) next).code == value) {
                                        candidate = next;
                                        break;
                                    }
                                }
                                settingsCode = (MultiSettingsCode) candidate;
                            } else {
                                settingsCode = null;
                            }
                            MultiSettings settings = new MultiSettings(null, entries, settingsCode, incrementalDuration, FunctionTable.NO_2, bytes);
                            return settings;
                        }
                        if (id != 105 || incrementalDuration == null) return ResponseHelpers.unknownAudioPayload(audioCode, payload, bytes);
                        if (incrementalDuration != 2) return ResponseHelpers.unknownAudioPayload(audioCode, payload, bytes);
                        Byte b2 = ArraysKt.getOrNull(payload, 1);
                        Integer second = b2 != null ? Integer.valueOf(b2.byteValue() & 0xFF) : null;
                        Byte b3 = ArraysKt.getOrNull(payload, 2);
                        Integer third = b3 != null ? Integer.valueOf(b3.byteValue() & 0xFF) : null;
                        LeaConnectionMode mode = new LeaConnectionMode(2, second, third, bytes);
                        return mode;
                    }
                    if (incrementalDuration != null && incrementalDuration == 2) {
                        Byte b2 = ArraysKt.getOrNull(payload, 1);
                        Integer second = b2 != null ? Integer.valueOf(b2.byteValue() & 0xFF) : null;
                        LeaConnectionMode mode = new LeaConnectionMode(2, second, bytes);
                        return mode;
                    }
                    if (incrementalDuration == null || incrementalDuration != 4) return ResponseHelpers.unknownAudioPayload(audioCode, payload, bytes);
                    ArrayList entries = ReplyParsers.toUnsignedList(payload);
                    Byte b2 = ArraysKt.getOrNull(payload, 1);
                    FeatureCodeA codeA;
                    if (b2 != null) {
                        byte value = b2.byteValue();
                        Iterator iterator = FeatureCodeA.entries.iterator();
                        Object candidate = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((FeatureCodeA) next).code == value) {
                                candidate = next;
                                break;
                            }
                        }
                        codeA = (FeatureCodeA) candidate;
                    } else {
                        codeA = null;
                    }
                    Byte b3 = ArraysKt.getOrNull(payload, 2);
                    FeatureCodeB codeB;
                    if (b3 != null) {
                        byte value = b3.byteValue();
                        Iterator iterator = FeatureCodeB.entries.iterator();
                        Object candidate = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            if (((FeatureCodeB) next).code == value) {
                                candidate = next;
                                break;
                            }
                        }
                        codeB = (FeatureCodeB) candidate;
                    } else {
                        codeB = null;
                    }
                    ExtendedSettings settings = new ExtendedSettings(null, entries, codeA, codeB, null, incrementalDuration, FunctionTable.NO_2, bytes);
                    return settings;
                }
                Byte b = ArraysKt.firstOrNull(payload);
                SafeListeningType safeCode = b != null ? SafeListeningType.fromCode(b.byteValue()) : null;
                Integer n22 = safeCode != null ? Integer.valueOf(safeCode.code & 0xFF) : null;
                Iterable iterable2 = ArraysKt.drop(payload, 1);
                ArrayList<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Number number : (Iterable<Number>) iterable2) {
                    values.add(Integer.valueOf(number.byteValue() & 0xFF));
                }
                CapabilityInfo listPayload = new CapabilityInfo("SAFE_LISTENING", n22, values, bytes);
                return listPayload;
            }
            Byte b = ArraysKt.firstOrNull(payload);
            VoiceGuidanceCode guidance;
            if (b != null) {
                byte value = b.byteValue();
                Iterator iterator = VoiceGuidanceCode.entries.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (((VoiceGuidanceCode) candidate).code != value);
                guidance = (VoiceGuidanceCode) candidate;
                if (guidance == null) {
                    guidance = VoiceGuidanceCode.OUT_OF_RANGE;
                }
            } else {
                guidance = null;
            }
            Integer n = guidance != null ? Integer.valueOf(guidance.code & 0xFF) : null;
            Iterable iterable2 = ArraysKt.drop(payload, 1);
            ArrayList<Integer> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            for (Number number : (Iterable<Number>) iterable2) {
                values.add(Integer.valueOf(number.byteValue() & 0xFF));
            }
            return new CapabilityInfo("VOICE_GUIDANCE", n, values, bytes);
        }
        }
    }
}
