package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PayloadParser {
    public static final Companion INSTANCE = new Companion();
    public static final Regex emptyString = new Regex("");
    public static final Set<Integer> groupCodes = ArraysKt.toSet(new Integer[]{44, 45, 46, 47, 48, 49, 52, 53, 54, 55, 56, 57,
            64, 65, 116, 117, 118, 119});
    public static final Set<Integer> stateCodes = ArraysKt.toSet(new Integer[]{12, 13, 14, 15, 16, 17});
    public static final List<Byte> indexBytes = CollectionsKt.listOf(new Byte[]{(byte) 0, (byte) 1, (byte) 2, (byte) 3});
    public static final Set<LinkFeature> leaFeatures = ArraysKt.toSet(new LinkFeature[]{
            LinkFeature.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD,
            LinkFeature.HBS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD,
            LinkFeature.TWS_SUPPORTS_LEA_UNI_LEA_BROAD});
    public static final Regex blankString = new Regex("");

    public static byte[] encodeAssignableMapping(SmartTalkingType smartTalkingType, ArrayList assignableMapping) {
        if (!assignableMapping.isEmpty() && assignableMapping.size() <= 255) {
            List payload = CollectionsKt.createListBuilder();
            payload.add(Byte.valueOf(smartTalkingType.code));
            payload.add(Byte.valueOf((byte) assignableMapping.size()));
            Iterator iterator = assignableMapping.iterator();

            boolean valid;
            GestureMapping next;
            List gestureMapping;
            while (true) {
                if (iterator.hasNext()) {
                    AssignableSettingsMapping assignableSettingsMapping = (AssignableSettingsMapping) iterator.next();
                    GesturePreset gesturePreset = assignableSettingsMapping.preset;
                    gestureMapping = assignableSettingsMapping.mappings;
                    if (gesturePreset != GesturePreset.OUT_OF_RANGE) {
                        if (!gestureMapping.isEmpty() && gestureMapping.size() <= 255) {
                            payload.add(Byte.valueOf(assignableSettingsMapping.preset.code));
                            payload.add(Byte.valueOf((byte) gestureMapping.size()));
                            Iterator iterator2 = gestureMapping.iterator();

                            while (true) {
                                if (iterator2.hasNext()) {
                                    next = (GestureMapping) iterator2.next();
                                    GestureAction gestureAction = next.action;
                                    GestureFunction gestureFunction = next.function;
                                    if (gestureAction != GestureAction.OUT_OF_RANGE) {
                                        if (gestureFunction != GestureFunction.OUT_OF_RANGE) {
                                            payload.add(Byte.valueOf(gestureAction.code));
                                            payload.add(Byte.valueOf(gestureFunction.code));
                                            continue;
                                        }
                                        valid = false;
                                        break;
                                    }
                                    valid = false;
                                    break;
                                }

                                valid = true;
                                break;
                            }

                            if (valid) {
                                continue;
                            }
                        }
                        valid = false;
                    } else {
                        valid = false;
                    }
                } else {
                    byte[] bytes = CollectionsKt.toByteArray(CollectionsKt.build(payload));
                    return ArraysKt.plus(new byte[]{14, -4}, bytes);
                }

                ErrorReporter.report("Failed requirement.");
                return null;
            }
        } else {
            ErrorReporter.report("Assignable mapping list is invalid");
            return null;
        }
    }

    public static byte[] encodeAssignablePreset(SmartTalkingType smartTalkingType, ArrayList assignableGestures) {
        if (!assignableGestures.isEmpty() && assignableGestures.size() <= 255) {
            boolean valid;
            if (!assignableGestures.isEmpty()) {
                Iterator iterator = assignableGestures.iterator();

                while (true) {
                    if (!iterator.hasNext()) {
                        valid = true;
                        break;
                    }

                    if (((GesturePreset) iterator.next()) == GesturePreset.OUT_OF_RANGE) {
                        valid = false;
                        break;
                    }
                }

                if (!valid) {
                    ErrorReporter.report("Assignable preset is invalid");
                    return null;
                }
            }

            byte[] header = new byte[]{smartTalkingType.code, (byte) assignableGestures.size()};
            ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(assignableGestures, 10));
            Iterator presetIterator = assignableGestures.iterator();

            while (presetIterator.hasNext()) {
                GesturePreset preset = (GesturePreset) presetIterator.next();
                codes.add(Byte.valueOf(preset.code));
            }

            byte[] bytes = ArraysKt.plus(header, CollectionsKt.toByteArray(codes));
            return ArraysKt.plus(new byte[]{14, -8}, bytes);
        } else {
            ErrorReporter.report("Assignable preset list is invalid");
            return null;
        }
    }

    public static String decodeText(byte[] data) {
        List list = ArraysKt.drop(data, 1);
        List nonEmpty = list.isEmpty() ? null : list;
        String text = null;

        if (nonEmpty != null) {
            text = StringsKt.trimEnd(StringsKt.decodeToString(CollectionsKt.toByteArray(nonEmpty)), '\u0000');
            if (text != null && StringsKt.isBlank(text)) {
                text = null;
            }
        }

        return text;
    }

    public static ByteSerializable parseTypeFive(byte[] value, byte[] raw, boolean fromServer) {
        Integer command = 147;
        Byte first = ArraysKt.getOrNull(value, 0);
        if (first != null && (first.byteValue() & 0xFF) == 5) {
            Byte second = ArraysKt.getOrNull(value, 1);
            if (second != null) {
                int state = second.byteValue() & 0xFF;
                TypeFivePacket packet = new TypeFivePacket();
                packet.state = state;
                packet.fromServer = fromServer;
                packet.raw = raw;
                VarHandle.storeStoreFence();
                return packet;
            }
            return new UnknownCommand(5, command, value, raw);
        }
        return new UnknownCommand(null, command, value, raw);
    }

    public static ByteSerializable parseVariantPayload(byte[] value, byte[] raw, boolean fromServer) {
        Integer command = 14;
        Byte first = ArraysKt.firstOrNull(value);
        Integer status;
        if (first != null) {
            status = first.byteValue() & 255;
        } else {
            status = null;
        }

        if ((status == null || status.intValue() != 0) && (status == null || status.intValue() != 2)
                && (status == null || status.intValue() != 5)) {
            if ((status == null || status.intValue() != 1) && (status == null || status.intValue() != 11)) {
                return new UnknownCommand(command, null, value, raw);
            }

            if (value.length != 2) {
                return new UnknownCommand(command, null, value, raw);
            }

            byte flag = value[1];
            if (flag == 0) {
                int code = value[0] & 255;
                return new BooleanCommand(false, code, fromServer, raw);
            }

            if (flag == 1) {
                int code = value[0] & 255;
                return new BooleanCommand(true, code, fromServer, raw);
            }

            return new UnknownCommand(command, null, value, raw);
        }

        Number second = ArraysKt.getOrNull(value, 1);
        if (second != null) {
            int code = second.byteValue() & 255;
            Iterator iterator = ConnectionQuality.entries.iterator();
            ConnectionQuality type = null;
            while (iterator.hasNext()) {
                ConnectionQuality candidate = (ConnectionQuality) iterator.next();
                if (candidate.code == (byte) code) {
                    type = candidate;
                    break;
                }
            }

            if (type != null) {
                Byte third = ArraysKt.getOrNull(value, 2);
                Integer parameter = third != null ? Integer.valueOf(third.byteValue() & 255) : null;

                if (value.length > 3) {
                    return new UnknownCommand(command, null, value, raw);
                } else {
                    int statusCode = ArraysKt.firstOrNull(value).byteValue() & 255;
                    return new ConnectionQualityEvent(statusCode, type, parameter, fromServer, raw);
                }
            }
        }

        return new UnknownCommand(command, null, value, raw);
    }

    public static BatteryInfo parseBatteryInfo(byte[] value, byte[] messageId) {
        Number status = ArraysKt.firstOrNull(value);
        BatteryType batteryType;
        if (status != null) {
            byte code = status.byteValue();
            if (code != 9) {
                List types = BatteryType.entries;
                Iterator iterator = types.iterator();
                batteryType = null;
                while (iterator.hasNext()) {
                    BatteryType candidate = (BatteryType) iterator.next();
                    if (candidate.code == code) {
                        batteryType = candidate;
                        break;
                    }
                }
            } else {
                batteryType = BatteryType.LEFT_RIGHT_BATTERY;
            }
        } else {
            batteryType = null;
        }

        int branch;
        if (batteryType == null) {
            branch = -1;
        } else {
            branch = WhenMappings.$SwitchMap$unnamed$BatteryType[batteryType.ordinal()];
        }

        List levels;
        if (branch != 1 && branch != 2) {
            if (branch != 3) {
                Iterable iterable = ArraysKt.drop(value, 1);
                ArrayList destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                levels = destination;
                for (Number element : (Iterable<Number>) iterable) {
                    destination.add(Integer.valueOf(element.byteValue() & 255));
                }
            } else {
                Byte leftByte = ArraysKt.getOrNull(value, 1);
                Integer left = leftByte != null ? ReplyParsers.toLevel(leftByte.byteValue()) : null;
                Byte rightByte = ArraysKt.getOrNull(value, 3);
                Integer right = rightByte != null ? ReplyParsers.toLevel(rightByte.byteValue()) : null;
                levels = CollectionsKt.listOf(new Integer[]{left, right});
            }
        } else {
            Byte levelByte = ArraysKt.getOrNull(value, 1);
            levels = Collections.singletonList(levelByte != null ? ReplyParsers.toLevel(levelByte.byteValue()) : null);
        }

        return new BatteryInfo(batteryType, levels, messageId);
    }

    public static ByteSerializable parseModeCommand(byte actionCommand, byte[] value, byte[] raw) {
        Integer errorCode = 14;
        Number first = ArraysKt.firstOrNull(value);
        String text = null;
        DseeMode mode = null;
        SoundQualityCodec codec = null;
        DeviceCommand command;
        if (first != null) {
            byte commandCode = first.byteValue();
            List commands = DeviceCommand.entries;
            Iterator iterator = commands.iterator();
            command = null;
            while (iterator.hasNext()) {
                DeviceCommand candidate = (DeviceCommand) iterator.next();
                if (candidate.code == commandCode) {
                    command = candidate;
                    break;
                }
            }
        } else {
            command = null;
        }

        int branch;
        if (command == null) {
            branch = -1;
        } else {
            branch = WhenMappings.$SwitchMap$unnamed$DeviceCommand[command.ordinal()];
        }

        if (branch != 1) {
            if (branch != 2) {
                int textBranch;
                if (command == null) {
                    textBranch = -1;
                } else {
                    textBranch = WhenMappings.$SwitchMap$unnamed$DeviceCommand[command.ordinal()];
                }

                if (textBranch != -1 && textBranch == 3) {
                    text = readTextPayload(value);
                }

                Iterable iterable = ArraysKt.drop(value, 1);
                ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number element : (Iterable<Number>) iterable) {
                    values.add(Integer.valueOf(element.byteValue() & 255));
                }

                ModePacket xp = new ModePacket();
                xp.command = command;
                xp.text = text;
                xp.values = values;
                xp.raw = raw;
                VarHandle.storeStoreFence();
                return xp;
            }

            Byte generationByte = ArraysKt.getOrNull(value, 1);
            DseeGeneration generation;
            if (generationByte != null) {
                int generationCode = generationByte.byteValue() & 255;
                List generations = DseeGeneration.entries;
                Iterator iterator = generations.iterator();
                generation = null;
                while (iterator.hasNext()) {
                    DseeGeneration candidate = (DseeGeneration) iterator.next();
                    if (candidate.code == generationCode) {
                        generation = candidate;
                        break;
                    }
                }
            } else {
                generation = null;
            }

            Byte modeByte = ArraysKt.getOrNull(value, 2);
            if (modeByte != null) {
                int modeCode = modeByte.byteValue() & 255;
                List modes = DseeMode.entries;
                Iterator iterator = modes.iterator();
                while (iterator.hasNext()) {
                    DseeMode candidate = (DseeMode) iterator.next();
                    if (candidate.code == modeCode) {
                        mode = candidate;
                        break;
                    }
                }
            }

            if (value.length == 3 && generation != null && mode != null) {
                return new DseeCommand(generation, mode, actionCommand == 21, raw);
            }
            return new UnknownCommand(errorCode, actionCommand & 255, value, raw);
        }

        Byte codecByte = ArraysKt.getOrNull(value, 1);
        Integer codecCode;
        if (codecByte != null) {
            codecCode = codecByte.byteValue() & 255;
        } else {
            codecCode = null;
        }

        if (codecCode != null) {
            codec = SoundQualityCodec.fromCode(codecCode.intValue());
        }

        if (value.length == 2 && codec != null) {
            return new AudioCodecStatus(codec, actionCommand == 21, raw);
        }
        return new UnknownCommand(errorCode, actionCommand & 255, value, raw);
    }

    public static ByteSerializable parseNoiseFlag(byte[] value, byte[] raw, boolean fromServer,
            Action checkResultLength) {
        Byte first = ArraysKt.firstOrNull(value);
        Integer status;
        if (first != null) {
            status = first.byteValue() & 255;
        } else {
            status = null;
        }

        if ((status == null || status.intValue() != 0) && (status == null || status.intValue() != 2)
                && (status == null || status.intValue() != 5) && (status == null || status.intValue() != 11)
                || !(Boolean) checkResultLength.invoke(value)) {
            return new UnknownCommand(14, null, value, raw);
        }

        boolean enabled = value[1] == 0;
        return new QualityAvailabilityEvent(enabled, fromServer, raw);
    }

    public static LinkStatus parseEqualizerState(byte[] value, byte[] raw) {
        Byte first = ArraysKt.firstOrNull(value);
        List features = LinkFeature.entries;
        Iterator featureIterator = features.iterator();
        LinkFeature linkFeature = null;

        while (featureIterator.hasNext()) {
            LinkFeature candidate = (LinkFeature) featureIterator.next();
            if (first != null && candidate.code == first.byteValue()) {
                linkFeature = candidate;
                break;
            }
        }

        Number status = ArraysKt.getOrNull(value, 1);
        DeviceSetting setting = null;
        if (status != null) {
            byte settingCode = status.byteValue();
            List settings = DeviceSetting.entries;
            Iterator settingIterator = settings.iterator();
            while (settingIterator.hasNext()) {
                DeviceSetting candidate = (DeviceSetting) settingIterator.next();
                if (candidate.code == settingCode) {
                    setting = candidate;
                    break;
                }
            }
        }

        return new LinkStatus(linkFeature, ReplyParsers.toUnsignedList(value), setting,
                first != null ? Integer.valueOf(first.byteValue() & 255) : null, FunctionTable.NO_1, raw);
    }

    public static LeaParameterNotification parseNameSetting(byte[] value, byte[] raw) {
        Byte first = ArraysKt.firstOrNull(value);
        EnabledState presetType = null;
        Integer status = first != null ? Integer.valueOf(first.byteValue() & 255) : null;
        Number second = ArraysKt.getOrNull(value, 1);
        if (second != null) {
            byte presetCode = second.byteValue();
            List presetTypes = EnabledState.entries;
            Iterator iterator = presetTypes.iterator();
            while (iterator.hasNext()) {
                EnabledState candidate = (EnabledState) iterator.next();
                if (candidate.code == presetCode) {
                    presetType = candidate;
                    break;
                }
            }
        }

        ArrayList values = ReplyParsers.toUnsignedList(value);
        LeaParameterNotification notification = new LeaParameterNotification();
        notification.setting = status;
        notification.enabled = presetType;
        notification.values = values;
        notification.raw = raw;
        VarHandle.storeStoreFence();
        return notification;
    }

    public static FeatureStatus parsePresetStatus(byte[] value, byte[] raw) {
        Byte first = ArraysKt.firstOrNull(value);
        List features = LinkFeature.entries;
        Iterator featureIterator = features.iterator();
        LinkFeature linkFeature = null;

        while (featureIterator.hasNext()) {
            LinkFeature candidate = (LinkFeature) featureIterator.next();
            if (first != null && candidate.code == first.byteValue()) {
                linkFeature = candidate;
                break;
            }
        }

        ArrayList values = ReplyParsers.toUnsignedList(value);
        Number second = ArraysKt.getOrNull(value, 1);
        EnabledState presetType = null;
        if (second != null) {
            byte presetCode = second.byteValue();
            List presetTypes = EnabledState.entries;
            Iterator iterator = presetTypes.iterator();
            while (iterator.hasNext()) {
                EnabledState candidate = (EnabledState) iterator.next();
                if (candidate.code == presetCode) {
                    presetType = candidate;
                    break;
                }
            }
        }

        int branch;
        if (linkFeature == null) {
            branch = -1;
        } else {
            branch = WhenMappings.$SwitchMap$unnamed$LinkFeature[linkFeature.ordinal()];
        }

        Pair presets;
        if (branch != 1) {
            if (branch != 2 && branch != 3) {
                presets = new Pair(null, null);
            } else {
                Byte leftByte = ArraysKt.getOrNull(value, 2);
                PresetValue left = leftByte != null ? findPresetValue(leftByte.byteValue()) : null;
                Byte rightByte = ArraysKt.getOrNull(value, 3);
                PresetValue right = rightByte != null ? findPresetValue(rightByte.byteValue()) : null;
                presets = new Pair(left, right);
            }
        } else {
            Byte leftByte = ArraysKt.getOrNull(value, 2);
            PresetValue left = leftByte != null ? findPresetValue(leftByte.byteValue()) : null;
            presets = new Pair(left, null);
        }

        PresetValue firstPreset = (PresetValue) presets.getFirst();
        PresetValue secondPreset = (PresetValue) presets.getSecond();
        return new FeatureStatus(linkFeature, values, presetType, firstPreset, secondPreset,
                first != null ? Integer.valueOf(first.byteValue() & 255) : null, FunctionTable.NO_1, raw);
    }

    public static ConnectionStatus parseDeviceName(byte[] value, byte[] raw) {
        Byte first = ArraysKt.firstOrNull(value);
        if (first != null) {
            byte featureCode = first;
            List features = LinkFeature.entries;
            Iterator featureIterator = features.iterator();
            LinkFeature linkFeature = null;
            while (featureIterator.hasNext()) {
                LinkFeature candidate = (LinkFeature) featureIterator.next();
                if (candidate.code == featureCode) {
                    linkFeature = candidate;
                    break;
                }
            }

            if (linkFeature == null) {
                return null;
            }

            int ordinal = linkFeature.ordinal();
            if (ordinal != 4) {
                if (ordinal == 5) {
                    if (value.length != 19) {
                        return null;
                    }

                    byte kindCode = value[1];
                    Iterator kindIterator = ConnectionKind.entries.iterator();
                    ConnectionKind found = null;
                    while (kindIterator.hasNext()) {
                        ConnectionKind candidate = (ConnectionKind) kindIterator.next();
                        if (candidate.code == kindCode) {
                            found = candidate;
                            break;
                        }
                    }

                    ConnectionKind kind = found == null ? ConnectionKind.OUT_OF_RANGE : found;
                    if (kind == ConnectionKind.OUT_OF_RANGE) {
                        return null;
                    }

                    String name = new String(value, 2, 17, Charsets.UTF_8);
                    if (!emptyString.matches(name)) {
                        return null;
                    }

                    return new ConnectionStatus(linkFeature, kind, name, ReplyParsers.toUnsignedList(value), raw);
                }

                if (ordinal != 6) {
                    return null;
                }
            }

            if (value.length != 1) {
                return null;
            }

            return new ConnectionStatus(linkFeature, null, null, ReplyParsers.toUnsignedList(value), raw);
        }
        return null;
    }

    public static String readTextPayload(byte[] data) {
        Byte lengthByte = ArraysKt.getOrNull(data, 1);
        if (lengthByte != null) {
            int length = lengthByte.byteValue() & 255;
            if (length > 0) {
                int end = length + 2;
                if (data.length >= end) {
                    String text = StringsKt.trimEnd(StringsKt.decodeToString(ArraysKt.copyOfRange(data, 2, end)), '\u0000');
                    if (!StringsKt.isBlank(text)) {
                        return text;
                    }
                    return null;
                }
            }
            return decodeText(data);
        }
        return decodeText(data);
    }

    public static NoiseControlStatus parseNoiseControl(byte cmdId, byte[] value, byte[] raw) {
        Number first = ArraysKt.firstOrNull(value);
        NcAsmType ancMode = null;
        if (first != null) {
            byte modeCode = first.byteValue();
            Iterator modeIterator = NcAsmType.entries.iterator();
            while (modeIterator.hasNext()) {
                NcAsmType candidate = (NcAsmType) modeIterator.next();
                // V1_TABLE_SET1_NC_ASM is never chosen by its code
                if (candidate != NcAsmType.V1_TABLE_SET1_NC_ASM && candidate.code == modeCode) {
                    ancMode = candidate;
                    break;
                }
            }
        }

        Iterable iterable = ArraysKt.drop(value, 1);
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Number byteNumber : (Iterable<Number>) iterable) {
            values.add(Integer.valueOf(byteNumber.byteValue() & 255));
        }

        if (cmdId != 103 && cmdId != 105) {
            return new NoiseControlStatus(ancMode, values, null, null, null, null, null, null, raw, 1020);
        }

        int branch;
        if (ancMode == null) {
            branch = -1;
        } else {
            branch = WhenMappings.$SwitchMap$unnamed$NcAsmType[ancMode.ordinal()];
        }

        Number ambientByte;
        if (branch != 13) {
            switch (branch) {
                case 1:
                    ambientByte = null;
                    break;
                case 2:
                case 3:
                    ambientByte = ArraysKt.getOrNull(value, 4);
                    break;
                case 4:
                case 5:
                case 8:
                case 9:
                    ambientByte = ArraysKt.getOrNull(value, 4);
                    break;
                case 6:
                case 7:
                    ambientByte = ArraysKt.getOrNull(value, 5);
                    break;
                case 10:
                    ambientByte = ArraysKt.getOrNull(value, 4);
                    break;
                default:
                    ambientByte = ArraysKt.getOrNull(value, 3);
                    break;
            }
        } else {
            ambientByte = ArraysKt.getOrNull(value, 5);
        }

        AmbientMode ambientMode = null;
        if (ambientByte != null) {
            byte ambientCode = ambientByte.byteValue();
            List ambientModes = AmbientMode.entries;
            Iterator ambientIterator = ambientModes.iterator();
            while (ambientIterator.hasNext()) {
                AmbientMode candidate = (AmbientMode) ambientIterator.next();
                if ((candidate.enabled ? 1 : 0) == ambientCode) {
                    ambientMode = candidate;
                    break;
                }
            }
        }

        Number switchByte = ArraysKt.getOrNull(value, 2);
        Boolean switchedOn = switchByte != null ? Boolean.valueOf(switchByte.byteValue() == 1) : null;
        Byte modeByte = ArraysKt.getOrNull(value, 3);
        AmbientType noiseMode;
        switch (ancMode == null ? -1 : WhenMappings.$SwitchMap$unnamed$NcAsmType[ancMode.ordinal()]) {
            case 1: {
                Byte current = ArraysKt.getOrNull(value, 3);
                if (current == null) {
                    current = ArraysKt.getOrNull(value, 1);
                }

                if (current != null && current.byteValue() == 1) {
                    noiseMode = AmbientType.NOISE_CANCELLING;
                } else if (current != null && current.byteValue() == 0) {
                    noiseMode = AmbientType.OFF;
                } else {
                    noiseMode = null;
                }
                break;
            }
            case 2: {
                Byte current = ArraysKt.getOrNull(value, 3);
                if (current != null && current.byteValue() == 1) {
                    noiseMode = AmbientType.NOISE_CANCELLING;
                } else {
                    Byte ambient = ArraysKt.getOrNull(value, 5);
                    if (ambient != null && ambient.byteValue() == 1) {
                        noiseMode = AmbientType.AMBIENT_SOUND;
                    } else {
                        noiseMode = AmbientType.OFF;
                    }
                }
                break;
            }
            case 3: {
                Byte current = ArraysKt.getOrNull(value, 3);
                if ((current == null || current.byteValue() != 1) && (current == null || current.byteValue() != 2)) {
                    Byte ambient = ArraysKt.getOrNull(value, 5);
                    if (ambient != null && ambient.byteValue() == 1) {
                        noiseMode = AmbientType.AMBIENT_SOUND;
                    } else {
                        noiseMode = AmbientType.OFF;
                    }
                } else {
                    noiseMode = AmbientType.NOISE_CANCELLING;
                }
                break;
            }
            case 4: {
                Byte power = ArraysKt.getOrNull(value, 2);
                if (power != null && power.byteValue() == 0) {
                    noiseMode = AmbientType.OFF;
                } else {
                    Byte current = ArraysKt.getOrNull(value, 3);
                    if (current != null && current.byteValue() == 1) {
                        noiseMode = AmbientType.NOISE_CANCELLING;
                    } else {
                        noiseMode = AmbientType.AMBIENT_SOUND;
                    }
                }
                break;
            }
            case 5: {
                Byte power = ArraysKt.getOrNull(value, 2);
                if (power != null && power.byteValue() == 0) {
                    noiseMode = AmbientType.OFF;
                } else {
                    Byte current = ArraysKt.getOrNull(value, 3);
                    if ((current == null || current.byteValue() != 1) && (current == null || current.byteValue() != 2)) {
                        noiseMode = AmbientType.AMBIENT_SOUND;
                    } else {
                        noiseMode = AmbientType.NOISE_CANCELLING;
                    }
                }
                break;
            }
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                if (ValueEquality.areEqual(switchedOn, Boolean.FALSE)) {
                    noiseMode = AmbientType.OFF;
                } else if (modeByte != null && modeByte.byteValue() == 1) {
                    noiseMode = AmbientType.AMBIENT_SOUND;
                } else if (modeByte != null && modeByte.byteValue() == 0) {
                    noiseMode = AmbientType.NOISE_CANCELLING;
                } else {
                    noiseMode = null;
                }
                break;
            case 11: {
                Byte current = ArraysKt.getOrNull(value, 4);
                if (current == null) {
                    current = ArraysKt.getOrNull(value, 1);
                }

                if (current != null && current.byteValue() == 1) {
                    noiseMode = AmbientType.AMBIENT_SOUND;
                } else if (current != null && current.byteValue() == 0) {
                    noiseMode = AmbientType.OFF;
                } else {
                    noiseMode = null;
                }
                break;
            }
            case 12: {
                Byte current = ArraysKt.getOrNull(value, 2);
                if (current != null && current.byteValue() == 1) {
                    noiseMode = AmbientType.AMBIENT_SOUND;
                } else if (current != null && current.byteValue() == 0) {
                    noiseMode = AmbientType.OFF;
                } else {
                    noiseMode = null;
                }
                break;
            }
            case 13: {
                Byte power = ArraysKt.getOrNull(value, 1);
                if (power != null && power.byteValue() == 0) {
                    noiseMode = AmbientType.OFF;
                } else {
                    Byte current = ArraysKt.getOrNull(value, 3);
                    if ((current == null || current.byteValue() != 1) && (current == null || current.byteValue() != 2)) {
                        Byte again = ArraysKt.getOrNull(value, 3);
                        if (again != null && again.byteValue() == 0) {
                            Byte powerAgain = ArraysKt.getOrNull(value, 1);
                            if (powerAgain != null && powerAgain.byteValue() == 0) {
                                noiseMode = null;
                            } else {
                                noiseMode = AmbientType.AMBIENT_SOUND;
                            }
                        } else {
                            noiseMode = null;
                        }
                    } else {
                        noiseMode = AmbientType.NOISE_CANCELLING;
                    }
                }
                break;
            }
            default:
                noiseMode = null;
                break;
        }

        NcAsmType[] seamless = new NcAsmType[9];
        seamless[0] = NcAsmType.MODE_NC_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        seamless[1] = NcAsmType.MODE_NC_NCSS_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        NcAsmType naMode = seamless[2] = NcAsmType.MODE_NC_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS_NA;
        seamless[3] = NcAsmType.MODE_NC_ASM_AUTO_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        seamless[4] = NcAsmType.MODE_NC_ASM_DUAL_SINGLE_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        seamless[5] = NcAsmType.NC_ON_OFF_AND_ASM_SEAMLESS;
        seamless[6] = NcAsmType.NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        seamless[7] = NcAsmType.NC_ON_OFF_AND_ASM_ON_OFF;
        seamless[8] = NcAsmType.NC_MODE_SWITCH_AND_ASM_ON_OFF;
        Set seamlessModes = ArraysKt.toSet(seamless);
        NcAsmType v1Table = NcAsmType.V1_TABLE_SET1_NC_ASM;

        Boolean ncOn;
        if (ancMode == v1Table) {
            ncOn = noiseMode == AmbientType.NOISE_CANCELLING;
        } else if (ancMode == NcAsmType.NC_ON_OFF) {
            Number ncByte = ArraysKt.getOrNull(value, 3);
            if (ncByte != null) {
                ncOn = ncByte.byteValue() == 1;
            } else {
                Number powerByte = ArraysKt.getOrNull(value, 1);
                if (powerByte != null) {
                    ncOn = powerByte.byteValue() == 0;
                } else {
                    ncOn = null;
                }
            }
        } else if (CollectionsKt.contains((Iterable) seamlessModes, ancMode)) {
            ncOn = noiseMode == AmbientType.NOISE_CANCELLING;
        } else {
            ncOn = null;
        }

        Boolean asmOn;
        if (ancMode == v1Table) {
            asmOn = noiseMode == AmbientType.AMBIENT_SOUND;
        } else if (ancMode == NcAsmType.ASM_ON_OFF) {
            Number asmByte = ArraysKt.getOrNull(value, 4);
            if (asmByte != null) {
                asmOn = asmByte.byteValue() == 1;
            } else {
                Number powerByte = ArraysKt.getOrNull(value, 1);
                if (powerByte != null) {
                    asmOn = powerByte.byteValue() == 0;
                } else {
                    asmOn = null;
                }
            }
        } else if (ancMode == NcAsmType.ASM_SEAMLESS) {
            Number asmByte = ArraysKt.getOrNull(value, 2);
            if (asmByte != null) {
                asmOn = asmByte.byteValue() == 1;
            } else {
                asmOn = null;
            }
        } else if (CollectionsKt.contains((Iterable) seamlessModes, ancMode)) {
            asmOn = noiseMode == AmbientType.AMBIENT_SOUND;
        } else {
            asmOn = null;
        }

        Integer level;
        switch (ancMode == null ? -1 : WhenMappings.$SwitchMap$unnamed$NcAsmType[ancMode.ordinal()]) {
            case 4:
            case 5:
            case 8:
            case 9:
            case 10: {
                Byte levelByte = ArraysKt.getOrNull(value, 5);
                level = levelByte != null ? Integer.valueOf(levelByte.byteValue() & 255) : null;
                break;
            }
            case 6:
            case 7: {
                Byte levelByte = ArraysKt.getOrNull(value, 6);
                level = levelByte != null ? Integer.valueOf(levelByte.byteValue() & 255) : null;
                break;
            }
            case 12: {
                Byte levelByte = ArraysKt.getOrNull(value, 4);
                level = levelByte != null ? Integer.valueOf(levelByte.byteValue() & 255) : null;
                break;
            }
            case 13: {
                Byte levelByte = ArraysKt.getOrNull(value, 6);
                level = levelByte != null ? Integer.valueOf(levelByte.byteValue() & 255) : null;
                break;
            }
            default:
                level = null;
                break;
        }

        int flagBranch;
        if (ancMode == null) {
            flagBranch = -1;
        } else {
            flagBranch = WhenMappings.$SwitchMap$unnamed$NcAsmType[ancMode.ordinal()];
        }

        Boolean ncSwitch;
        if (flagBranch == 3 || flagBranch == 5 || flagBranch == 13) {
            Byte flagByte = ArraysKt.getOrNull(value, 3);
            if (flagByte != null && flagByte.byteValue() == 1) {
                ncSwitch = Boolean.TRUE;
            } else if (flagByte != null && flagByte.byteValue() == 2) {
                ncSwitch = Boolean.FALSE;
            } else {
                ncSwitch = null;
            }
        } else if (flagBranch == 6) {
            Byte flagByte = ArraysKt.getOrNull(value, 4);
            if (flagByte != null && flagByte.byteValue() == 3 || flagByte != null && flagByte.byteValue() == 4
                    || flagByte != null && flagByte.byteValue() == 5) {
                ncSwitch = Boolean.TRUE;
            } else if (flagByte != null && flagByte.byteValue() == 2 || flagByte != null && flagByte.byteValue() == 1) {
                ncSwitch = Boolean.FALSE;
            } else {
                ncSwitch = null;
            }
        } else if (flagBranch == 7) {
            Byte flagByte = ArraysKt.getOrNull(value, 4);
            if (flagByte != null && flagByte.byteValue() == 1) {
                ncSwitch = Boolean.TRUE;
            } else if (flagByte != null && flagByte.byteValue() == 2) {
                ncSwitch = Boolean.FALSE;
            } else {
                ncSwitch = null;
            }
        } else {
            ncSwitch = null;
        }

        Number naByte;
        Boolean naFlag;
        if (ancMode == naMode && (naByte = ArraysKt.getOrNull(value, 6)) != null) {
            naFlag = naByte.byteValue() == 1;
        } else {
            naFlag = null;
        }

        Number listeningByte;
        AdaptiveSensitivity listeningMode = null;
        if (ancMode == naMode && (listeningByte = ArraysKt.getOrNull(value, 7)) != null) {
            byte listeningCode = listeningByte.byteValue();
            Iterator listeningIterator = AdaptiveSensitivity.entries.iterator();
            while (listeningIterator.hasNext()) {
                AdaptiveSensitivity candidate = (AdaptiveSensitivity) listeningIterator.next();
                if (candidate.code == listeningCode) {
                    listeningMode = candidate;
                    break;
                }
            }
        }

        return new NoiseControlStatus(ancMode, values, ncOn, asmOn, level, ambientMode, noiseMode, ncSwitch, naFlag,
                listeningMode, raw);
    }

    public static ByteSerializable parseEqualizerPresets(byte[] value, byte[] raw, boolean fromServer) {
        Byte first = ArraysKt.firstOrNull(value);
        Integer status;
        if (first != null) {
            status = first.byteValue() & 255;
        } else {
            status = null;
        }

        if ((status == null || status.intValue() != 1) && (status == null || status.intValue() != 2)
                && (status == null || status.intValue() != 3)) {
            if ((status == null || status.intValue() != 32) && (status == null || status.intValue() != 33)
                    && (status == null || status.intValue() != 48) && (status == null || status.intValue() != 49)) {
                return errorResponse(value, raw);
            }

            Number levelByte = ArraysKt.getOrNull(value, 1);
            if (levelByte != null) {
                int level = levelByte.byteValue() & 255;
                return new VolumeResponse(level, fromServer, raw);
            }
            return errorResponse(value, raw);
        }

        ArrayList presets = new ArrayList<>(4);
        int offset = 1;
        int index = 0;
        // four entries of: kind byte, name length byte, name bytes
        while (index < 4) {
            Byte kindByte = ArraysKt.getOrNull(value, offset);
            if (kindByte == null) {
                return errorResponse(value, raw);
            }

            int kindCode = kindByte.byteValue() & 255;
            Byte lengthByte = ArraysKt.getOrNull(value, offset + 1);
            if (lengthByte == null) {
                return errorResponse(value, raw);
            }

            int nameLength = lengthByte.byteValue() & 255;
            offset += 2;
            int end = offset + nameLength;
            if (end > value.length) {
                return errorResponse(value, raw);
            }

            String name = nameLength == 0 ? "" : StringsKt.decodeToString(ArraysKt.copyOfRange(value, offset, end));
            TextKind kind;
            if (nameLength == 0) {
                if (kindCode == 2) {
                    kind = TextKind.NOTHING;
                } else {
                    kind = TextKind.fromCode(kindCode);
                }
            } else {
                kind = TextKind.fromCode(kindCode);
            }

            presets.add(new TrackText(name, kind));
            index++;
            offset = end;
        }

        EqualizerPresets result = new EqualizerPresets();
        result.first = (TrackText) presets.get(0);
        result.second = (TrackText) presets.get(1);
        result.third = (TrackText) presets.get(2);
        result.fourth = (TrackText) presets.get(3);
        result.fromServer = fromServer;
        result.raw = raw;
        VarHandle.storeStoreFence();
        return result;
    }

    public static PlaybackState parsePlaybackState(byte[] value) {
        IntRange validRange = new IntRange(1, 3);
        Byte first = ArraysKt.firstOrNull(value);
        Integer status;
        if (first != null) {
            status = first.byteValue() & 255;
        } else {
            status = null;
        }

        if (status != null && validRange.contains(status)) {
            Byte stateByte = ArraysKt.getOrNull(value, 2);
            if (stateByte != null) {
                switch (stateByte.byteValue()) {
                    case 1:
                        return PlaybackState.PLAYING;
                    case 2:
                        return PlaybackState.PAUSED;
                    case 3:
                        return PlaybackState.STOPPED;
                }
            }

            return PlaybackState.UNKNOWN;
        } else {
            return PlaybackState.UNKNOWN;
        }
    }

    public static ByteSerializable parseSmartTalking(byte[] value, byte[] raw) {
        Byte first = ArraysKt.firstOrNull(value);
        int offset = 2;
        if (first != null) {
            byte typeCode = first;
            SmartTalkingType smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            if (typeCode == 2) {
                Number modeByte = ArraysKt.getOrNull(value, 1);
                Sensitivity mode = null;
                if (modeByte != null) {
                    byte modeCode = modeByte.byteValue();
                    List modes = Sensitivity.entries;
                    Iterator modeIterator = modes.iterator();
                    while (modeIterator.hasNext()) {
                        Sensitivity candidate = (Sensitivity) modeIterator.next();
                        if (candidate.code == modeCode) {
                            mode = candidate;
                            break;
                        }
                    }
                }

                Byte enabledByte = ArraysKt.getOrNull(value, 2);
                boolean enabled = enabledByte != null && (enabledByte.byteValue() & 255) == 0;
                Number focusByte = ArraysKt.getOrNull(value, 3);
                ModeOutTime focus = null;
                if (focusByte != null) {
                    byte focusCode = focusByte.byteValue();
                    List focuses = ModeOutTime.entries;
                    Iterator focusIterator = focuses.iterator();
                    while (focusIterator.hasNext()) {
                        ModeOutTime candidate = (ModeOutTime) focusIterator.next();
                        if (candidate.code == focusCode) {
                            focus = candidate;
                            break;
                        }
                    }
                }

                ArrayList values = ReplyParsers.toUnsignedList(value);
                return new SpeakToChatParam(null, mode, focus, Boolean.valueOf(enabled), values, raw, 1);
            }
        }

        if (first != null) {
            byte typeCode = first;
            SmartTalkingType smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            if (typeCode == 12) {
                Number modeByte = ArraysKt.getOrNull(value, 1);
                Sensitivity mode = null;
                if (modeByte != null) {
                    byte modeCode = modeByte.byteValue();
                    List modes = Sensitivity.entries;
                    Iterator modeIterator = modes.iterator();
                    while (modeIterator.hasNext()) {
                        Sensitivity candidate = (Sensitivity) modeIterator.next();
                        if (candidate.code == modeCode) {
                            mode = candidate;
                            break;
                        }
                    }
                }

                Number focusByte = ArraysKt.getOrNull(value, 2);
                ModeOutTime focus = null;
                if (focusByte != null) {
                    byte focusCode = focusByte.byteValue();
                    List focuses = ModeOutTime.entries;
                    Iterator focusIterator = focuses.iterator();
                    while (focusIterator.hasNext()) {
                        ModeOutTime candidate = (ModeOutTime) focusIterator.next();
                        if (candidate.code == focusCode) {
                            focus = candidate;
                            break;
                        }
                    }
                }

                ArrayList values = ReplyParsers.toUnsignedList(value);
                return new SpeakToChatParam(null, mode, focus, null, values, raw, 9);
            }
        }

        Byte countByte = ArraysKt.getOrNull(value, 1);
        int count = countByte != null ? countByte.byteValue() & 255 : 0;
        ArrayList mappings = new ArrayList<>();
        // each record: preset byte, pair count byte, then (action, function) pairs
        for (int presetIndex = 0; presetIndex < count; presetIndex++) {
            int pairOffset = offset + 2;
            if (pairOffset <= value.length) {
                List presets = GesturePreset.entries;
                Iterator presetIterator = presets.iterator();
                GesturePreset preset = null;
                while (presetIterator.hasNext()) {
                    GesturePreset candidate = (GesturePreset) presetIterator.next();
                    if (candidate.code == value[offset]) {
                        preset = candidate;
                        break;
                    }
                }

                offset++;
                int pairCount = value[offset] & 255;
                if (preset != null && preset != GesturePreset.OUT_OF_RANGE) {
                    ArrayList gestureMappings = new ArrayList<>();
                    for (int pairIndex = 0; pairIndex < pairCount; pairIndex++) {
                        int nextOffset = pairOffset + 2;
                        if (nextOffset <= value.length) {
                            List actions = GestureAction.entries;
                            Iterator actionIterator = actions.iterator();
                            GestureAction action = null;
                            while (actionIterator.hasNext()) {
                                GestureAction candidate = (GestureAction) actionIterator.next();
                                if (candidate.code == value[pairOffset]) {
                                    action = candidate;
                                    break;
                                }
                            }

                            List functions = GestureFunction.entries;
                            Iterator functionIterator = functions.iterator();
                            GestureFunction function = null;
                            while (functionIterator.hasNext()) {
                                GestureFunction candidate = (GestureFunction) functionIterator.next();
                                if (candidate.code == value[pairOffset + 1]) {
                                    function = candidate;
                                    break;
                                }
                            }

                            if (action != null && function != null && action != GestureAction.OUT_OF_RANGE
                                    && function != GestureFunction.OUT_OF_RANGE) {
                                gestureMappings.add(new GestureMapping(action, function));
                            }
                            pairOffset = nextOffset;
                        }
                    }

                    if (!gestureMappings.isEmpty()) {
                        mappings.add(new AssignableSettingsMapping(preset, gestureMappings));
                    }
                } else {
                    // An unknown preset's pairs are stepped over.
                    pairOffset += pairCount * 2;
                }
                offset = pairOffset;
            }
        }

        ArrayList values = ReplyParsers.toUnsignedList(value);
        AssignablePacket packet = new AssignablePacket();
        packet.mappings = mappings;
        packet.values = values;
        packet.raw = raw;
        VarHandle.storeStoreFence();
        return packet;
    }

    public static ByteSerializable parseMultiRecord(byte[] value, byte[] raw) {
        Integer command = 247;
        Byte first = ArraysKt.firstOrNull(value);
        if (first != null) {
            byte typeCode = first;
            SmartTalkingType smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            if (typeCode == 2 || typeCode == 12) {
                Byte enabledByte = ArraysKt.getOrNull(value, 1);
                Boolean enabled = enabledByte != null && (enabledByte.byteValue() & 255) == 0;
                ArrayList values = ReplyParsers.toUnsignedList(value);
                return new SpeakToChatParam(enabled, null, null, null, values, raw, 14);
            }

            if (typeCode == 3 || typeCode == 14) {
                Byte countByte = ArraysKt.getOrNull(value, 1);
                int count = 0;
                if (countByte != null) {
                    count = countByte.byteValue() & 255;
                }

                if (count >= 1 && value.length == count + 2) {
                    Iterable iterable = CollectionsKt.take(ArraysKt.drop(value, 2), count);
                    ArrayList presets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (Number element : (Iterable<Number>) iterable) {
                        byte presetCode = element.byteValue();
                        Iterator presetIterator = GesturePreset.entries.iterator();
                        GesturePreset preset = null;
                        while (presetIterator.hasNext()) {
                            GesturePreset candidate = (GesturePreset) presetIterator.next();
                            if (candidate.code == presetCode) {
                                preset = candidate;
                                break;
                            }
                        }

                        if (preset == GesturePreset.OUT_OF_RANGE) {
                            preset = null;
                        }
                        if (preset == null) {
                            return new UnknownCommand(null, command, value, raw);
                        }
                        presets.add(preset);
                    }

                    ArrayList values = ReplyParsers.toUnsignedList(value);
                    return new PresetListResponse(presets, values, raw);
                }
                return new UnknownCommand(null, command, value, raw);
            }

            if (typeCode == 13) {
                Byte countByte = ArraysKt.getOrNull(value, 1);
                Iterable iterable = CollectionsKt.take(ArraysKt.drop(value, 2), countByte != null ? countByte.byteValue() & 255 : 0);
                ArrayList codes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number element : (Iterable<Number>) iterable) {
                    codes.add(Integer.valueOf(element.byteValue() & 255));
                }

                ArrayList options = new ArrayList<>();
                for (Number element : (ArrayList<Number>) codes) {
                    int optionCode = element.intValue();
                    Iterator optionIterator = QuickAccessFunction.entries.iterator();
                    QuickAccessFunction option = null;
                    while (optionIterator.hasNext()) {
                        QuickAccessFunction candidate = (QuickAccessFunction) optionIterator.next();
                        if ((candidate.code & 0xff) == optionCode) {
                            option = candidate;
                            break;
                        }
                    }

                    if (option == QuickAccessFunction.OUT_OF_RANGE) {
                        option = null;
                    }
                    if (option != null) {
                        options.add(option);
                    }
                }

                ArrayList values = ReplyParsers.toUnsignedList(value);
                OptionListPacket packet = new OptionListPacket();
                packet.options = options;
                packet.codes = codes;
                packet.values = values;
                packet.raw = raw;
                VarHandle.storeStoreFence();
                return packet;
            }

            if (typeCode == 6) {
                Number modeByte = ArraysKt.getOrNull(value, 1);
                StatusType mode = null;
                if (modeByte != null) {
                    byte modeCode = modeByte.byteValue();
                    Iterator modeIterator = StatusType.entries.iterator();
                    while (modeIterator.hasNext()) {
                        StatusType candidate = (StatusType) modeIterator.next();
                        if (candidate.code == modeCode) {
                            mode = candidate;
                            break;
                        }
                    }
                }

                Number levelByte = ArraysKt.getOrNull(value, 2);
                WearResult level = null;
                if (levelByte != null) {
                    byte levelCode = levelByte.byteValue();
                    Iterator levelIterator = WearResult.entries.iterator();
                    while (levelIterator.hasNext()) {
                        WearResult candidate = (WearResult) levelIterator.next();
                        if (candidate.code == levelCode) {
                            level = candidate;
                            break;
                        }
                    }
                }

                ArrayList values = ReplyParsers.toUnsignedList(value);
                WearingStatus packet = new WearingStatus();
                packet.status = mode;
                packet.result = level;
                packet.values = values;
                packet.raw = raw;
                VarHandle.storeStoreFence();
                return packet;
            }
        }

        return new UnknownCommand(null, command, value, raw);
    }

    public static ByteSerializable parseListenerSettings(byte[] value, byte[] raw) {
        Byte first = ArraysKt.firstOrNull(value);
        if (first != null) {
            byte typeCode = first;
            SmartTalkingType smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            if (typeCode == 2 || typeCode == 12) {
                Number stateByte = ArraysKt.getOrNull(value, 2);
                EnabledState state = null;
                if (stateByte != null) {
                    byte stateCode = stateByte.byteValue();
                    List states = EnabledState.entries;
                    Iterator stateIterator = states.iterator();
                    while (stateIterator.hasNext()) {
                        EnabledState candidate = (EnabledState) stateIterator.next();
                        if (candidate.code == stateCode) {
                            state = candidate;
                            break;
                        }
                    }
                }

                ArrayList values = ReplyParsers.toUnsignedList(value);
                return new SpeakToChatStatusUpdate(state, values, raw);
            }

            if (typeCode == 13) {
                boolean enabled = false;
                Byte enabledByte = ArraysKt.getOrNull(value, 1);
                if (enabledByte != null) {
                    int enabledCode = enabledByte.byteValue() & 255;
                    if (enabledCode == 0) {
                        enabled = true;
                    }
                }

                ArrayList values = ReplyParsers.toUnsignedList(value);
                QuickAccessUpdate update = new QuickAccessUpdate();
                update.enabled = enabled;
                update.values = values;
                update.raw = raw;
                VarHandle.storeStoreFence();
                return update;
            }

            if (typeCode == 3 || typeCode == 14) {
                Byte countByte = ArraysKt.getOrNull(value, 1);
                Iterable iterable = CollectionsKt.take(ArraysKt.drop(value, 2), countByte != null ? countByte.byteValue() & 255 : 0);
                ArrayList states = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (Number element : (Iterable<Number>) iterable) {
                    byte stateCode = element.byteValue();
                    states.add(Boolean.valueOf(stateCode == 0));
                }

                ArrayList values = ReplyParsers.toUnsignedList(value);
                return new FlagListResponse(states, values, raw);
            }
        }

        Integer command = 243;
        return new UnknownCommand(null, command, value, raw);
    }

    public static Boolean parseBooleanFlag(byte[] value) {
        Number flagByte = ArraysKt.getOrNull(value, 1);
        if (flagByte != null) {
            IntRange validRange = new IntRange(1, 3);
            Byte first = ArraysKt.firstOrNull(value);
            Integer status;
            if (first != null) {
                status = first.byteValue() & 255;
            } else {
                status = null;
            }

            if (status == null || !validRange.contains(status)) {
                flagByte = null;
            }

            if (flagByte != null) {
                return (flagByte.byteValue() & 255) == 0;
            }
        }

        return null;
    }

    public static PresetValue findPresetValue(byte code) {
        List presetValues = PresetValue.entries;
        Iterator iterator = presetValues.iterator();

        while (iterator.hasNext()) {
            PresetValue candidate = (PresetValue) iterator.next();
            if (candidate.code == code) {
                return candidate;
            }
        }

        return null;
    }

    public static UnknownCommand errorResponse(byte[] value, byte[] raw) {
        return new UnknownCommand(14, 167, value, raw);
    }

    public static final class Companion {
    }
}
