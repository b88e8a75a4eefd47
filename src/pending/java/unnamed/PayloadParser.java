package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class PayloadParser {
    public static final TextMatcher emptyString = new TextMatcher("");
    public static final Set<Integer> groupCodes = nd.K0(new Integer[]{44, 45, 46, 47, 48, 49, 52, 53, 54, 55, 56, 57,
            64, 65, 116, 117, 118, 119});
    public static final Set<Integer> stateCodes = nd.K0(new Integer[]{12, 13, 14, 15, 16, 17});
    public static final List<Byte> indexBytes = NodeUtils.O(new Byte[]{(byte) 0, (byte) 1, (byte) 2, (byte) 3});
    public static final Set<LinkFeature> leaFeatures = nd.K0(new LinkFeature[]{
            LinkFeature.TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD,
            LinkFeature.HBS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD,
            LinkFeature.TWS_SUPPORTS_LEA_UNI_LEA_BROAD});
    public static final TextMatcher blankString = new TextMatcher("");

    public static byte[] encodeAssignableMapping(SmartTalkingType smartTalkingType, ArrayList assignableMapping) {
        if (!assignableMapping.isEmpty() && assignableMapping.size() <= 255) {
            CommandList payload = NodeUtils.x();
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
                    byte[] bytes = CollectionUtils.I0(NodeUtils.q(payload));
                    return nd.G0(new byte[]{}, bytes);
                }

                Assertions.s("Failed requirement.");
                return null;
            }
        } else {
            Assertions.s("Assignable mapping list is invalid");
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
                    Assertions.s("Assignable preset is invalid");
                    return null;
                }
            }

            byte[] header = new byte[]{smartTalkingType.code, (byte) assignableGestures.size()};
            ArrayList codes = new ArrayList<>(CollectionUtils2.c0(assignableGestures, 10));
            Iterator presetIterator = assignableGestures.iterator();

            while (presetIterator.hasNext()) {
                GesturePreset preset = (GesturePreset) presetIterator.next();
                codes.add(Byte.valueOf(preset.code));
            }

            byte[] bytes = nd.G0(header, CollectionUtils.I0(codes));
            return nd.G0(new byte[]{}, bytes);
        } else {
            Assertions.s("Assignable preset list is invalid");
            return null;
        }
    }

    public static String decodeText(byte[] data) {
        List list = nd.w0(1, data);
        List nonEmpty = list.isEmpty() ? null : list;
        String text = null;

        if (nonEmpty != null) {
            text = StringUtils.P0(ij2.p0(CollectionUtils.I0(nonEmpty)), '\u0000');
            if (text != null && StringUtils.D0(text)) {
                text = null;
            }
        }

        return text;
    }

    public static ByteSerializable parseTypeFive(byte[] value, byte[] raw, boolean fromServer) {
        Integer command = 147;
        Byte first = nd.C0(0, value);
        if (first != null && (first.byteValue() & 0xFF) == 5) {
            Byte second = nd.C0(1, value);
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
        Byte first = nd.B0(value);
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

        Number second = nd.C0(1, value);
        if (second != null) {
            int code = second.byteValue() & 255;
            Iterator iterator = CodeEnum.entries.iterator();
            CodeEnum type = null;
            while (iterator.hasNext()) {
                CodeEnum candidate = (CodeEnum) iterator.next();
                if (candidate.code == (byte) code) {
                    type = candidate;
                    break;
                }
            }

            if (type != null) {
                Byte third = nd.C0(2, value);
                Integer parameter = third != null ? Integer.valueOf(third.byteValue() & 255) : null;

                if (value.length > 3) {
                    return new UnknownCommand(command, null, value, raw);
                } else {
                    int statusCode = nd.B0(value).byteValue() & 255;
                    ParameterCommand zp = new ParameterCommand();
                    zp.type = type;
                    zp.parameter = parameter;
                    zp.status = statusCode;
                    zp.fromServer = fromServer;
                    zp.raw = raw;
                    VarHandle.storeStoreFence();
                    return zp;
                }
            }
        }

        return new UnknownCommand(command, null, value, raw);
    }

    public static BatteryInfo parseBatteryInfo(byte[] value, byte[] messageId) {
        Number status = nd.B0(value);
        BatteryType batteryType;
        if (status != null) {
            byte code = status.byteValue();
            if (code != 9) {
                i90 types = BatteryType.entries;
                n0 iterator = ua0.f(types, types);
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
                Iterable iterable = nd.w0(1, value);
                ArrayList destination = new ArrayList<>(CollectionUtils2.c0(iterable, 10));
                levels = destination;
                for (Number element : (Iterable<Number>) iterable) {
                    destination.add(Integer.valueOf(element.byteValue() & 255));
                }
            } else {
                Byte leftByte = nd.C0(1, value);
                Integer left = leftByte != null ? ValueUtils.toLevel(leftByte.byteValue()) : null;
                Byte rightByte = nd.C0(3, value);
                Integer right = rightByte != null ? ValueUtils.toLevel(rightByte.byteValue()) : null;
                levels = NodeUtils.O(new Integer[]{left, right});
            }
        } else {
            Byte levelByte = nd.C0(1, value);
            levels = Collections.singletonList(levelByte != null ? ValueUtils.toLevel(levelByte.byteValue()) : null);
        }

        return new BatteryInfo(batteryType, levels, messageId);
    }

    public static ByteSerializable parseModeCommand(byte actionCommand, byte[] value, byte[] raw) {
        Integer errorCode = 14;
        Number first = nd.B0(value);
        String text = null;
        DseeMode mode = null;
        SoundQualityCodec codec = null;
        DeviceCommand command;
        if (first != null) {
            byte commandCode = first.byteValue();
            i90 commands = DeviceCommand.entries;
            n0 iterator = ua0.f(commands, commands);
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

                Iterable iterable = nd.w0(1, value);
                ArrayList values = new ArrayList<>(CollectionUtils2.c0(iterable, 10));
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

            Byte generationByte = nd.C0(1, value);
            DseeGeneration generation;
            if (generationByte != null) {
                int generationCode = generationByte.byteValue() & 255;
                i90 generations = DseeGeneration.entries;
                n0 iterator = ua0.f(generations, generations);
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

            Byte modeByte = nd.C0(2, value);
            if (modeByte != null) {
                int modeCode = modeByte.byteValue() & 255;
                i90 modes = DseeMode.entries;
                n0 iterator = ua0.f(modes, modes);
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

        Byte codecByte = nd.C0(1, value);
        Integer codecCode;
        if (codecByte != null) {
            codecCode = codecByte.byteValue() & 255;
        } else {
            codecCode = null;
        }

        if (codecCode != null) {
            codec = FontAndProfileHelper.findCodec(codecCode.intValue());
        }

        if (value.length == 2 && codec != null) {
            return new AudioCodecStatus(codec, actionCommand == 21, raw);
        }
        return new UnknownCommand(errorCode, actionCommand & 255, value, raw);
    }

    public static ByteSerializable parseNoiseFlag(byte[] value, byte[] raw, boolean fromServer,
            Action checkResultLength) {
        Byte first = nd.B0(value);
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
        FlagPacket packet = new FlagPacket();
        packet.enabled = enabled;
        packet.fromServer = fromServer;
        packet.raw = raw;
        VarHandle.storeStoreFence();
        return packet;
    }

    public static LinkStatus parseEqualizerState(byte[] value, byte[] raw) {
        Byte first = nd.B0(value);
        i90 features = LinkFeature.entries;
        n0 featureIterator = ua0.f(features, features);
        LinkFeature linkFeature = null;

        while (featureIterator.hasNext()) {
            LinkFeature candidate = (LinkFeature) featureIterator.next();
            if (first != null && candidate.code == first.byteValue()) {
                linkFeature = candidate;
                break;
            }
        }

        Number status = nd.C0(1, value);
        DeviceSetting setting = null;
        if (status != null) {
            byte settingCode = status.byteValue();
            i90 settings = DeviceSetting.entries;
            n0 settingIterator = ua0.f(settings, settings);
            while (settingIterator.hasNext()) {
                DeviceSetting candidate = (DeviceSetting) settingIterator.next();
                if (candidate.code == settingCode) {
                    setting = candidate;
                    break;
                }
            }
        }

        return new LinkStatus(linkFeature, ValueUtils.toValueList(value), setting,
                first != null ? Integer.valueOf(first.byteValue() & 255) : null, ResponseCode.NO_1, raw);
    }

    public static LeaParameterNotification parseNameSetting(byte[] value, byte[] raw) {
        Byte first = nd.B0(value);
        PresetType presetType = null;
        Integer status = first != null ? Integer.valueOf(first.byteValue() & 255) : null;
        Number second = nd.C0(1, value);
        if (second != null) {
            byte presetCode = second.byteValue();
            i90 presetTypes = PresetType.entries;
            n0 iterator = ua0.f(presetTypes, presetTypes);
            while (iterator.hasNext()) {
                PresetType candidate = (PresetType) iterator.next();
                if (candidate.code == presetCode) {
                    presetType = candidate;
                    break;
                }
            }
        }

        ArrayList values = ValueUtils.toValueList(value);
        LeaParameterNotification notification = new LeaParameterNotification();
        notification.status = status;
        notification.presetType = presetType;
        notification.values = values;
        notification.raw = raw;
        VarHandle.storeStoreFence();
        return notification;
    }

    public static FeatureStatus parsePresetStatus(byte[] value, byte[] raw) {
        Byte first = nd.B0(value);
        i90 features = LinkFeature.entries;
        n0 featureIterator = ua0.f(features, features);
        LinkFeature linkFeature = null;

        while (featureIterator.hasNext()) {
            LinkFeature candidate = (LinkFeature) featureIterator.next();
            if (first != null && candidate.code == first.byteValue()) {
                linkFeature = candidate;
                break;
            }
        }

        ArrayList values = ValueUtils.toValueList(value);
        Number second = nd.C0(1, value);
        PresetType presetType = null;
        if (second != null) {
            byte presetCode = second.byteValue();
            i90 presetTypes = PresetType.entries;
            n0 iterator = ua0.f(presetTypes, presetTypes);
            while (iterator.hasNext()) {
                PresetType candidate = (PresetType) iterator.next();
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

        po1 presets;
        if (branch != 1) {
            if (branch != 2 && branch != 3) {
                presets = new po1(null, null);
            } else {
                Byte leftByte = nd.C0(2, value);
                PresetValue left = leftByte != null ? findPresetValue(leftByte.byteValue()) : null;
                Byte rightByte = nd.C0(3, value);
                PresetValue right = rightByte != null ? findPresetValue(rightByte.byteValue()) : null;
                presets = new po1(left, right);
            }
        } else {
            Byte leftByte = nd.C0(2, value);
            PresetValue left = leftByte != null ? findPresetValue(leftByte.byteValue()) : null;
            presets = new po1(left, null);
        }

        PresetValue firstPreset = (PresetValue) presets.d;
        PresetValue secondPreset = (PresetValue) presets.e;
        return new FeatureStatus(linkFeature, values, presetType, firstPreset, secondPreset,
                first != null ? Integer.valueOf(first.byteValue() & 255) : null, ResponseCode.NO_1, raw);
    }

    public static ConnectionStatus parseDeviceName(byte[] value, byte[] raw) {
        Byte first = nd.B0(value);
        if (first != null) {
            byte featureCode = first;
            i90 features = LinkFeature.entries;
            n0 featureIterator = ua0.f(features, features);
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

                    String name = new String(value, 2, 17, qm.b);
                    if (!emptyString.a(name)) {
                        return null;
                    }

                    return new ConnectionStatus(linkFeature, kind, name, ValueUtils.toValueList(value), raw);
                }

                if (ordinal != 6) {
                    return null;
                }
            }

            if (value.length != 1) {
                return null;
            }

            return new ConnectionStatus(linkFeature, null, null, ValueUtils.toValueList(value), raw);
        }
        return null;
    }

    public static String readTextPayload(byte[] data) {
        Byte lengthByte = nd.C0(1, data);
        if (lengthByte != null) {
            int length = lengthByte.byteValue() & 255;
            if (length > 0) {
                int end = length + 2;
                if (data.length >= end) {
                    String text = StringUtils.P0(ij2.p0(nd.v0(2, end, data)), '\u0000');
                    if (!StringUtils.D0(text)) {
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
        Number first = nd.B0(value);
        AncMode ancMode = null;
        if (first != null) {
            byte modeCode = first.byteValue();
            Iterator modeIterator = AncMode.entries.iterator();
            while (modeIterator.hasNext()) {
                AncMode candidate = (AncMode) modeIterator.next();
                // V1_TABLE_SET1_NC_ASM is never chosen by its code
                if (candidate != AncMode.V1_TABLE_SET1_NC_ASM && candidate.code == modeCode) {
                    ancMode = candidate;
                    break;
                }
            }
        }

        Iterable iterable = nd.w0(1, value);
        ArrayList values = new ArrayList<>(CollectionUtils2.c0(iterable, 10));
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
                    ambientByte = nd.C0(4, value);
                    break;
                case 4:
                case 5:
                case 8:
                case 9:
                    ambientByte = nd.C0(4, value);
                    break;
                case 6:
                case 7:
                    ambientByte = nd.C0(5, value);
                    break;
                case 10:
                    ambientByte = nd.C0(4, value);
                    break;
                default:
                    ambientByte = nd.C0(3, value);
                    break;
            }
        } else {
            ambientByte = nd.C0(5, value);
        }

        AmbientMode ambientMode = null;
        if (ambientByte != null) {
            byte ambientCode = ambientByte.byteValue();
            i90 ambientModes = AmbientMode.entries;
            n0 ambientIterator = ua0.f(ambientModes, ambientModes);
            while (ambientIterator.hasNext()) {
                AmbientMode candidate = (AmbientMode) ambientIterator.next();
                if ((candidate.enabled ? 1 : 0) == ambientCode) {
                    ambientMode = candidate;
                    break;
                }
            }
        }

        Number switchByte = nd.C0(2, value);
        Boolean switchedOn = switchByte != null ? Boolean.valueOf(switchByte.byteValue() == 1) : null;
        Byte modeByte = nd.C0(3, value);
        NoiseControlMode noiseMode;
        switch (ancMode == null ? -1 : WhenMappings.$SwitchMap$unnamed$NcAsmType[ancMode.ordinal()]) {
            case 1: {
                Byte current = nd.C0(3, value);
                if (current == null) {
                    current = nd.C0(1, value);
                }

                if (current != null && current.byteValue() == 1) {
                    noiseMode = NoiseControlMode.NOISE_CANCELLING;
                } else if (current != null && current.byteValue() == 0) {
                    noiseMode = NoiseControlMode.OFF;
                } else {
                    noiseMode = null;
                }
                break;
            }
            case 2: {
                Byte current = nd.C0(3, value);
                if (current != null && current.byteValue() == 1) {
                    noiseMode = NoiseControlMode.NOISE_CANCELLING;
                } else {
                    Byte ambient = nd.C0(5, value);
                    if (ambient != null && ambient.byteValue() == 1) {
                        noiseMode = NoiseControlMode.AMBIENT_SOUND;
                    } else {
                        noiseMode = NoiseControlMode.OFF;
                    }
                }
                break;
            }
            case 3: {
                Byte current = nd.C0(3, value);
                if ((current == null || current.byteValue() != 1) && (current == null || current.byteValue() != 2)) {
                    Byte ambient = nd.C0(5, value);
                    if (ambient != null && ambient.byteValue() == 1) {
                        noiseMode = NoiseControlMode.AMBIENT_SOUND;
                    } else {
                        noiseMode = NoiseControlMode.OFF;
                    }
                } else {
                    noiseMode = NoiseControlMode.NOISE_CANCELLING;
                }
                break;
            }
            case 4: {
                Byte power = nd.C0(2, value);
                if (power != null && power.byteValue() == 0) {
                    noiseMode = NoiseControlMode.OFF;
                } else {
                    Byte current = nd.C0(3, value);
                    if (current != null && current.byteValue() == 1) {
                        noiseMode = NoiseControlMode.NOISE_CANCELLING;
                    } else {
                        noiseMode = NoiseControlMode.AMBIENT_SOUND;
                    }
                }
                break;
            }
            case 5: {
                Byte power = nd.C0(2, value);
                if (power != null && power.byteValue() == 0) {
                    noiseMode = NoiseControlMode.OFF;
                } else {
                    Byte current = nd.C0(3, value);
                    if ((current == null || current.byteValue() != 1) && (current == null || current.byteValue() != 2)) {
                        noiseMode = NoiseControlMode.AMBIENT_SOUND;
                    } else {
                        noiseMode = NoiseControlMode.NOISE_CANCELLING;
                    }
                }
                break;
            }
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                if (ValueEquality.j(switchedOn, Boolean.FALSE)) {
                    noiseMode = NoiseControlMode.OFF;
                } else if (modeByte != null && modeByte.byteValue() == 1) {
                    noiseMode = NoiseControlMode.AMBIENT_SOUND;
                } else if (modeByte != null && modeByte.byteValue() == 0) {
                    noiseMode = NoiseControlMode.NOISE_CANCELLING;
                } else {
                    noiseMode = null;
                }
                break;
            case 11: {
                Byte current = nd.C0(4, value);
                if (current == null) {
                    current = nd.C0(1, value);
                }

                if (current != null && current.byteValue() == 1) {
                    noiseMode = NoiseControlMode.AMBIENT_SOUND;
                } else if (current != null && current.byteValue() == 0) {
                    noiseMode = NoiseControlMode.OFF;
                } else {
                    noiseMode = null;
                }
                break;
            }
            case 12: {
                Byte current = nd.C0(2, value);
                if (current != null && current.byteValue() == 1) {
                    noiseMode = NoiseControlMode.AMBIENT_SOUND;
                } else if (current != null && current.byteValue() == 0) {
                    noiseMode = NoiseControlMode.OFF;
                } else {
                    noiseMode = null;
                }
                break;
            }
            case 13: {
                Byte power = nd.C0(1, value);
                if (power != null && power.byteValue() == 0) {
                    noiseMode = NoiseControlMode.OFF;
                } else {
                    Byte current = nd.C0(3, value);
                    if ((current == null || current.byteValue() != 1) && (current == null || current.byteValue() != 2)) {
                        Byte again = nd.C0(3, value);
                        if (again != null && again.byteValue() == 0) {
                            Byte powerAgain = nd.C0(1, value);
                            if (powerAgain != null && powerAgain.byteValue() == 0) {
                                noiseMode = null;
                            } else {
                                noiseMode = NoiseControlMode.AMBIENT_SOUND;
                            }
                        } else {
                            noiseMode = null;
                        }
                    } else {
                        noiseMode = NoiseControlMode.NOISE_CANCELLING;
                    }
                }
                break;
            }
            default:
                noiseMode = null;
                break;
        }

        AncMode[] seamless = new AncMode[9];
        seamless[0] = AncMode.MODE_NC_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        seamless[1] = AncMode.MODE_NC_NCSS_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        AncMode naMode = seamless[2] = AncMode.MODE_NC_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS_NA;
        seamless[3] = AncMode.MODE_NC_ASM_AUTO_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        seamless[4] = AncMode.MODE_NC_ASM_DUAL_SINGLE_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        seamless[5] = AncMode.NC_ON_OFF_AND_ASM_SEAMLESS;
        seamless[6] = AncMode.NC_MODE_SWITCH_AND_ASM_SEAMLESS;
        seamless[7] = AncMode.NC_ON_OFF_AND_ASM_ON_OFF;
        seamless[8] = AncMode.NC_MODE_SWITCH_AND_ASM_ON_OFF;
        Set seamlessModes = nd.K0(seamless);
        AncMode v1Table = AncMode.V1_TABLE_SET1_NC_ASM;

        Boolean ncOn;
        if (ancMode == v1Table) {
            ncOn = noiseMode == NoiseControlMode.NOISE_CANCELLING;
        } else if (ancMode == AncMode.NC_ON_OFF) {
            Number ncByte = nd.C0(3, value);
            if (ncByte != null) {
                ncOn = ncByte.byteValue() == 1;
            } else {
                Number powerByte = nd.C0(1, value);
                if (powerByte != null) {
                    ncOn = powerByte.byteValue() == 0;
                } else {
                    ncOn = null;
                }
            }
        } else if (CollectionUtils.j0((Iterable) seamlessModes, ancMode)) {
            ncOn = noiseMode == NoiseControlMode.NOISE_CANCELLING;
        } else {
            ncOn = null;
        }

        Boolean asmOn;
        if (ancMode == v1Table) {
            asmOn = noiseMode == NoiseControlMode.AMBIENT_SOUND;
        } else if (ancMode == AncMode.ASM_ON_OFF) {
            Number asmByte = nd.C0(4, value);
            if (asmByte != null) {
                asmOn = asmByte.byteValue() == 1;
            } else {
                Number powerByte = nd.C0(1, value);
                if (powerByte != null) {
                    asmOn = powerByte.byteValue() == 0;
                } else {
                    asmOn = null;
                }
            }
        } else if (ancMode == AncMode.ASM_SEAMLESS) {
            Number asmByte = nd.C0(2, value);
            if (asmByte != null) {
                asmOn = asmByte.byteValue() == 1;
            } else {
                asmOn = null;
            }
        } else if (CollectionUtils.j0((Iterable) seamlessModes, ancMode)) {
            asmOn = noiseMode == NoiseControlMode.AMBIENT_SOUND;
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
                Byte levelByte = nd.C0(5, value);
                level = levelByte != null ? Integer.valueOf(levelByte.byteValue() & 255) : null;
                break;
            }
            case 6:
            case 7: {
                Byte levelByte = nd.C0(6, value);
                level = levelByte != null ? Integer.valueOf(levelByte.byteValue() & 255) : null;
                break;
            }
            case 12: {
                Byte levelByte = nd.C0(4, value);
                level = levelByte != null ? Integer.valueOf(levelByte.byteValue() & 255) : null;
                break;
            }
            case 13: {
                Byte levelByte = nd.C0(6, value);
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
            Byte flagByte = nd.C0(3, value);
            if (flagByte != null && flagByte.byteValue() == 1) {
                ncSwitch = Boolean.TRUE;
            } else if (flagByte != null && flagByte.byteValue() == 2) {
                ncSwitch = Boolean.FALSE;
            } else {
                ncSwitch = null;
            }
        } else if (flagBranch == 6) {
            Byte flagByte = nd.C0(4, value);
            if (flagByte != null && flagByte.byteValue() == 3 || flagByte != null && flagByte.byteValue() == 4
                    || flagByte != null && flagByte.byteValue() == 5) {
                ncSwitch = Boolean.TRUE;
            } else if (flagByte != null && flagByte.byteValue() == 2 || flagByte != null && flagByte.byteValue() == 1) {
                ncSwitch = Boolean.FALSE;
            } else {
                ncSwitch = null;
            }
        } else if (flagBranch == 7) {
            Byte flagByte = nd.C0(4, value);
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
        if (ancMode == naMode && (naByte = nd.C0(6, value)) != null) {
            naFlag = naByte.byteValue() == 1;
        } else {
            naFlag = null;
        }

        Number listeningByte;
        ListeningMode listeningMode = null;
        if (ancMode == naMode && (listeningByte = nd.C0(7, value)) != null) {
            byte listeningCode = listeningByte.byteValue();
            Iterator listeningIterator = ListeningMode.entries.iterator();
            while (listeningIterator.hasNext()) {
                ListeningMode candidate = (ListeningMode) listeningIterator.next();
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
        Byte first = nd.B0(value);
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

            Number levelByte = nd.C0(1, value);
            if (levelByte != null) {
                int level = levelByte.byteValue() & 255;
                return new LevelPacket(level, fromServer, raw);
            }
            return errorResponse(value, raw);
        }

        ArrayList presets = new ArrayList<>(4);
        int offset = 1;
        int index = 0;
        // four entries of: kind byte, name length byte, name bytes
        while (index < 4) {
            Byte kindByte = nd.C0(offset, value);
            if (kindByte == null) {
                return errorResponse(value, raw);
            }

            int kindCode = kindByte.byteValue() & 255;
            Byte lengthByte = nd.C0(offset + 1, value);
            if (lengthByte == null) {
                return errorResponse(value, raw);
            }

            int nameLength = lengthByte.byteValue() & 255;
            offset += 2;
            int end = offset + nameLength;
            if (end > value.length) {
                return errorResponse(value, raw);
            }

            String name = nameLength == 0 ? "" : ij2.p0(nd.v0(offset, end, value));
            PresetKind kind;
            if (nameLength == 0) {
                if (kindCode == 2) {
                    kind = PresetKind.NOTHING;
                } else {
                    kind = EnumLookup.presetKindOf(kindCode);
                }
            } else {
                kind = EnumLookup.presetKindOf(kindCode);
            }

            presets.add(new EqualizerPreset(name, kind));
            index++;
            offset = end;
        }

        EqualizerPresets result = new EqualizerPresets();
        result.first = (EqualizerPreset) presets.get(0);
        result.second = (EqualizerPreset) presets.get(1);
        result.third = (EqualizerPreset) presets.get(2);
        result.fourth = (EqualizerPreset) presets.get(3);
        result.fromServer = fromServer;
        result.raw = raw;
        VarHandle.storeStoreFence();
        return result;
    }

    public static PlaybackState parsePlaybackState(byte[] value) {
        bq0 validRange = new bq0(1, 3, 1);
        Byte first = nd.B0(value);
        Integer status;
        if (first != null) {
            status = first.byteValue() & 255;
        } else {
            status = null;
        }

        if (status != null && validRange.a(status)) {
            Byte stateByte = nd.C0(2, value);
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
        Byte first = nd.B0(value);
        int offset = 2;
        if (first != null) {
            byte typeCode = first;
            SmartTalkingType smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            if (typeCode == 2) {
                Number modeByte = nd.C0(1, value);
                SmartTalkingMode mode = null;
                if (modeByte != null) {
                    byte modeCode = modeByte.byteValue();
                    i90 modes = SmartTalkingMode.entries;
                    n0 modeIterator = ua0.f(modes, modes);
                    while (modeIterator.hasNext()) {
                        SmartTalkingMode candidate = (SmartTalkingMode) modeIterator.next();
                        if (candidate.code == modeCode) {
                            mode = candidate;
                            break;
                        }
                    }
                }

                Byte enabledByte = nd.C0(2, value);
                boolean enabled = enabledByte != null && (enabledByte.byteValue() & 255) == 0;
                Number focusByte = nd.C0(3, value);
                VoiceFocus focus = null;
                if (focusByte != null) {
                    byte focusCode = focusByte.byteValue();
                    i90 focuses = VoiceFocus.entries;
                    n0 focusIterator = ua0.f(focuses, focuses);
                    while (focusIterator.hasNext()) {
                        VoiceFocus candidate = (VoiceFocus) focusIterator.next();
                        if (candidate.code == focusCode) {
                            focus = candidate;
                            break;
                        }
                    }
                }

                ArrayList values = ValueUtils.toValueList(value);
                return new SpeakToChatParam(null, mode, focus, Boolean.valueOf(enabled), values, raw, 1);
            }
        }

        if (first != null) {
            byte typeCode = first;
            SmartTalkingType smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            if (typeCode == 12) {
                Number modeByte = nd.C0(1, value);
                SmartTalkingMode mode = null;
                if (modeByte != null) {
                    byte modeCode = modeByte.byteValue();
                    i90 modes = SmartTalkingMode.entries;
                    n0 modeIterator = ua0.f(modes, modes);
                    while (modeIterator.hasNext()) {
                        SmartTalkingMode candidate = (SmartTalkingMode) modeIterator.next();
                        if (candidate.code == modeCode) {
                            mode = candidate;
                            break;
                        }
                    }
                }

                Number focusByte = nd.C0(2, value);
                VoiceFocus focus = null;
                if (focusByte != null) {
                    byte focusCode = focusByte.byteValue();
                    i90 focuses = VoiceFocus.entries;
                    n0 focusIterator = ua0.f(focuses, focuses);
                    while (focusIterator.hasNext()) {
                        VoiceFocus candidate = (VoiceFocus) focusIterator.next();
                        if (candidate.code == focusCode) {
                            focus = candidate;
                            break;
                        }
                    }
                }

                ArrayList values = ValueUtils.toValueList(value);
                return new SpeakToChatParam(null, mode, focus, null, values, raw, 9);
            }
        }

        Byte countByte = nd.C0(1, value);
        int count = countByte != null ? countByte.byteValue() & 255 : 0;
        ArrayList mappings = new ArrayList<>();
        // each record: preset byte, pair count byte, then (action, function) pairs
        for (int presetIndex = 0; presetIndex < count; presetIndex++) {
            int pairOffset = offset + 2;
            if (pairOffset <= value.length) {
                i90 presets = GesturePreset.entries;
                n0 presetIterator = ua0.f(presets, presets);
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
                            i90 actions = GestureAction.entries;
                            n0 actionIterator = ua0.f(actions, actions);
                            GestureAction action = null;
                            while (actionIterator.hasNext()) {
                                GestureAction candidate = (GestureAction) actionIterator.next();
                                if (candidate.code == value[pairOffset]) {
                                    action = candidate;
                                    break;
                                }
                            }

                            i90 functions = GestureFunction.entries;
                            n0 functionIterator = ua0.f(functions, functions);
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
                }
                offset = pairOffset;
            }
        }

        ArrayList values = ValueUtils.toValueList(value);
        AssignablePacket packet = new AssignablePacket();
        packet.mappings = mappings;
        packet.values = values;
        packet.raw = raw;
        VarHandle.storeStoreFence();
        return packet;
    }

    public static ByteSerializable parseMultiRecord(byte[] value, byte[] raw) {
        Integer command = 247;
        Byte first = nd.B0(value);
        if (first != null) {
            byte typeCode = first;
            SmartTalkingType smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            if (typeCode == 2 || typeCode == 12) {
                Byte enabledByte = nd.C0(1, value);
                Boolean enabled = enabledByte != null && (enabledByte.byteValue() & 255) == 0;
                ArrayList values = ValueUtils.toValueList(value);
                return new SpeakToChatParam(enabled, null, null, null, values, raw, 14);
            }

            if (typeCode == 3 || typeCode == 14) {
                Byte countByte = nd.C0(1, value);
                int count = 0;
                if (countByte != null) {
                    count = countByte.byteValue() & 255;
                }

                if (count >= 1 && value.length == count + 2) {
                    Iterable iterable = CollectionUtils.G0(count, nd.w0(2, value));
                    ArrayList presets = new ArrayList<>(CollectionUtils2.c0(iterable, 10));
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

                    ArrayList values = ValueUtils.toValueList(value);
                    return new SmartTalkingPacket(presets, values, raw);
                }
                return new UnknownCommand(null, command, value, raw);
            }

            if (typeCode == 13) {
                Byte countByte = nd.C0(1, value);
                Iterable iterable = CollectionUtils.G0(countByte != null ? countByte.byteValue() & 255 : 0,
                        nd.w0(2, value));
                ArrayList codes = new ArrayList<>(CollectionUtils2.c0(iterable, 10));
                for (Number element : (Iterable<Number>) iterable) {
                    codes.add(Integer.valueOf(element.byteValue() & 255));
                }

                ArrayList options = new ArrayList<>();
                for (Number element : (ArrayList<Number>) codes) {
                    int optionCode = element.intValue();
                    Iterator optionIterator = ListeningOption.entries.iterator();
                    ListeningOption option = null;
                    while (optionIterator.hasNext()) {
                        ListeningOption candidate = (ListeningOption) optionIterator.next();
                        if ((candidate.code & 0xff) == optionCode) {
                            option = candidate;
                            break;
                        }
                    }

                    if (option == ListeningOption.OUT_OF_RANGE) {
                        option = null;
                    }
                    if (option != null) {
                        options.add(option);
                    }
                }

                ArrayList values = ValueUtils.toValueList(value);
                OptionListPacket packet = new OptionListPacket();
                packet.options = options;
                packet.codes = codes;
                packet.values = values;
                packet.raw = raw;
                VarHandle.storeStoreFence();
                return packet;
            }

            if (typeCode == 6) {
                Number modeByte = nd.C0(1, value);
                ModeSetting mode = null;
                if (modeByte != null) {
                    byte modeCode = modeByte.byteValue();
                    Iterator modeIterator = ModeSetting.entries.iterator();
                    while (modeIterator.hasNext()) {
                        ModeSetting candidate = (ModeSetting) modeIterator.next();
                        if (candidate.code == modeCode) {
                            mode = candidate;
                            break;
                        }
                    }
                }

                Number levelByte = nd.C0(2, value);
                LevelSetting level = null;
                if (levelByte != null) {
                    byte levelCode = levelByte.byteValue();
                    Iterator levelIterator = LevelSetting.entries.iterator();
                    while (levelIterator.hasNext()) {
                        LevelSetting candidate = (LevelSetting) levelIterator.next();
                        if (candidate.code == levelCode) {
                            level = candidate;
                            break;
                        }
                    }
                }

                ArrayList values = ValueUtils.toValueList(value);
                ModeLevelPacket packet = new ModeLevelPacket();
                packet.mode = mode;
                packet.level = level;
                packet.values = values;
                packet.raw = raw;
                VarHandle.storeStoreFence();
                return packet;
            }
        }

        return new UnknownCommand(null, command, value, raw);
    }

    public static ByteSerializable parseListenerSettings(byte[] value, byte[] raw) {
        Byte first = nd.B0(value);
        if (first != null) {
            byte typeCode = first;
            SmartTalkingType smartTalkingType = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            if (typeCode == 2 || typeCode == 12) {
                Number stateByte = nd.C0(2, value);
                SpeakToChatState state = null;
                if (stateByte != null) {
                    byte stateCode = stateByte.byteValue();
                    i90 states = SpeakToChatState.entries;
                    n0 stateIterator = ua0.f(states, states);
                    while (stateIterator.hasNext()) {
                        SpeakToChatState candidate = (SpeakToChatState) stateIterator.next();
                        if (candidate.code == stateCode) {
                            state = candidate;
                            break;
                        }
                    }
                }

                ArrayList values = ValueUtils.toValueList(value);
                return new SpeakToChatStatusUpdate(state, values, raw);
            }

            if (typeCode == 13) {
                boolean enabled = false;
                Byte enabledByte = nd.C0(1, value);
                if (enabledByte != null) {
                    int enabledCode = enabledByte.byteValue() & 255;
                    if (enabledCode == 0) {
                        enabled = true;
                    }
                }

                ArrayList values = ValueUtils.toValueList(value);
                QuickAccessUpdate update = new QuickAccessUpdate();
                update.enabled = enabled;
                update.values = values;
                update.raw = raw;
                VarHandle.storeStoreFence();
                return update;
            }

            if (typeCode == 3 || typeCode == 14) {
                Byte countByte = nd.C0(1, value);
                Iterable iterable = CollectionUtils.G0(countByte != null ? countByte.byteValue() & 255 : 0,
                        nd.w0(2, value));
                ArrayList states = new ArrayList<>(CollectionUtils2.c0(iterable, 10));
                for (Number element : (Iterable<Number>) iterable) {
                    byte stateCode = element.byteValue();
                    states.add(Boolean.valueOf(stateCode == 0));
                }

                ArrayList values = ValueUtils.toValueList(value);
                return new SwitchStatesPacket(states, values, raw);
            }
        }

        Integer command = 243;
        return new UnknownCommand(null, command, value, raw);
    }

    public static Boolean parseBooleanFlag(byte[] value) {
        Number flagByte = nd.C0(1, value);
        if (flagByte != null) {
            bq0 validRange = new bq0(1, 3, 1);
            Byte first = nd.B0(value);
            Integer status;
            if (first != null) {
                status = first.byteValue() & 255;
            } else {
                status = null;
            }

            if (status == null || !validRange.a(status)) {
                flagByte = null;
            }

            if (flagByte != null) {
                return (flagByte.byteValue() & 255) == 0;
            }
        }

        return null;
    }

    public static PresetValue findPresetValue(byte code) {
        i90 presetValues = PresetValue.entries;
        n0 iterator = ua0.f(presetValues, presetValues);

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
}
