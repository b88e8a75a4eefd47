package unnamed;

import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class SppCommandBuilder implements CodecCommands {
    public static final SppCommandBuilder INSTANCE;
    public static final ProtocolTable defaultTable;

    static {
        SppCommandBuilder instance = new SppCommandBuilder();
        INSTANCE = instance;
        defaultTable = ProtocolTable.SONY_TANDEM_V2_TABLE1;
        TransportType transport = TransportType.SPP_MDR;
    }

    @Override
    public final ProtocolTable getDefaultTable() {
        return defaultTable;
    }

    @Override
    public final byte[] encodeNcAsmType(NcAsmType type) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {type.code};
        return ByteArrayOps.concat(new byte[]{14, 102}, body);
    }

    @Override
    public final byte[] encodeSetParamV3(AmbientMode mode) {
        Companion companion = PayloadParser.INSTANCE;
        NcAsmTypeLookup lookup = NcAsmType.LOOKUP;
        byte[] body = {};
        return ByteArrayOps.concat(new byte[]{14, 104}, body);
    }

    @Override
    public final byte[] getModeQuery() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {13};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] getStatusRequest() {
        Companion companion = PayloadParser.INSTANCE;
        return ByteArrayOps.concat(new byte[]{14, 36}, new byte[]{});
    }

    @Override
    public final byte[] encodeQueryMode() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {12};
        return ByteArrayOps.concat(new byte[]{14, 70}, body);
    }

    @Override
    public final byte[] encodeDisplayVersionRequest() {
        Companion companion = PayloadParser.INSTANCE;
        VersionInquiry inquiry = VersionInquiry.DISPLAY_FW_VERSION;
        byte[] body = {3};
        return ByteArrayOps.concat(new byte[]{14, 18}, body);
    }

    @Override
    public final byte[] encodeDisplayVersionTwo() {
        Companion companion = PayloadParser.INSTANCE;
        VersionInquiry inquiry = VersionInquiry.DISPLAY_FW_VERSION;
        byte[] body = {2};
        return ByteArrayOps.concat(new byte[]{14, 18}, body);
    }

    @Override
    public final byte[] encodeFirmwareVersionRequest() {
        Companion companion = PayloadParser.INSTANCE;
        VersionInquiry inquiry = VersionInquiry.DISPLAY_FW_VERSION;
        byte[] body = {9};
        return ByteArrayOps.concat(new byte[]{14, 18}, body);
    }

    @Override
    public final byte[] getSmartTalkingQuery() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {13};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] getSmartTalkingCommand() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {13};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeAssignableSettings(ArrayList presets) {
        Companion companion = PayloadParser.INSTANCE;
        return PayloadParser.encodeAssignablePreset(SmartTalkingType.ASSIGNABLE_SETTINGS, presets);
    }

    @Override
    public final byte[] encodeAssignableList(ArrayList presets) {
        Companion companion = PayloadParser.INSTANCE;
        return PayloadParser.encodeAssignableMapping(SmartTalkingType.ASSIGNABLE_SETTINGS, presets);
    }

    @Override
    public final byte[] encodeEffectSelect(EffectType effect) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {effect.code};
        return ByteArrayOps.concat(new byte[]{14, 64}, body);
    }

    @Override
    public final byte[] encodeSetEffect(EffectType effect) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {effect.code};
        return ByteArrayOps.concat(new byte[]{14, 66}, body);
    }

    @Override
    public final byte[] encodeDefaultEffect() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {12};
        return ByteArrayOps.concat(new byte[]{14, 66}, body);
    }

    @Override
    public final byte[] encodeTypeByte(DeviceType type) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {type.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeByteCommand(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeEqPreset(EqPresetType preset, EqBandType band, List levels, EqPresetType selected) {
        Companion companion = PayloadParser.INSTANCE;
        byte bandCode = band.code;
        ArrayList clamped = new ArrayList<>(IterableOps.collectionSizeOrDefault(levels, 10));
        Iterator iterator = levels.iterator();
        while (iterator.hasNext()) {
            clamped.add(Byte.valueOf((byte) NumExtensions.coerceIn(((Number) iterator.next()).intValue(), 0, 255)));
        }
        byte[] levelBytes = CollectionOps.toByteArray(clamped);
        EqBandType presetEq = EqBandType.PRESET_EQ;
        int presetIndex = 4;
        byte[] body;
        if (bandCode == 3) {
            ValuePair pair;
            switch (preset.ordinal()) {
                case 26:
                case 27:
                    {
                        EqPresetType presetType = selected == null ? EqPresetType.OFF : selected;
                        Byte variant = (byte) 1;
                        pair = new ValuePair(presetType, variant);
                        break;
                    }
                case 28:
                    {
                        EqPresetType presetType = selected == null ? EqPresetType.OFF : selected;
                        Byte variant = (byte) 2;
                        pair = new ValuePair(presetType, variant);
                        break;
                    }
                default:
                    {
                        Byte variant = (byte) 0;
                        pair = new ValuePair(preset, variant);
                        break;
                    }
            }
            EqPresetType presetType = (EqPresetType) pair.first;
            byte variant = ((Number) pair.second).byteValue();
            body = ByteArrayOps.concat(new byte[]{bandCode, presetType.code, variant, (byte) levels.size()}, levelBytes);
        } else if (bandCode == 49) {
            body = ByteArrayOps.concat(new byte[]{bandCode, (byte) levels.size()}, levelBytes);
        } else if (bandCode != 48 && bandCode != 51) {
            if (EqPresetType.markers.contains(preset)) {
                Failures.fail(preset, " is a sound-effect/ULT marker with no EqPresetId wire code");
                return null;
            }
            body = ByteArrayOps.concat(new byte[]{bandCode, preset.code, (byte) levels.size()}, levelBytes);
        } else {
            switch (preset.ordinal()) {
                case 24:
                    presetIndex = 5;
                    break;
                case 25:
                    presetIndex = 6;
                    break;
                case 26:
                    presetIndex = 1;
                    break;
                case 27:
                    presetIndex = 2;
                    break;
                case 28:
                    presetIndex = 3;
                    break;
                case 29:
                case 30:
                case 31:
                case 32:
                case 33:
                case 34:
                    break;
                default:
                    presetIndex = 0;
                    break;
            }
            body = new byte[]{bandCode, (byte) presetIndex};
        }
        return ByteArrayOps.concat(new byte[]{14, 88}, body);
    }

    @Override
    public final byte[] encodePresetEqLevel(int level) {
        Companion companion = PayloadParser.INSTANCE;
        EqBandType presetEq = EqBandType.PRESET_EQ;
        byte[] body = {1, (byte) NumExtensions.coerceIn(level, -127, 127)};
        return ByteArrayOps.concat(new byte[]{14, 88}, body);
    }

    @Override
    public final byte[] encodeModeToggle(boolean enabled, SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code, !enabled ? (byte) 1 : (byte) 0, 1};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeThree() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {3};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeThreeQuery() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {3};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeThreeCommand() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {3};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeSixCommand() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {6};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeThreeCommandAlt() {
        Companion companion = PayloadParser.INSTANCE;
        SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        byte[] body = {3};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeByte(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeValue(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeByte(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeByteValue(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeByteSingle(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeByteOne(byte value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value, 1};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeByteOption(byte value, OptionValue option) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value, option.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeZero() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {0};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeZeroPayload() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {0};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeZeroAlt() {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {0};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeByteFlag(byte value, boolean flag) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value, flag ? (byte) 1 : (byte) 0};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeOnly(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeSingle(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeCode(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeModeId(SmartTalkingType mode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {mode.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeCodeOnly(ValueCode value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeValueCode(ValueCode value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeValueByte(ValueCode value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final List encodeValueCodeList(ValueCode value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code};
        return Collections.singletonList(ByteArrayOps.concat(new byte[]{}, body));
    }

    @Override
    public final byte[] encodeSubCodeValue(SubCode subCode, ValueCode value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code, 0, subCode.code};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeClampedValue(int level, ValueCode value) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] body = {value.code, (byte) NumExtensions.coerceIn(level, 0, 255)};
        return ByteArrayOps.concat(new byte[]{}, body);
    }

    @Override
    public final byte[] encodeNcAsmParams(NcAsmType command, AmbientType ambientType, int ambientLevel, AmbientMode voiceMode, boolean noiseCancelOptimizerOn, NoiseGrade noiseGrade, boolean windReductionAutoOn) {
        int ordinal = command.ordinal();
        if (ordinal != 0 && ordinal != 14) {
            Companion companion = PayloadParser.INSTANCE;
            int voice = voiceMode.enabled ? 1 : 0;
            byte commandCode = command.code;
            int enabled = ambientType == AmbientType.OFF ? 0 : 1;
            AmbientType ambientSound = AmbientType.AMBIENT_SOUND;
            int ambientOn;
            if (ambientType == ambientSound) {
                ambientOn = 1;
            } else {
                ambientOn = 0;
            }
            byte level = (byte) NumExtensions.coerceIn(ambientLevel, 1, 20);
            AmbientType noiseCancelling = AmbientType.NOISE_CANCELLING;
            int noiseCancellingOn;
            if (ambientType == noiseCancelling) {
                noiseCancellingOn = 1;
            } else {
                noiseCancellingOn = 0;
            }
            int noiseCancellingMode;
            if (ambientType == noiseCancelling) {
                if (windReductionAutoOn) {
                    noiseCancellingMode = 1;
                } else {
                    noiseCancellingMode = 2;
                }
            } else {
                noiseCancellingMode = 0;
            }
            int toggleValue = 3;
            int noiseCancellingSwitch = ambientType == noiseCancelling && windReductionAutoOn ? 3 : 2;
            int ambientFlag;
            if (ambientType == ambientSound) {
                ambientFlag = 1;
            } else {
                ambientFlag = 0;
            }
            if (command == NcAsmType.NC_AMB_TOGGLE) {
                int ambientOrdinal = ambientType.ordinal();
                if (ambientOrdinal != 0) {
                    if (ambientOrdinal != 1) {
                        if (ambientOrdinal != 2) {
                            Failures.noBranchMatched();
                            return null;
                        }
                    } else {
                        toggleValue = 4;
                    }
                } else {
                    toggleValue = 1;
                }
                byte[] body = {commandCode, (byte) toggleValue};
                return ByteArrayOps.concat(new byte[]{14, 104}, body);
            }
            byte[] params;
            switch (command.ordinal()) {
                case 0:
                case 14:
                    throw new IllegalArgumentException("NCASM type " + command + " has no V2 SET_PARAM layout");
                case 1:
                    params = new byte[]{(byte) noiseCancellingOn};
                    break;
                case 2:
                    params = new byte[]{(byte) noiseCancellingOn, (byte) voice, (byte) ambientFlag};
                    break;
                case 3:
                    params = new byte[]{(byte) noiseCancellingMode, (byte) voice, (byte) ambientFlag};
                    break;
                case 4:
                    params = new byte[]{(byte) noiseCancellingOn, (byte) voice, level};
                    break;
                case 5:
                    params = new byte[]{(byte) noiseCancellingMode, (byte) voice, level};
                    break;
                case 6:
                    params = new byte[]{(byte) ambientOn, (byte) noiseCancellingSwitch, (byte) voice, level};
                    break;
                case 7:
                    params = new byte[]{(byte) ambientOn, (byte) noiseCancellingMode, (byte) voice, level};
                    break;
                case 8:
                    params = new byte[]{(byte) ambientOn, (byte) voice, level};
                    break;
                case 9:
                    params = new byte[]{(byte) ambientOn, (byte) voice, level};
                    break;
                case 10:
                    params = new byte[]{(byte) ambientOn, (byte) voice, level, noiseCancelOptimizerOn ? (byte) 1 : (byte) 0, noiseGrade.code};
                    break;
                case 11:
                    params = new byte[]{(byte) voice, (byte) ambientFlag};
                    break;
                case 12:
                    params = new byte[]{(byte) voice, level};
                    break;
                default:
                    Failures.noBranchMatched();
                    return null;
            }
            byte[] body = ByteArrayOps.concat(new byte[]{commandCode, 1, (byte) enabled}, params);
            return ByteArrayOps.concat(new byte[]{14, 104}, body);
        }
        return null;
    }

    @Override
    public final byte[] encodeNoiseSettings(NoiseLevel noiseLevel, AmbientLevel transparencyLevel, boolean extended, SmartTalkingType transparencyMode) {
        Companion companion = PayloadParser.INSTANCE;
        byte noise = noiseLevel.code;
        byte transparency = transparencyLevel.code;
        SmartTalkingType secondType = SmartTalkingType.SMART_TALKING_MODE_TYPE2;
        byte modeByte = transparencyMode.code;

        byte[] payload;
        if (transparencyMode == secondType) {
            payload = new byte[]{modeByte, noise, transparency};
        } else {
            payload = new byte[]{modeByte, noise, !extended ? (byte) 1 : (byte) 0, transparency};
        }
        return ByteArrayOps.concat(new byte[]{}, payload);
    }

    @Override
    public final byte[] encodeQuickAccessFunctions(ArrayList functionIds) {
        Companion companion = PayloadParser.INSTANCE;
        if (!functionIds.isEmpty() && functionIds.size() <= 255) {
            if (!functionIds.isEmpty()) {
                for (Number number : (ArrayList<Number>) functionIds) {
                    int id = number.intValue();
                    if (id >= 0 && id < 256) {
                        continue;
                    }
                    ErrorReporter.report("Quick Access function ID is invalid");
                    return null;
                }
            }
            SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
            byte[] header = {13, (byte) functionIds.size()};
            ArrayList idBytes = new ArrayList<>(IterableOps.collectionSizeOrDefault(functionIds, 10));
            for (Number number : (ArrayList<Number>) functionIds) {
                idBytes.add(Byte.valueOf((byte) number.intValue()));
            }
            byte[] body = ByteArrayOps.concat(header, CollectionOps.toByteArray(idBytes));
            return ByteArrayOps.concat(new byte[]{}, body);
        }
        ErrorReporter.report("Quick Access function list is invalid");
        return null;
    }

    @Override
    public final byte[] encodeNcAsmQuery(EffectType modeCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {modeCode.code};
        return ByteArrayOps.concat(new byte[]{14, 70}, payload);
    }

    @Override
    public final byte[] encodeNcAsmLevel(NcAsmType ncAsmType) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {ncAsmType.code};
        return ByteArrayOps.concat(new byte[]{14, 96}, payload);
    }

    @Override
    public final byte[] encodeSetParamEmpty(boolean includeNcAsmType) {
        Companion companion = PayloadParser.INSTANCE;
        NcAsmTypeLookup lookup = NcAsmType.LOOKUP;
        byte[] body = {};
        return ByteArrayOps.concat(new byte[]{14, 104}, body);
    }

    @Override
    public final byte[] encodeSetParamLevel(int level, AmbientMode mode) {
        Companion companion = PayloadParser.INSTANCE;
        NcAsmTypeLookup lookup = NcAsmType.LOOKUP;
        byte[] body = {};
        return ByteArrayOps.concat(new byte[]{14, 104}, body);
    }

    @Override
    public final byte[] encodeBatteryRequest(BatteryType cmd) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {cmd.code};
        return ByteArrayOps.concat(new byte[]{14, 34}, payload);
    }

    @Override
    public final byte[] encodeModeAlt1(SmartTalkingType modeCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {modeCode.code};
        return ByteArrayOps.concat(new byte[]{}, payload);
    }

    @Override
    public final byte[] encodeModeAlt2(SmartTalkingType modeCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {modeCode.code};
        return ByteArrayOps.concat(new byte[]{}, payload);
    }

    @Override
    public final byte[] encodeAssignableMapping(SmartTalkingType modeCode, ArrayList presets) {
        return PayloadParser.encodeAssignableMapping(modeCode, presets);
    }

    @Override
    public final byte[] encodeModeListV2(SmartTalkingType modeCode, ArrayList presets) {
        return PayloadParser.encodeAssignablePreset(modeCode, presets);
    }

    @Override
    public final byte[] encodePresetQuery(EqBandType bandCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {bandCode.code};
        return ByteArrayOps.concat(new byte[]{14, 82}, payload);
    }

    @Override
    public final byte[] encodePresetMode(EqBandType eqBandType) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {eqBandType.code};
        return ByteArrayOps.concat(new byte[]{14, 90}, payload);
    }

    @Override
    public final byte[] encodePresetSetting(EqBandType bandCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {bandCode.code};
        return ByteArrayOps.concat(new byte[]{14, 86}, payload);
    }

    @Override
    public final byte[] encodeSetPresetOption(EqBandType bandCode) {
        Companion companion = PayloadParser.INSTANCE;
        byte[] payload = {bandCode.code, 0};
        return ByteArrayOps.concat(new byte[]{14, 80}, payload);
    }

    @Override
    public final Reply parseReply(byte[] raw) {
        byte[] frame = raw;
        Integer effectNamesCommand = 65;
        Companion companion = PayloadParser.INSTANCE;
        Integer defaultCategory = 14;
        Byte leading = ByteArrayOps.firstOrNull(raw);
        int index = 0;
        // Frames are expected to start with category 14; prepend it when it is missing.
        if (leading == null || leading.byteValue() != 14) {
            frame = ByteArrayOps.concat(new byte[]{14}, raw);
        }
        int length = frame.length;
        int offset = 2;
        Integer secondValue = null;
        if (length < 2) {
            byte[] empty = new byte[0];
            return new RawReply(null, null, empty, raw);
        }
        byte category = frame[0];
        byte command = frame[1];
        Iterable tail = ByteArrayOps.drop(2, frame);
        int capacity = IterableOps.collectionSizeOrDefault(tail, 10);
        ArrayList tailList = new ArrayList<>(capacity);
        for (Number number : (Iterable<Number>) tail) {
            tailList.add(Byte.valueOf(number.byteValue()));
        }
        byte[] payload = CollectionOps.toByteArray(tailList);
        if (category != 14) {
            Integer categoryValue = category & 0xff;
            Integer commandValue = command & 0xff;
            return new RawReply(categoryValue, commandValue, payload, raw);
        }
        if (command == 1) {
            ProtocolInfoReply protocolInfo = ReplyParsers.parseProtocolInfo(payload, true);
            if (protocolInfo != null) {
                return protocolInfo;
            }
            Integer categoryValue = category & 0xff;
            Integer commandValue = command & 0xff;
            return new RawReply(categoryValue, commandValue, payload, raw);
        }
        if (command == 7) {
            List functions;
            if (payload.length >= 2) {
                Byte countByte = ByteArrayOps.getOrNull(1, payload);
                int count = countByte != null ? countByte.byteValue() & 0xff : 0;
                ListBuilder builder = ListBuilders.newBuilder();
                for (; index < count; index++) {
                    int position = index * 2;
                    Byte functionByte = ByteArrayOps.getOrNull(position + 2, payload);
                    if (functionByte == null) {
                        break;
                    }
                    byte functionCode = functionByte;
                    position += 3;
                    Byte valueByte = ByteArrayOps.getOrNull(position, payload);
                    if (valueByte == null) {
                        break;
                    }
                    int value = valueByte.byteValue() & 0xff;
                    FunctionTypeResolver resolver = FunctionType.RESOLVER;
                    FunctionTable table = FunctionTable.NO_1;
                    if (FunctionTypeResolver.resolve(table, functionCode) != FunctionType.OUT_OF_RANGE) {
                        builder.add(new SupportedFunction(functionCode, value, table));
                    }
                }
                functions = CollectionOps.sortedWith(ListBuilders.build(builder), new SortOrder((byte) 20));
            } else {
                functions = EmptyListHolder.INSTANCE;
            }
            FunctionTable table = FunctionTable.NO_1;
            return new SupportedFunctionsReply(functions, table, raw);
        }
        if (command == 3) {
            CapabilityInfoReply capabilityInfo = ReplyParsers.parseCapabilityInfo(payload);
            if (capabilityInfo != null) {
                return capabilityInfo;
            }
            Integer categoryValue = category & 0xff;
            Integer commandValue = command & 0xff;
            return new RawReply(categoryValue, commandValue, payload, raw);
        }
        if (command == 97) {
            Byte typeByte = ByteArrayOps.firstOrNull(payload);
            Integer type = typeByte != null ? Integer.valueOf(typeByte.byteValue() & 0xff) : secondValue;
            ArrayList values = ReplyParsers.toUnsignedList(payload);
            return new StatusReply("NCASM", type, values, raw);
        }
        if (command == 81) {
            Byte typeByte = ByteArrayOps.firstOrNull(payload);
            Integer type = typeByte != null ? Integer.valueOf(typeByte.byteValue() & 0xff) : secondValue;
            ArrayList values = ReplyParsers.toUnsignedList(payload);
            return new StatusReply("", type, values, raw);
        }
        if (command == -95) {
            Byte typeByte = ByteArrayOps.firstOrNull(payload);
            Integer type;
            if (typeByte != null) {
                type = typeByte.byteValue() & 0xff;
            } else {
                type = null;
            }
            if ((type == null || type.intValue() != 1) && (type == null || type.intValue() != 2)) {
                if (type != null && type.intValue() == 3 && payload.length >= 2) {
                    secondValue = payload[1] & 0xff;
                }
            } else if (payload.length >= 3) {
                secondValue = payload[1] & 0xff;
            }
            if (type != null && secondValue != null) {
                int typeValue = type;
                int status = secondValue;
                return new PlayStatusReply(typeValue, status, true, true, raw);
            }
            ArrayList values = ReplyParsers.toUnsignedList(payload);
            return new StatusReply("PLAY", type, values, raw);
        }
        int entryOffset = 4;
        if (command == 5) {
            Number typeNumber = ByteArrayOps.firstOrNull(payload);
            DeviceType deviceType;
            if (typeNumber != null) {
                byte typeCode = typeNumber.byteValue();
                Iterator iterator = DeviceType.entries.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((DeviceType) candidate).code != typeCode) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    deviceType = (DeviceType) candidate;
                    break;
                }
            } else {
                deviceType = null;
            }
            int switchIndex;
            if (deviceType == null) {
                switchIndex = -1;
            } else {
                switchIndex = SppCommandBuilderSwitchMaps.$SwitchMap$unnamed$DeviceType[deviceType.ordinal()];
            }
            String text;
            if (switchIndex != -1) {
                if (switchIndex == 1 || switchIndex == 2 || switchIndex == 3) {
                    text = PayloadParser.parseDeviceString(payload);
                } else {
                    if (switchIndex != 4) {
                        Failures.noBranchMatched();
                        return null;
                    }
                    Byte seriesByte = ByteArrayOps.getOrNull(1, payload);
                    if (seriesByte != null) {
                        int series = seriesByte.byteValue() & 0xff;
                        Byte colorByte = ByteArrayOps.getOrNull(2, payload);
                        if (colorByte != null) {
                            int color = colorByte.byteValue() & 0xff;
                            String seriesName = series != 0
                                    ? series != 32
                                    ? series != 48
                                    ? series != 64
                                    ? series != 80
                                    ? series != 96
                                    ? series != 112
                                    ? series != 128
                                    ? series != 144
                                    ? series != 16
                                    ? series != 17
                                    ? String.format("UNKNOWN_SERIES_0x%02X",
                                    Arrays.copyOf(new Object[]{Integer.valueOf(series)}, 1)) : "ULT_POWER_SOUND"
                                    : "EXTRA_BASS" : "GAMING" : "LINKPOD" : "NECKBAND" : "LINK_BUDS" : "CASUAL"
                                    : "SPORTS" : "PREMIUM" : "HEAR" : "NO_SERIES";
                            String colorName;
                            switch (color) {
                                case 0:
                                    colorName = "Default";
                                    break;
                                case 1:
                                    colorName = "Black";
                                    break;
                                case 2:
                                    colorName = "White";
                                    break;
                                case 3:
                                    colorName = "Silver";
                                    break;
                                case 4:
                                    colorName = "Red";
                                    break;
                                case 5:
                                    colorName = "Blue";
                                    break;
                                case 6:
                                    colorName = "Pink";
                                    break;
                                case 7:
                                    colorName = "Yellow";
                                    break;
                                case 8:
                                    colorName = "Green";
                                    break;
                                case 9:
                                    colorName = "Gray";
                                    break;
                                case 10:
                                    colorName = "Gold";
                                    break;
                                case 11:
                                    colorName = "Cream";
                                    break;
                                case 12:
                                    colorName = "Orange";
                                    break;
                                case 13:
                                    colorName = "Brown";
                                    break;
                                case 14:
                                    colorName = "Violet";
                                    break;
                                case 17:
                                    colorName = "Black-I";
                                    break;
                                case 18:
                                    colorName = "White-I";
                                    break;
                                case 19:
                                    colorName = "Silver-I";
                                    break;
                                case 20:
                                    colorName = "Red-I";
                                    break;
                                case 21:
                                    colorName = "Blue-I";
                                    break;
                                case 22:
                                    colorName = "Pink-I";
                                    break;
                                case 23:
                                    colorName = "Yellow-I";
                                    break;
                                case 24:
                                    colorName = "Green-I";
                                    break;
                                case 25:
                                    colorName = "Gray-I";
                                    break;
                                case 26:
                                    colorName = "Gold-I";
                                    break;
                                case 27:
                                    colorName = "Cream-I";
                                    break;
                                case 28:
                                    colorName = "Orange-I";
                                    break;
                                case 29:
                                    colorName = "Brown-I";
                                    break;
                                case 30:
                                    colorName = "Violet-I";
                                    break;
                                default:
                                    colorName = String.format("Unknown color 0x%02X",
                                            Arrays.copyOf(new Object[]{Integer.valueOf(color)}, 1));
                                    break;
                            }
                            text = StringJoin.concat(seriesName, " / ", colorName);
                        } else {
                            text = null;
                        }
                    } else {
                        text = null;
                    }
                }
            } else {
                text = null;
            }
            if (deviceType == DeviceType.SERIES_AND_COLOR_INFO) {
                Byte colorByte = ByteArrayOps.getOrNull(2, payload);
                if (colorByte != null) {
                    secondValue = colorByte.byteValue() & 0xff;
                }
            }
            return new DeviceInfoReply(deviceType, text, raw, secondValue);
        }
        if (command == -15) {
            Integer commandValue = 241;
            Byte typeByte = ByteArrayOps.firstOrNull(payload);
            if (typeByte != null) {
                byte typeCode = typeByte;
                SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
                // Quick Access layout
                if (typeCode == 13) {
                    if (payload.length < 4) {
                        return new RawReply(null, commandValue, payload, raw);
                    }
                    Iterator iterator = QuickAccessType.entries.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((QuickAccessType) candidate).code != payload[1]);
                    QuickAccessType quickAccessType = (QuickAccessType) candidate;
                    Iterator modeIterator = AssignableMode.entries.iterator();
                    Object modeCandidate;
                    do {
                        if (!modeIterator.hasNext()) {
                            modeCandidate = null;
                            break;
                        }
                        modeCandidate = modeIterator.next();
                    } while (((AssignableMode) modeCandidate).code != payload[2]);
                    AssignableMode mode = (AssignableMode) modeCandidate;
                    int entryCount = payload[3] & 0xff;
                    if (quickAccessType != null && mode != null && quickAccessType != QuickAccessType.OUT_OF_RANGE && mode != AssignableMode.OUT_OF_RANGE) {
                        ListBuilder entryBuilder = ListBuilders.newBuilder();
                        for (int entry = 0; entry < entryCount; entry++) {
                            int next = entryOffset + 3;
                            if (next <= payload.length) {
                                Iterator gestureIterator = GestureType.entries.iterator();
                                Object gestureCandidate;
                                do {
                                    if (!gestureIterator.hasNext()) {
                                        gestureCandidate = null;
                                        break;
                                    }
                                    gestureCandidate = gestureIterator.next();
                                } while (((GestureType) gestureCandidate).code != payload[entryOffset]);
                                GestureType gesture = (GestureType) gestureCandidate;
                                Iterator functionIterator = QuickAccessFunction.entries.iterator();
                                Object functionCandidate;
                                do {
                                    if (!functionIterator.hasNext()) {
                                        functionCandidate = null;
                                        break;
                                    }
                                    functionCandidate = functionIterator.next();
                                } while (((QuickAccessFunction) functionCandidate).code != payload[entryOffset + 1]);
                                QuickAccessFunction function = (QuickAccessFunction) functionCandidate;
                                int functionCode = payload[entryOffset + 1] & 0xff;
                                entryOffset += 2;
                                int functionCount = payload[entryOffset] & 0xff;
                                ListBuilder idBuilder = ListBuilders.newBuilder();
                                for (int k = 0; k < functionCount; k++) {
                                    if (next < payload.length) {
                                        idBuilder.add(Integer.valueOf(payload[next] & 0xff));
                                    }
                                    next++;
                                }
                                List functionIds = CollectionOps.toList(ListBuilders.build(idBuilder));
                                ListBuilder functionBuilder = ListBuilders.newBuilder();
                                Iterator idIterator = functionIds.iterator();
                                while (idIterator.hasNext()) {
                                    int id = ((Number) idIterator.next()).intValue();
                                    Iterator resolveIterator = QuickAccessFunction.entries.iterator();
                                    Object resolveCandidate;
                                    do {
                                        if (!resolveIterator.hasNext()) {
                                            resolveCandidate = null;
                                            break;
                                        }
                                        resolveCandidate = resolveIterator.next();
                                    } while ((((QuickAccessFunction) resolveCandidate).code & 0xff) != id);
                                    QuickAccessFunction resolved = (QuickAccessFunction) resolveCandidate;
                                    if (resolved == null || resolved == QuickAccessFunction.OUT_OF_RANGE) {
                                        resolved = null;
                                    }
                                    if (resolved != null) {
                                        functionBuilder.add(resolved);
                                    }
                                }
                                List functions = CollectionOps.toList(ListBuilders.build(functionBuilder));
                                if (gesture != null && gesture != GestureType.OUT_OF_RANGE && !functionIds.isEmpty()) {
                                    QuickAccessEntry quickEntry = new QuickAccessEntry();
                                    quickEntry.gesture = gesture;
                                    quickEntry.function = function;
                                    quickEntry.functionCode = functionCode;
                                    quickEntry.functions = functions;
                                    quickEntry.functionIds = functionIds;
                                    VarHandle.storeStoreFence();
                                    entryBuilder.add(quickEntry);
                                }
                                entryOffset = next;
                            }
                        }
                        ListBuilder entries = ListBuilders.build(entryBuilder);
                        if (entryOffset != payload.length) {
                            return new RawReply(null, commandValue, payload, raw);
                        }
                        ArrayList values = ReplyParsers.toUnsignedList(payload);
                        QuickAccessReply reply = new QuickAccessReply();
                        reply.type = quickAccessType;
                        reply.mode = mode;
                        reply.entries = entries;
                        reply.values = values;
                        reply.raw = raw;
                        VarHandle.storeStoreFence();
                        return reply;
                    }
                    return new RawReply(null, commandValue, payload, raw);
                }
            }
            assignableType:
            {
                if (typeByte != null) {
                    byte typeCode = typeByte;
                    SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
                    if (typeCode == 3) {
                        break assignableType;
                    }
                }
                if (typeByte != null) {
                    byte typeCode = typeByte;
                    SmartTalkingType smartTalking = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
                    if (typeCode == 14) {
                        break assignableType;
                    }
                }
                return new RawReply(null, commandValue, payload, raw);
            }
            Number settingsNumber = ByteArrayOps.firstOrNull(payload);
            SmartTalkingType settingsType;
            if (settingsNumber != null) {
                byte settingsCode = settingsNumber.byteValue();
                Iterator iterator = SmartTalkingType.entries.iterator();
                while (true) {
                    Object candidate;
                    if (iterator.hasNext()) {
                        candidate = iterator.next();
                        if (((SmartTalkingType) candidate).code != settingsCode) {
                            continue;
                        }
                    } else {
                        candidate = null;
                    }
                    settingsType = (SmartTalkingType) candidate;
                    break;
                }
            } else {
                settingsType = null;
            }
            int switchIndex;
            if (settingsType == null) {
                switchIndex = -1;
            } else {
                switchIndex = SppCommandBuilderSwitchMaps.$SwitchMap$unnamed$SmartTalkingType[settingsType.ordinal()];
            }
            if (switchIndex != 1) {
                if (switchIndex != 2) {
                    offset = 0;
                } else {
                    offset = 3;
                }
            }
            if (offset == 0) {
                return new RawReply(null, commandValue, payload, raw);
            }
            Byte keyCountByte = ByteArrayOps.getOrNull(offset - 1, payload);
            if (keyCountByte != null) {
                int keyCount = keyCountByte.byteValue() & 0xff;
                ArrayList keys = new ArrayList<>();
                for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                    int cursor = offset + 4;
                    if (cursor <= payload.length) {
                        Iterator keyIterator = AssignableKey.entries.iterator();
                        Object keyCandidate;
                        do {
                            if (!keyIterator.hasNext()) {
                                keyCandidate = null;
                                break;
                            }
                            keyCandidate = keyIterator.next();
                        } while (((AssignableKey) keyCandidate).code != payload[offset]);
                        AssignableKey assignableKey = (AssignableKey) keyCandidate;
                        Iterator modeIterator = AssignableMode.entries.iterator();
                        Object modeCandidate;
                        do {
                            if (!modeIterator.hasNext()) {
                                modeCandidate = null;
                                break;
                            }
                            modeCandidate = modeIterator.next();
                        } while (((AssignableMode) modeCandidate).code != payload[offset + 1]);
                        AssignableMode mode = (AssignableMode) modeCandidate;
                        Iterator currentIterator = AssignablePreset.entries.iterator();
                        Object currentCandidate;
                        do {
                            if (!currentIterator.hasNext()) {
                                currentCandidate = null;
                                break;
                            }
                            currentCandidate = currentIterator.next();
                        } while (((AssignablePreset) currentCandidate).code != payload[offset + 2]);
                        AssignablePreset currentPreset = (AssignablePreset) currentCandidate;
                        offset += 3;
                        int presetCount = payload[offset] & 0xff;
                        if (assignableKey != null && mode != null && currentPreset != null && assignableKey != AssignableKey.OUT_OF_RANGE
                                && mode != AssignableMode.OUT_OF_RANGE && currentPreset != AssignablePreset.OUT_OF_RANGE) {
                            ArrayList presets = new ArrayList<>();
                            LinkedHashMap bindingsByPreset = new LinkedHashMap<>();
                            for (int presetIndex = 0; presetIndex < presetCount; presetIndex++) {
                                int position = cursor + 3;
                                if (position <= payload.length) {
                                    Iterator presetIterator = AssignablePreset.entries.iterator();
                                    Object presetCandidate;
                                    do {
                                        if (!presetIterator.hasNext()) {
                                            presetCandidate = null;
                                            break;
                                        }
                                        presetCandidate = presetIterator.next();
                                    } while (((AssignablePreset) presetCandidate).code != payload[cursor]);
                                    AssignablePreset preset = (AssignablePreset) presetCandidate;
                                    int singleCount = payload[cursor + 1] & 0xff;
                                    cursor += 2;
                                    int multiCount = payload[cursor] & 0xff;
                                    if (preset != null && preset != AssignablePreset.OUT_OF_RANGE) {
                                        LinkedHashMap bindings = new LinkedHashMap<>();
                                        // Gestures bound to a single function
                                        for (int single = 0; single < singleCount; single++) {
                                            int end = position + 2;
                                            if (end <= payload.length) {
                                                Iterator gestureIterator = GestureType.entries.iterator();
                                                Object gestureCandidate;
                                                do {
                                                    if (!gestureIterator.hasNext()) {
                                                        gestureCandidate = null;
                                                        break;
                                                    }
                                                    gestureCandidate = gestureIterator.next();
                                                } while (((GestureType) gestureCandidate).code != payload[position]);
                                                GestureType gesture = (GestureType) gestureCandidate;
                                                Iterator functionIterator = AssignableFunction.entries.iterator();
                                                Object functionCandidate;
                                                do {
                                                    if (!functionIterator.hasNext()) {
                                                        functionCandidate = null;
                                                        break;
                                                    }
                                                    functionCandidate = functionIterator.next();
                                                } while (((AssignableFunction) functionCandidate).code != payload[position + 1]);
                                                AssignableFunction function = (AssignableFunction) functionCandidate;
                                                if (gesture != null && function != null && gesture != GestureType.OUT_OF_RANGE
                                                        && function != AssignableFunction.OUT_OF_RANGE) {
                                                    List options = Collections.singletonList(function);
                                                    bindings.put(gesture, new GestureBinding(gesture, function, options));
                                                }
                                                position = end;
                                            }
                                        }
                                        // Gestures with a list of selectable functions
                                        for (int multi = 0; multi < multiCount; multi++) {
                                            int end = position + 3;
                                            if (end <= payload.length) {
                                                Iterator gestureIterator = GestureType.entries.iterator();
                                                Object gestureCandidate;
                                                do {
                                                    if (!gestureIterator.hasNext()) {
                                                        gestureCandidate = null;
                                                        break;
                                                    }
                                                    gestureCandidate = gestureIterator.next();
                                                } while (((GestureType) gestureCandidate).code != payload[position]);
                                                GestureType gesture = (GestureType) gestureCandidate;
                                                Iterator functionIterator = AssignableFunction.entries.iterator();
                                                Object functionCandidate;
                                                do {
                                                    if (!functionIterator.hasNext()) {
                                                        functionCandidate = null;
                                                        break;
                                                    }
                                                    functionCandidate = functionIterator.next();
                                                } while (((AssignableFunction) functionCandidate).code != payload[position + 1]);
                                                AssignableFunction function = (AssignableFunction) functionCandidate;
                                                position += 2;
                                                int optionCount = payload[position] & 0xff;
                                                ListBuilder optionBuilder = ListBuilders.newBuilder();
                                                for (int option = 0; option < optionCount; option++) {
                                                    if (end < payload.length) {
                                                        Iterator optionIterator = AssignableFunction.entries.iterator();
                                                        Object optionCandidate;
                                                        do {
                                                            if (!optionIterator.hasNext()) {
                                                                optionCandidate = null;
                                                                break;
                                                            }
                                                            optionCandidate = optionIterator.next();
                                                        } while (((AssignableFunction) optionCandidate).code != payload[end]);
                                                        AssignableFunction optionFunction = (AssignableFunction) optionCandidate;
                                                        if (optionFunction != null) {
                                                            if (optionFunction == AssignableFunction.OUT_OF_RANGE) {
                                                                optionFunction = null;
                                                            }
                                                            if (optionFunction != null) {
                                                                optionBuilder.add(optionFunction);
                                                            }
                                                        }
                                                    }
                                                    end++;
                                                }
                                                ListBuilder options = ListBuilders.build(optionBuilder);
                                                if (gesture != null && function != null && gesture != GestureType.OUT_OF_RANGE
                                                        && function != AssignableFunction.OUT_OF_RANGE && !options.isEmpty()) {
                                                    List optionList = CollectionOps.toList(options);
                                                    bindings.put(gesture, new GestureBinding(gesture, function, optionList));
                                                }
                                                position = end;
                                            }
                                        }
                                        presets.add(preset);
                                        bindingsByPreset.put(preset, CollectionOps.sortedWith((Iterable) bindings.values(), new SortOrder((byte) 19)));
                                    }
                                    cursor = position;
                                }
                            }
                            keys.add(new AssignableKeyConfig(assignableKey, mode, currentPreset, presets, bindingsByPreset));
                        }
                        offset = cursor;
                    }
                }
                ArrayList values = ReplyParsers.toUnsignedList(payload);
                return new AssignableSettingsReply(keys, values, raw);
            }
            return new RawReply(null, commandValue, payload, raw);
        }
        if (command != -13 && command != -11) {
            if (command != 19 && command != 21) {
                if (command != 35 && command != 37) {
                    if (command != 83 && command != 85 && command != 87 && command != 89) {
                        if (command == 91) {
                            return EqReplyParser.parseEqParamReply(EqProtocolVersion.V2, payload, raw);
                        }
                        if (command != 99 && command != 101) {
                            if (command != 103 && command != 105) {
                                if (command == -93) {
                                    ArrayList values = ReplyParsers.toUnsignedList(payload);
                                    PlaybackState state = PayloadParser.parsePlaybackState(payload);
                                    Boolean flag = PayloadParser.parsePlaybackFlag(payload);
                                    return new PlaybackSettingReply(values, state, flag, false, raw);
                                }
                                if (command == -91) {
                                    ArrayList values = ReplyParsers.toUnsignedList(payload);
                                    PlaybackState state = PayloadParser.parsePlaybackState(payload);
                                    Boolean flag = PayloadParser.parsePlaybackFlag(payload);
                                    return new PlaybackSettingReply(values, state, flag, true, raw);
                                }
                                if (command == -89) {
                                    return PayloadParser.parsePlaybackParamReply(payload, raw, false);
                                }
                                if (command == -87) {
                                    return PayloadParser.parsePlaybackParamReply(payload, raw, true);
                                }
                                if (command == -25) {
                                    return PayloadParser.parseExtendedSettingReply(payload, raw, false);
                                }
                                if (command == -23) {
                                    return PayloadParser.parseExtendedSettingReply(payload, raw, true);
                                }
                                if (command == -31) {
                                    Byte modeByte = ByteArrayOps.firstOrNull(payload);
                                    Integer mode;
                                    if (modeByte != null) {
                                        mode = modeByte.byteValue() & 0xff;
                                    } else {
                                        mode = null;
                                    }
                                    if (payload.length == 2 && (mode != null && mode.intValue() == 1
                                            || mode != null && mode.intValue() == 11)) {
                                        byte value = payload[1];
                                        if (!PayloadParser.VALID_MODE_VALUES.contains(value)) {
                                            return new RawReply(defaultCategory, null, payload, raw);
                                        }
                                        int modeValue = mode;
                                        ModeSettingReply reply = new ModeSettingReply();
                                        reply.mode = modeValue;
                                        reply.value = value & 0xff;
                                        reply.raw = raw;
                                        VarHandle.storeStoreFence();
                                        return reply;
                                    }
                                    return new RawReply(defaultCategory, null, payload, raw);
                                }
                                if (command == -30) {
                                    return PayloadParser.parseMappedReply(payload, raw, false, new ReplyFactory((byte) 3));
                                }
                                if (command == -29) {
                                    return PayloadParser.parseMappedReply(payload, raw, false, new ReplyFactory((byte) 4));
                                }
                                if (command == -27) {
                                    return PayloadParser.parseMappedReply(payload, raw, true, new ReplyFactory((byte) 5));
                                }
                                if (command == 65) {
                                    Byte effectByte = ByteArrayOps.firstOrNull(payload);
                                    Iterator iterator = EffectType.entries.iterator();
                                    Object candidate;
                                    EffectType current;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        current = (EffectType) candidate;
                                    } while (effectByte == null || current.code != effectByte.byteValue());
                                    EffectType effect = (EffectType) candidate;
                                    if (effect != null && PayloadParser.NAMED_EFFECTS.contains(effect)) {
                                        // Names are sent as fixed 17-byte chunks.
                                        ArrayList chunks = CollectionOps.windowed(ByteArrayOps.drop(1, payload), 17, 17, true);
                                        ArrayList fullChunks = new ArrayList<>();
                                        for (Object chunk : chunks) {
                                            if (((List) chunk).size() == 17) {
                                                fullChunks.add(chunk);
                                            }
                                        }
                                        int nameCapacity = IterableOps.collectionSizeOrDefault(fullChunks, 10);
                                        ArrayList names = new ArrayList<>(nameCapacity);
                                        for (List chunk : (ArrayList<List>) fullChunks) {
                                            byte[] nameBytes = CollectionOps.toByteArray(chunk);
                                            Charset charset = TextCharsets.DEFAULT;
                                            names.add(new String(nameBytes, charset));
                                        }
                                        invalidNames:
                                        {
                                            if (names.size() >= 2) {
                                                allNamesValid:
                                                {
                                                    if (!names.isEmpty()) {
                                                        Iterator nameIterator = names.iterator();
                                                        String name;
                                                        do {
                                                            if (!nameIterator.hasNext()) {
                                                                break allNamesValid;
                                                            }
                                                            name = (String) nameIterator.next();
                                                        } while (PayloadParser.NAME_VALIDATOR.matches(name));
                                                        break invalidNames;
                                                    }
                                                }
                                                String primaryName = ((String) CollectionOps.first(names)).toUpperCase(Locale.ROOT);
                                                Iterable otherNames = CollectionOps.drop(1, names);
                                                int otherCapacity = IterableOps.collectionSizeOrDefault(otherNames, 10);
                                                ArrayList upperNames = new ArrayList<>(otherCapacity);
                                                for (String otherName : (Iterable<String>) otherNames) {
                                                    upperNames.add(otherName.toUpperCase(Locale.ROOT));
                                                }
                                                List alternateNames = CollectionOps.toList(upperNames);
                                                Integer effectCode = effectByte != null ? Integer.valueOf(effectByte.byteValue() & 0xff)
                                                        : null;
                                                FunctionTable table = FunctionTable.NO_1;
                                                EffectNamesReply reply = new EffectNamesReply();
                                                reply.effect = effect;
                                                reply.name = primaryName;
                                                reply.alternateNames = alternateNames;
                                                reply.effectCode = effectCode;
                                                reply.raw = raw;
                                                VarHandle.storeStoreFence();
                                                return reply;
                                            }
                                        }
                                        return new RawReply(defaultCategory, effectNamesCommand, payload, raw);
                                    }
                                    return new RawReply(defaultCategory, effectNamesCommand, payload, raw);
                                }
                                int effectStatusCommand = 67;
                                if (command != 67 && command != 69) {
                                    if (command != 71 && command != 73) {
                                        if (command != -9 && command != -7) {
                                            if (command != -5 && command != -3) {
                                                if (command == -47) {
                                                    Integer commandValue = 209;
                                                    Byte indexByte = ByteArrayOps.getOrNull(0, payload);
                                                    if (indexByte != null) {
                                                        int entryIndex = indexByte.byteValue() & 0xff;
                                                        Byte stateByte = ByteArrayOps.getOrNull(1, payload);
                                                        Integer state = stateByte != null
                                                                ? Integer.valueOf(stateByte.byteValue() & 0xff) : null;
                                                        Byte kindByte = ByteArrayOps.getOrNull(2, payload);
                                                        Integer kind = kindByte != null
                                                                ? Integer.valueOf(kindByte.byteValue() & 0xff) : null;
                                                        Byte nameLengthByte = ByteArrayOps.getOrNull(3, payload);
                                                        if (nameLengthByte != null) {
                                                            int nameLength = nameLengthByte.byteValue() & 0xff;
                                                            int nameEnd = nameLength + 4;
                                                            if (payload.length < nameEnd) {
                                                                return new RawReply(null, commandValue, payload, raw);
                                                            }
                                                            String name = ByteText.decodeToString(ByteArrayOps.copyOfRange(4, nameEnd, payload));
                                                            int detailStart = nameLength + 5;
                                                            Byte detailLengthByte = ByteArrayOps.getOrNull(nameEnd, payload);
                                                            int detailLength = detailLengthByte != null ? detailLengthByte.byteValue() & 0xff : 0;
                                                            int payloadLength = payload.length;
                                                            int detailEnd = detailLength + detailStart;
                                                            String detail = payloadLength >= detailEnd ? ByteText.decodeToString(ByteArrayOps.copyOfRange(detailStart, detailEnd, payload)) : "";
                                                            Integer indexValue = entryIndex;
                                                            DeviceEntryReply reply = new DeviceEntryReply();
                                                            reply.index = indexValue;
                                                            reply.state = state;
                                                            reply.kind = kind;
                                                            reply.name = name;
                                                            reply.detail = detail;
                                                            reply.raw = raw;
                                                            VarHandle.storeStoreFence();
                                                            return reply;
                                                        }
                                                        return new RawReply(null, commandValue, payload, raw);
                                                    }
                                                    return new RawReply(null, commandValue, payload, raw);
                                                }
                                                if (command != -45 && command != -43) {
                                                    if (command != -41 && command != -39) {
                                                        if (command == -109) {
                                                            return PayloadParser.parseLevelReply(payload, raw, false);
                                                        }
                                                        if (command == -107) {
                                                            return PayloadParser.parseLevelReply(payload, raw, true);
                                                        }
                                                        if (command == -103) {
                                                            Integer commandValue = 153;
                                                            Byte kindByte = ByteArrayOps.getOrNull(0, payload);
                                                            Byte slotByte = ByteArrayOps.getOrNull(1, payload);
                                                            Integer slot;
                                                            if (slotByte != null) {
                                                                slot = slotByte.byteValue() & 0xff;
                                                            } else {
                                                                slot = null;
                                                            }
                                                            if (slot == null) {
                                                                Integer kind = kindByte != null
                                                                        ? Integer.valueOf(kindByte.byteValue() & 0xff) : null;
                                                                return new RawReply(kind, commandValue, payload, raw);
                                                            }
                                                            if (kindByte != null && kindByte.byteValue() == 0
                                                                    || kindByte != null && kindByte.byteValue() == 4) {
                                                                Byte valueByte = ByteArrayOps.getOrNull(2, payload);
                                                                if (valueByte != null) {
                                                                    int value = valueByte.byteValue() & 0xff;
                                                                    if (kindByte.byteValue() == 0) {
                                                                        int slotValue = slot;
                                                                        return new IndexedValueReply(slotValue, value, raw);
                                                                    }
                                                                    int slotValue = slot;
                                                                    return new IndexedLevelReply(slotValue, value, raw);
                                                                }
                                                                Integer kind = kindByte.byteValue() & 0xff;
                                                                return new RawReply(kind, commandValue, payload, raw);
                                                            }
                                                            if (kindByte != null && kindByte.byteValue() == 2) {
                                                                Byte valueByte = ByteArrayOps.getOrNull(2, payload);
                                                                if (valueByte != null) {
                                                                    int value = valueByte.byteValue() & 0xff;
                                                                    int slotValue = slot;
                                                                    return new IndexedStateReply(slotValue, value, raw);
                                                                }
                                                                Integer kind = kindByte.byteValue() & 0xff;
                                                                return new RawReply(kind, commandValue, payload, raw);
                                                            }
                                                            if (kindByte != null && kindByte.byteValue() == 6) {
                                                                Byte countByte = ByteArrayOps.getOrNull(2, payload);
                                                                if (countByte != null) {
                                                                    int listEnd = (countByte.byteValue() & 0xff) + 3;
                                                                    if (payload.length <= listEnd) {
                                                                        Integer kind = kindByte.byteValue() & 0xff;
                                                                        return new RawReply(kind, commandValue, payload, raw);
                                                                    }
                                                                    int slotValue = slot;
                                                                    byte[] listBytes = ByteArrayOps.copyOfRange(3, listEnd, payload);
                                                                    int listLength = listBytes.length;
                                                                    ArrayList items = new ArrayList<>(listLength);
                                                                    for (byte item : listBytes) {
                                                                        items.add(Integer.valueOf(item & 0xff));
                                                                    }
                                                                    int trailer = payload[listEnd] & 0xff;
                                                                    return new IndexedListReply(slotValue, items, trailer, raw);
                                                                }
                                                                Integer kind = kindByte.byteValue() & 0xff;
                                                                return new RawReply(kind, commandValue, payload, raw);
                                                            }
                                                            Integer kind = kindByte != null
                                                                    ? Integer.valueOf(kindByte.byteValue() & 0xff) : null;
                                                            return new RawReply(kind, commandValue, payload, raw);
                                                        }
                                                        Integer categoryValue = category & 0xff;
                                                        Integer commandValue = command & 0xff;
                                                        return new RawReply(categoryValue, commandValue, payload, raw);
                                                    }
                                                    Byte valueByte = ByteArrayOps.getOrNull(0, payload);
                                                    Integer value = valueByte != null
                                                            ? Integer.valueOf(valueByte.byteValue() & 0xff) : null;
                                                    Byte stateByte = ByteArrayOps.getOrNull(1, payload);
                                                    Integer state;
                                                    if (stateByte != null) {
                                                        state = stateByte.byteValue() & 0xff;
                                                    } else {
                                                        state = null;
                                                    }
                                                    Byte flagByte = ByteArrayOps.getOrNull(2, payload);
                                                    Number flag;
                                                    if (flagByte != null) {
                                                        flag = flagByte.byteValue() & 0xff;
                                                    } else {
                                                        flag = null;
                                                    }
                                                    Boolean enabled = state == null || state.intValue() != 0
                                                            || flag == null ? null
                                                            : Boolean.valueOf(flag.intValue() == 0);
                                                    ToggleStateReply reply = new ToggleStateReply();
                                                    reply.value = value;
                                                    reply.state = state;
                                                    reply.enabled = enabled;
                                                    reply.raw = raw;
                                                    VarHandle.storeStoreFence();
                                                    return reply;
                                                }
                                                Byte valueByte = ByteArrayOps.getOrNull(0, payload);
                                                Integer value = valueByte != null ? Integer.valueOf(valueByte.byteValue() & 0xff)
                                                        : null;
                                                Number flag = ByteArrayOps.getOrNull(1, payload);
                                                Boolean enabled = flag != null ? Boolean.valueOf(flag.byteValue() == 0)
                                                        : null;
                                                FlagReply reply = new FlagReply();
                                                reply.value = value;
                                                reply.enabled = enabled;
                                                reply.raw = raw;
                                                VarHandle.storeStoreFence();
                                                return reply;
                                            }
                                            return PayloadParser.parseSystemFlagsReply(payload, raw);
                                        }
                                        return PayloadParser.parseSystemStateReply(payload, raw);
                                    }
                                    Reply reply = PayloadParser.parseEffectLevelReply(payload, raw);
                                    if (reply == null) {
                                        Byte typeByte = ByteArrayOps.firstOrNull(payload);
                                        if (typeByte != null && typeByte.byteValue() == 12) {
                                            return PayloadParser.parseEffectDefaultReply(payload, raw);
                                        }
                                        reply = PayloadParser.parseEffectReply(payload, raw);
                                    }
                                    return reply;
                                }
                                boolean defaultEnabled = false;
                                Byte typeByte = ByteArrayOps.firstOrNull(payload);
                                if (typeByte != null && typeByte.byteValue() == 12) {
                                    boolean notification;
                                    if (command == 69) {
                                        notification = true;
                                    } else {
                                        notification = false;
                                    }
                                    Number flag = ByteArrayOps.getOrNull(1, payload);
                                    if (flag != null) {
                                        boolean enabled = flag.byteValue() == 0 ? true : defaultEnabled;
                                        EffectToggleReply reply = new EffectToggleReply();
                                        reply.enabled = enabled;
                                        reply.notification = notification;
                                        reply.raw = raw;
                                        VarHandle.storeStoreFence();
                                        return reply;
                                    }
                                    Integer typeValue = 12;
                                    Integer commandValue = notification ? 69 : effectStatusCommand;
                                    return new RawReply(typeValue, commandValue, payload, raw);
                                }
                                return PayloadParser.parseEffectStateReply(payload, raw);
                            }
                            return PayloadParser.parseNcAsmReply(command, payload, raw);
                        }
                        return PayloadParser.parseNcAsmReply(command, payload, raw);
                    }
                    return EqReplyParser.parseEqReply(EqProtocolVersion.V2, command, payload, raw);
                }
                return PayloadParser.parseBatteryReply(payload, raw);
            }
            return PayloadParser.parseVersionReply(command, payload, raw);
        }
        return PayloadParser.parseSystemParamReply(payload, raw);
    }
}
