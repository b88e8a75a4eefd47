package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class SonyCommandCodec implements CodecCommands {

    public static final SonyCommandCodec INSTANCE = new SonyCommandCodec();
    public static final ProtocolTable table = ProtocolTable.SONY_TANDEM_V1_TABLE1;

    static {
        ChannelAddress channel = ChannelAddress.SPP_MDR;
    }

    @Override
    public ProtocolTable getTable() {
        return table;
    }

    @Override
    public byte[] encodeEmptyFlag(final boolean flag, final SmartTalkingType type) {
        byte[] header = new byte[0];
        return Arrays3.concat(header, new byte[0]);
    }

    @Override
    public byte[] encodeEmptyCommand(final ListeningSlot slot, final TouchSlot touch, final boolean flag,
                                     final SmartTalkingType type) {
        byte[] header = new byte[0];
        return Arrays3.concat(header, new byte[0]);
    }

    @Override
    public byte[] encodeUnsupported(final SmartTalkingType type) {
        return null;
    }

    @Override
    public byte[] encodeUnsupportedList(final SmartTalkingType type, final ArrayList presets) {
        return null;
    }

    @Override
    public byte[] encodeInfoRequest() {
        return Arrays3.concat(new byte[]{0x0E, 0x22}, new byte[]{0x00, 0x01});
    }

    @Override
    public byte[] encodeStatusRequest() {
        byte[] header = new byte[]{0x00};
        return Arrays3.concat(new byte[0], header);
    }

    @Override
    public byte[] encodeMode(final SmartTalkingType type) {
        byte resolvedByte = switch (type.ordinal()) {
            case 0, 3 -> 5;
            case 1, 5 -> 6;
            default -> type.code;
        };
        return Arrays3.concat(new byte[0], new byte[]{resolvedByte});
    }

    @Override
    public byte[] encodeStandbyRequest() {
        return Arrays3.concat(new byte[]{0x0E, 0x18}, new byte[]{0x00});
    }

    @Override
    public byte[] encodeResetRequest() {
        return Arrays3.concat(new byte[]{0x0E, 0x14}, new byte[]{0x00});
    }

    @Override
    public byte[] encodeSeriesId(DeviceType deviceType) {
        return Arrays3.concat(new byte[0], new byte[]{deviceType.code});
    }

    @Override
    public byte[] encodeAssignableState(final SmartTalkingType type) {
        if (type == SmartTalkingType.ASSIGNABLE_SETTINGS ||
                type == SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION) {
            return Arrays3.concat(new byte[0], new byte[]{0x06});
        } else {
            return null;
        }
    }

    @Override
    public byte[] encodeAssignableMode(final SmartTalkingType type) {
        if (type == SmartTalkingType.ASSIGNABLE_SETTINGS ||
                type == SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION) {
            return Arrays3.concat(new byte[0], new byte[]{0x06});
        } else {
            return null;
        }
    }

    @Override
    public byte[] encodeAssignablePresets(final SmartTalkingType type, final ArrayList<ItemKind> presets) {
        if (type == SmartTalkingType.ASSIGNABLE_SETTINGS ||
                type == SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION) {
            if (presets.isEmpty()) {
                DebugLog.warn("Assignable preset list is empty");
                return null;
            } else if (!SonyCommandCodec.isValidActions(presets)) {
                DebugLog.warn("Assignable preset is invalid");
                return null;
            } else {
                byte[] header = new byte[]{0x06, (byte) presets.size()};
                List<Byte> entries = new ArrayList<>(IterablesUtil.collectionSizeOrDefault(presets, 10));
                for (ItemKind act : presets) {
                    entries.add(Byte.valueOf(act.code));
                }
                // header followed by one byte per preset
                byte[] packet = Arrays.copyOf(header, entries.size() + 2);
                int index = 2;
                for (Byte entry : entries) {
                    packet[index] = entry.byteValue();
                    index++;
                }
                return Arrays3.concat(new byte[0], packet);
            }
        } else {
            return null;
        }
    }

    private static boolean isValidActions(final ArrayList<ItemKind> actions) {
        for (ItemKind act : actions) {
            if (act == ItemKind.OUT_OF_RANGE) {
                return false;
            }
        }
        return true;
    }

    @Override
    public byte[] encodeAssignableCheck(final SmartTalkingType type) {
        if (type == SmartTalkingType.ASSIGNABLE_SETTINGS ||
                type == SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION) {
            return Arrays3.concat(new byte[0], new byte[]{0x06});
        } else {
            return null;
        }
    }

    @Override
    public byte[] encodeFeatureRequest(final TableSet tableSet) {
        if (tableSet == TableSet.V1_TABLE_SET1_NC_ASM) {
            return Arrays3.concat(new byte[]{0x0E, 0x66}, new byte[]{0x02});
        } else {
            return null;
        }
    }

    @Override
    public byte[] encodeTableSetRequest(final TableSet tableSet) {
        return Arrays3.concat(new byte[]{0x0E, 0x60}, new byte[]{tableSet.code});
    }

    @Override
    public byte[] encodeTrackId(TrackRef trackRef) {
        return Arrays3.concat(new byte[0], new byte[]{trackRef.code});
    }

    @Override
    public byte[] encodeTrackStatusRequest(TrackRef trackRef) {
        return Arrays3.concat(new byte[0], new byte[]{0x01});
    }

    @Override
    public List<byte[]> buildTrackInfoRequests(TrackRef trackRef) {
        Iterable<TrackField> trackFields = CollectionHelpers.listOf(new TrackField[]{
                TrackField.TRACK_NAME,
                TrackField.ALBUM_NAME,
                TrackField.ARTIST_NAME,
                TrackField.GENRE_NAME
        });
        List<byte[]> result = new ArrayList<>(IterablesUtil.collectionSizeOrDefault(trackFields, 10));
        for (TrackField field : trackFields) {
            byte[] packet = Arrays3.concat(new byte[0], new byte[]{0x01, field.code});
            result.add(packet);
        }
        return result;
    }

    @Override
    public byte[] encodeTrackInfoRequest(TrackRef trackRef) {
        TrackField field = TrackField.TRACK_NAME;
        byte[] header = new byte[]{0x01, 0x20};
        return Arrays3.concat(new byte[0], header);
    }

    @Override
    public byte[] encodeLevelSetting(final EqBandType band) {
        byte level;
        switch (band.ordinal()) {
            case 0 -> level = 1;
            case 1 -> level = 2;
            case 2 -> level = 3;
            default -> {
                ErrorReporter.report(band);
                return null;
            }
        }
        byte[] payload = new byte[]{level, 0};
        return Arrays3.concat(new byte[]{0x0E, 0x50}, payload);
    }

    @Override
    public byte[] encodeSpeedSetting(final EqBandType band) {
        byte level;
        switch (band.ordinal()) {
            case 0 -> level = 1;
            case 1 -> level = 2;
            case 2 -> level = 3;
            default -> {
                ErrorReporter.report(band);
                return null;
            }
        }
        byte[] payload = new byte[]{level};
        return Arrays3.concat(new byte[]{0x0E, 0x5A}, payload);
    }

    @Override
    public byte[] encodeStateSetting(final EqBandType band) {
        byte level;
        switch (band.ordinal()) {
            case 0 -> level = 1;
            case 1 -> level = 2;
            case 2 -> level = 3;
            default -> {
                ErrorReporter.report(band);
                return null;
            }
        }
        byte[] payload = new byte[]{level};
        return Arrays3.concat(new byte[]{0x0E, 0x52}, payload);
    }

    @Override
    public byte[] encodeModeSetting(final EqBandType band) {
        byte level;
        switch (band.ordinal()) {
            case 0 -> level = 1;
            case 1 -> level = 2;
            case 2 -> level = 3;
            default -> {
                ErrorReporter.report(band);
                return null;
            }
        }
        byte[] payload = new byte[]{level};
        return Arrays3.concat(new byte[]{0x0E, 0x56}, payload);
    }

    @Override
    public byte[] encodeOffsetLevel(final int offset) {
        byte[] payload = new byte[]{2, (byte) ComposeHelpers.coerceInInt(offset, -127, 127)};
        return Arrays3.concat(new byte[]{0x0E, 0x58}, payload);
    }

    @Override
    public byte[] encodeVolumeLevel(final int volume, TrackRef trackRef) {
        TrackField field = TrackField.TRACK_NAME;
        byte[] header = new byte[]{0x01, 0x20,
                (byte) ComposeHelpers.coerceInInt(volume, 0, 255)};
        return Arrays3.concat(new byte[0], header);
    }

    @Override
    public byte[] encodeNoiseControl(final TableSet tableSet, final AmbientType ambientType, final int ambientLevel,
                                     final AmbientMode ambientMode, final boolean enabled, final AsmLevel asmLevel,
                                     final boolean voiceFocus) {
        if (tableSet == TableSet.V1_TABLE_SET1_NC_ASM) {
            byte nr = (byte) (ambientType != AmbientType.OFF ? 0x11 : 0x00);
            byte asm;
            switch (ambientType.ordinal()) {
                case 0 -> asm = 0;
                case 1 -> asm = voiceFocus ? (byte) 0x01 : (byte) 0x02;
                case 2 -> asm = 0x00;
                default -> {
                    ErrorReporter.reportUnexpected();
                    return null;
                }
            }
            byte asmLv = ambientType == AmbientType.AMBIENT_SOUND ?
                    (byte) ComposeHelpers.coerceInInt(ambientLevel, 0x01, 0x14) : 0x00;
            byte mde = (byte) (ambientMode.code ? 0x01 : 0x00);
            byte[] payload = new byte[]{0x02, nr, 0x02, asm, 0x01, mde, asmLv};
            return Arrays3.concat(new byte[]{0x0E, 0x68}, payload);
        }
        return null;
    }

    @Override
    public byte[] encodeEqualizerSettings(EqPresetType presetType, EqBandType bandType, List<Byte> eqValues, EqPresetType customPreset) {
        return ComposeVectorUtils.encodeMessage(presetType, bandType, eqValues);
    }

    @Override
    public byte[] encodeEqualizerPreset(EqPresetType presetType, EqBandType bandType, ArrayList<Byte> payload, EqPresetType customPreset) {
        return ComposeVectorUtils.encodeMessage(EqPresetType.UNSPECIFIED, EqBandType.PRESET_EQ, payload);
    }

    @Override
    public byte[] encodeSourceSetting(final BatteryType battery) {
        byte[] payload = new byte[]{battery.code};
        return Arrays3.concat(new byte[]{0x0E, 0x10}, payload);
    }

    @Override
    public byte[] encodeNoneRequest() {
        return Arrays3.concat(new byte[0], new byte[]{0x00});
    }

    @Override
    public byte[] encodeInputRequest(InputSource inputSource, TrackRef trackRef) {
        byte[] header = new byte[]{0x01, 0x00, inputSource.code};
        return Arrays3.concat(new byte[0], header);
    }

    @Override
    public byte[] encodeClearRequest() {
        return Arrays3.concat(new byte[0], new byte[]{0x00});
    }

    @Override
    public byte[] encodeCapabilityRequest(final SmartTalkingType type) {
        return Arrays3.concat(new byte[0], new byte[]{0x05});
    }

    @Override
    public byte[] encodeCapabilityQuery(final SmartTalkingType type) {
        return Arrays3.concat(new byte[0], new byte[]{0x05});
    }

    @Override
    public byte[] encodeCapabilityInfo(final SmartTalkingType type) {
        return Arrays3.concat(new byte[0], new byte[]{0x05});
    }

    @Override
    public RawPayload decodeResponse(final byte[] raw) {
        byte[] frame = raw;
        Byte firstByte = Arrays3.firstByteOrNull(raw);
        if (firstByte == null || firstByte.byteValue() != 14) {
            frame = Arrays3.concat(new byte[]{14}, raw);
        }

        final Byte command = Arrays3.byteAtOrNull(1, frame);
        byte[] payload;
        if (frame.length > 2) {
            payload = Arrays3.copyOfRange(2, frame.length, frame);
        } else {
            payload = new byte[0];
        }

        if (command != null && command == (byte) 0x01) {
            FrameResponse frameResponse = ValueUtils.parseFrame(payload, false);
            if (frameResponse != null) {
                return frameResponse;
            }
            return ComposeVectorUtils.createPacket(command, payload, raw);
        }

        if (command != null && command == (byte) 0x07) {
            List errors;
            if (payload.length >= 2) {
                final Byte count = Arrays3.byteAtOrNull(1, payload);
                final int total = count != null ? count & 0xFF : 0;
                MutableItemList temp = CollectionHelpers.createCommandList();
                for (int index = 0; index < total; index++) {
                    final Byte code = Arrays3.byteAtOrNull(index + 2, payload);
                    if (code == null) {
                        break;
                    }
                    byte byteCode = code;
                    if (CodeLookup.findCommand(byteCode) != ProtocolCommand.OUT_OF_RANGE) {
                        temp.add(new ErrorEntry(byteCode, index, ErrorKind.INVALID));
                    }
                }
                errors = CollectionHelpers.toReadOnly(temp);
            } else {
                errors = EmptyItems.INSTANCE;
            }
            return new ErrorList(errors, ErrorKind.INVALID, raw);
        }

        if (command != null && command == (byte) 0x03) {
            StatusResponse status = ValueUtils.parseStatus(payload);
            if (status != null) {
                return status;
            }
            return ComposeVectorUtils.createPacket(command, payload, raw);
        }

        if (command != null && command == (byte) 0x61) {
            final Byte firstValueByte = Arrays3.firstByteOrNull(payload);
            Integer firstValue = firstValueByte != null ? Integer.valueOf(firstValueByte & 0xFF) : null;
            final Byte secondValueByte = Arrays3.byteAtOrNull(1, payload);
            Integer secondValue = secondValueByte != null ? Integer.valueOf(secondValueByte & 0xFF) : null;
            ArrayList entries = ValueUtils.parseEntries(payload);
            DualValueResponse response = new DualValueResponse();
            response.firstValue = firstValue;
            response.secondValue = secondValue;
            response.entries = entries;
            response.raw = raw;
            VarHandle.storeStoreFence();
            return response;
        }

        if (command != null && command == (byte) 0x51) {
            final Byte valueByte = Arrays3.firstByteOrNull(payload);
            Integer value = valueByte != null ? Integer.valueOf(valueByte & 0xFF) : null;
            ArrayList entries = ValueUtils.parseEntries(payload);
            return new CapabilityInfo("", value, entries, raw);
        }

        if (command != null && command == (byte) 0xA1) {
            if (payload.length >= 4) {
                int kind = payload[0] & 0xFF;
                if (kind == 1) {
                    return new AsmStatus(kind, payload[1] & 0xFF, (payload[2] & 0xFF) == 1,
                            (payload[3] & 0xFF) == 1, raw);
                }
            }
            final Byte valueByte = Arrays3.firstByteOrNull(payload);
            Integer value = valueByte != null ? Integer.valueOf(valueByte & 0xFF) : null;
            ArrayList entries = ValueUtils.parseEntries(payload);
            return new CapabilityInfo("PLAY", value, entries, raw);
        }

        if (command != null && command == (byte) 0xF1) {
            final Byte kind = Arrays3.firstByteOrNull(payload);
            if (kind != null && kind == (byte) 0x06) {
                final Byte countByte = Arrays3.byteAtOrNull(1, payload);
                final int keyCount = countByte != null ? countByte & 0xFF : 0;

                final ArrayList bindings = new ArrayList<>();
                int offset = 2;
                for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                    int cursor = offset + 4;
                    if (cursor <= payload.length) {
                        KeyPosition position = null;
                        Iterator positions = KeyPosition.entries.iterator();
                        while (positions.hasNext()) {
                            KeyPosition candidate = (KeyPosition) positions.next();
                            if (candidate.code == payload[offset]) {
                                position = candidate;
                                break;
                            }
                        }
                        KeyKind keyKind = null;
                        Iterator keyKinds = KeyKind.entries.iterator();
                        while (keyKinds.hasNext()) {
                            KeyKind candidate = (KeyKind) keyKinds.next();
                            if (candidate.code == payload[offset + 1]) {
                                keyKind = candidate;
                                break;
                            }
                        }
                        ItemKind preset = null;
                        Iterator presetKinds = ItemKind.entries.iterator();
                        while (presetKinds.hasNext()) {
                            ItemKind candidate = (ItemKind) presetKinds.next();
                            if (candidate.code == payload[offset + 2]) {
                                preset = candidate;
                                break;
                            }
                        }
                        offset += 3;
                        int presetCount = payload[offset] & 0xFF;
                        if (position != null && keyKind != null && preset != null && position != KeyPosition.OUT_OF_RANGE
                                && keyKind != KeyKind.OUT_OF_RANGE && preset != ItemKind.OUT_OF_RANGE) {
                            ArrayList presets = new ArrayList<>();
                            LinkedHashMap actionsByPreset = new LinkedHashMap<>();
                            for (int presetIndex = 0; presetIndex < presetCount; presetIndex++) {
                                int presetEnd = cursor + 2;
                                if (presetEnd <= payload.length) {
                                    ItemKind presetKind = null;
                                    Iterator itemKinds = ItemKind.entries.iterator();
                                    while (itemKinds.hasNext()) {
                                        ItemKind candidate = (ItemKind) itemKinds.next();
                                        if (candidate.code == payload[cursor]) {
                                            presetKind = candidate;
                                            break;
                                        }
                                    }
                                    cursor++;
                                    int actionCount = payload[cursor] & 0xFF;
                                    if (presetKind != null && presetKind != ItemKind.OUT_OF_RANGE && actionCount >= 1) {
                                        ArrayList actions = new ArrayList<>();
                                        cursor = presetEnd;
                                        for (int actionIndex = 0; actionIndex < actionCount; actionIndex++) {
                                            int actionEnd = cursor + 2;
                                            if (actionEnd <= payload.length) {
                                                GestureAction action = null;
                                                Iterator gestureActions = GestureAction.entries.iterator();
                                                while (gestureActions.hasNext()) {
                                                    GestureAction candidate = (GestureAction) gestureActions.next();
                                                    if (candidate.code == payload[cursor]) {
                                                        action = candidate;
                                                        break;
                                                    }
                                                }
                                                cursor++;
                                                byte functionCode = payload[cursor];
                                                GestureFunction function;
                                                if (functionCode == 0) {
                                                    function = GestureFunction.NO_FUNCTION;
                                                } else if (functionCode == 1) {
                                                    function = GestureFunction.NC_ASM_OFF;
                                                } else if (functionCode == 2) {
                                                    function = GestureFunction.NC_OPTIMIZER;
                                                } else if (functionCode == 16) {
                                                    function = GestureFunction.QUICK_ATTENTION;
                                                } else if (functionCode == 17) {
                                                    function = GestureFunction.VOLUME_UP;
                                                } else if (functionCode == 18) {
                                                    function = GestureFunction.VOLUME_DOWN;
                                                } else if (functionCode == 32) {
                                                    function = GestureFunction.PLAY_PAUSE;
                                                } else if (functionCode == 33) {
                                                    function = GestureFunction.NEXT_TRACK;
                                                } else if (functionCode == 34) {
                                                    function = GestureFunction.PREV_TRACK;
                                                } else if (functionCode == 48) {
                                                    function = GestureFunction.VOICE_RECOGNITION;
                                                } else if (functionCode == 49) {
                                                    function = GestureFunction.GET_YOUR_NOTIFICATION;
                                                } else if (functionCode == 50) {
                                                    function = GestureFunction.TALK_TO_GOOGLE_ASSISTANT;
                                                } else if (functionCode == 51) {
                                                    function = GestureFunction.STOP_GOOGLE_ASSISTANT;
                                                } else if (functionCode == 52) {
                                                    function = GestureFunction.VOICE_INPUT_CANCEL;
                                                } else if (functionCode == 53) {
                                                    function = GestureFunction.TALK_TO_TENCENT_XIAOWEI;
                                                } else if (functionCode == 54) {
                                                    function = GestureFunction.CANCEL_VOICE_RECOGNITION;
                                                } else {
                                                    function = null;
                                                }
                                                if (action != null && function != null && action != GestureAction.OUT_OF_RANGE) {
                                                    List functions = Collections.singletonList(function);
                                                    actions.add(new ActionBinding(action, function, functions));
                                                }
                                                cursor = actionEnd;
                                            }
                                        }
                                        if (!actions.isEmpty()) {
                                            presets.add(presetKind);
                                            actionsByPreset.put(presetKind,
                                                    CollectionTransforms.sortedWith(actions, new SortComparator((byte) 18)));
                                        }
                                    } else {
                                        cursor = presetEnd;
                                    }
                                }
                            }
                            if (!presets.isEmpty()) {
                                bindings.add(new GestureBinding(position, keyKind, preset, presets, actionsByPreset));
                            }
                        }
                        offset = cursor;
                    }
                }
                ArrayList entries = ValueUtils.parseEntries(payload);
                return new AssignableSettingsCapability(bindings, entries, raw);
            }
            final Byte valueByte = Arrays3.firstByteOrNull(payload);
            Integer value = valueByte != null ? Integer.valueOf(valueByte & 0xFF) : null;
            ArrayList entries = ValueUtils.parseEntries(payload);
            return new CapabilityInfo("SYSTEM", value, entries, raw);
        }

        if (command != null && command == (byte) 0x05) {
            Number typeByte = Arrays3.firstByteOrNull(payload);
            DeviceType deviceType;
            if (typeByte != null) {
                byte typeCode = typeByte.byteValue();
                deviceType = null;
                Iterator deviceTypes = DeviceType.entries.iterator();
                while (deviceTypes.hasNext()) {
                    DeviceType candidate = (DeviceType) deviceTypes.next();
                    if (candidate.code == typeCode) {
                        deviceType = candidate;
                        break;
                    }
                }
            } else {
                deviceType = null;
            }
            int mapped;
            if (deviceType == null) {
                mapped = -1;
            } else {
                mapped = SwitchMaps.$SwitchMap$unnamed$DeviceType[deviceType.ordinal()];
            }
            String text;
            if (mapped != -1) {
                if (mapped == 1 || mapped == 2 || mapped == 3) {
                    final Byte lengthByte = Arrays3.byteAtOrNull(1, payload);
                    if (lengthByte != null) {
                        int textLength = lengthByte & 0xFF;
                        if (textLength > 0) {
                            int end = 2 + textLength;
                            if (payload.length >= end) {
                                text = StringOps.trimEnd(ByteStrings.decode(Arrays3.copyOfRange(2, end, payload)), '\0');
                                if (StringOps.isBlank(text)) {
                                    text = null;
                                }
                            } else {
                                text = ComposeVectorUtils.parseNullableString(payload);
                            }
                        } else {
                            text = ComposeVectorUtils.parseNullableString(payload);
                        }
                    } else {
                        text = ComposeVectorUtils.parseNullableString(payload);
                    }
                } else {
                    if (mapped != 4) {
                        ErrorReporter.reportUnexpected();
                        return null;
                    }
                    final Byte seriesByte = Arrays3.byteAtOrNull(1, payload);
                    if (seriesByte != null) {
                        int seriesCode = seriesByte & 0xFF;
                        final Byte colorByte = Arrays3.byteAtOrNull(2, payload);
                        if (colorByte != null) {
                            int colorCode = colorByte & 0xFF;
                            String series;
                            switch (seriesCode) {
                                case 0 -> series = "NO_SERIES";
                                case 16 -> series = "EXTRA_BASS";
                                case 32 -> series = "HEAR";
                                case 48 -> series = "PREMIUM";
                                case 64 -> series = "SPORTS";
                                case 80 -> series = "CASUAL";
                                default -> series = String.format("UNKNOWN_SERIES_0x%02X",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(seriesCode)}, 1));
                            }
                            String color;
                            switch (colorCode) {
                                case 0 -> color = "Default";
                                case 1 -> color = "Black";
                                case 2 -> color = "White";
                                case 3 -> color = "Silver";
                                case 4 -> color = "Red";
                                case 5 -> color = "Blue";
                                case 6 -> color = "Gold";
                                case 7 -> color = "Pink";
                                case 8 -> color = "Gray";
                                case 9 -> color = "Yellow";
                                case 10 -> color = "Green";
                                case 11 -> color = "Violet";
                                case 12 -> color = "Orange";
                                default -> color = String.format("UNKNOWN_COLOR_0x%02X",
                                        Arrays.copyOf(new Object[]{Integer.valueOf(colorCode)}, 1));
                            }
                            text = RuntimeHelpers.concat(series, " / ", color);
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
            Byte colorByte;
            Integer colorValue;
            if (deviceType == DeviceType.SERIES_AND_COLOR_INFO && (colorByte = Arrays3.byteAtOrNull(2, payload)) != null) {
                colorValue = colorByte & 0xFF;
            } else {
                colorValue = null;
            }
            return new DeviceInfoResponse(deviceType, text, raw, colorValue);
        }

        if (command != null && command == (byte) 0x11) {
            return ComposeVectorUtils.parseBatteryInfo(payload, raw);
        }

        if (command != null && command == (byte) 0x13) {
            final Byte modeByte = Arrays3.firstByteOrNull(payload);
            if (modeByte != null) {
                int mode = modeByte & 0xFF;
                if (mode != 0) {
                    if (mode == 1) {
                        if (payload.length >= 4 && ValueUtils.decodeLevel(payload[1]) != null
                                && (payload[2] & 0xFF) == 0 && ValueUtils.decodeLevel(payload[3]) != null) {
                            return ComposeVectorUtils.parseBatteryInfo(payload, raw);
                        }
                        return ComposeVectorUtils.createPacket(command, payload, raw);
                    }
                    if (mode != 2) {
                        return ComposeVectorUtils.createPacket(command, payload, raw);
                    }
                }
                if (payload.length >= 2 && ValueUtils.decodeLevel(payload[1]) != null) {
                    return ComposeVectorUtils.parseBatteryInfo(payload, raw);
                }
            }
            return ComposeVectorUtils.createPacket(command, payload, raw);
        }

        if (command != null && command == (byte) 0x67 || command != null && command == (byte) 0x69) {
            byte commandCode = command;
            Number tableByte = Arrays3.firstByteOrNull(payload);
            TableSet tableSet;
            if (tableByte != null) {
                byte tableCode = tableByte.byteValue();
                tableSet = TableSet.V1_TABLE_SET1_NC_ASM;
                if (tableCode != 2) {
                    tableSet = null;
                    Iterator tableSets = TableSet.entries.iterator();
                    while (tableSets.hasNext()) {
                        TableSet candidate = (TableSet) tableSets.next();
                        if (candidate != TableSet.V1_TABLE_SET1_NC_ASM && candidate.code == tableCode) {
                            tableSet = candidate;
                            break;
                        }
                    }
                }
            } else {
                tableSet = null;
            }

            if (tableSet != TableSet.V1_TABLE_SET1_NC_ASM) {
                Integer header = 14;
                Integer code = commandCode & 0xFF;
                return new Packet(header, code, payload, raw);
            }

            final Byte nc = Arrays3.byteAtOrNull(1, payload);
            AmbientType resolvedType;
            if (nc != null && nc == (byte) 0x00) {
                resolvedType = AmbientType.OFF;
            } else {
                final Byte asmState = Arrays3.byteAtOrNull(3, payload);
                if (asmState != null && asmState == (byte) 0x01) {
                    resolvedType = AmbientType.NOISE_CANCELLING;
                } else if (asmState != null && asmState == (byte) 0x02) {
                    resolvedType = AmbientType.NOISE_CANCELLING;
                } else if (asmState != null && asmState == (byte) 0x00) {
                    final Byte ncAgain = Arrays3.byteAtOrNull(1, payload);
                    if (ncAgain == null || ncAgain != (byte) 0x00) {
                        resolvedType = AmbientType.AMBIENT_SOUND;
                    } else {
                        resolvedType = null;
                    }
                } else {
                    resolvedType = null;
                }
            }

            Number ambientByte = Arrays3.byteAtOrNull(5, payload);
            AmbientMode ambientMode;
            if (ambientByte != null) {
                byte ambientCode = ambientByte.byteValue();
                EnumValues modeEntries = AmbientMode.entries;
                EntriesIterator modes = RuntimeHelpers.iteratorOf(modeEntries, modeEntries);
                ambientMode = null;
                while (modes.hasNext()) {
                    AmbientMode candidate = (AmbientMode) modes.next();
                    if ((candidate.code ? 1 : 0) == ambientCode) {
                        ambientMode = candidate;
                        break;
                    }
                }
            } else {
                ambientMode = null;
            }

            Boolean focusOnVoiceEnabled;
            final Byte focusType = Arrays3.byteAtOrNull(2, payload);
            if (focusType != null && focusType == (byte) 0x02) {
                final Byte focusState = Arrays3.byteAtOrNull(3, payload);
                if (focusState != null && focusState == (byte) 0x01) {
                    focusOnVoiceEnabled = Boolean.TRUE;
                } else if (focusState != null && focusState == (byte) 0x02) {
                    focusOnVoiceEnabled = Boolean.FALSE;
                } else {
                    focusOnVoiceEnabled = null;
                }
            } else {
                focusOnVoiceEnabled = null;
            }

            Iterable tail = Arrays3.drop(1, payload);
            ArrayList values = new ArrayList<>(IterablesUtil.collectionSizeOrDefault(tail, 10));
            for (Number value : (Iterable<Number>) tail) {
                values.add(Integer.valueOf(value.byteValue() & 0xFF));
            }
            Boolean noiseCancelling = resolvedType == AmbientType.NOISE_CANCELLING;
            Boolean ambientSound = resolvedType == AmbientType.AMBIENT_SOUND;
            final Byte levelByte = Arrays3.byteAtOrNull(6, payload);
            Integer level = levelByte != null ? Integer.valueOf(levelByte & 0xFF) : null;
            return new NoiseControlInfo(tableSet, values, noiseCancelling, ambientSound, level, ambientMode,
                    resolvedType, focusOnVoiceEnabled, raw, 768);
        }

        if (command != null && command == (byte) 0x53 || command != null && command == (byte) 0x55
                || command != null && command == (byte) 0x57 || command != null && command == (byte) 0x59) {
            return VersionedParsers.parseVersioned(ProtocolVersion.V1, command, payload, raw);
        }

        if (command != null && command == (byte) 0x5B) {
            return VersionedParsers.parseVersionedSimple(ProtocolVersion.V1, payload, raw);
        }

        if (command != null && command == (byte) 0xA3) {
            ArrayList entries = ValueUtils.parseEntries(payload);
            PlaybackState state = ComposeVectorUtils.parsePlaybackState(payload);
            Boolean flag = ComposeVectorUtils.parseBooleanFlag(payload);
            return new PlaybackResponse(entries, state, flag, false, raw);
        }

        if (command != null && command == (byte) 0xA5) {
            ArrayList entries = ValueUtils.parseEntries(payload);
            PlaybackState state = ComposeVectorUtils.parsePlaybackState(payload);
            Boolean flag = ComposeVectorUtils.parseBooleanFlag(payload);
            return new PlaybackResponse(entries, state, flag, true, raw);
        }

        if (command != null && command == (byte) 0xA7) {
            Byte notifyCode = (byte) -89;
            Number fieldByte = Arrays3.byteAtOrNull(1, payload);
            if (fieldByte != null) {
                byte fieldCode = fieldByte.byteValue();
                TrackField field = null;
                Iterator fields = TrackField.entries.iterator();
                while (fields.hasNext()) {
                    TrackField candidate = (TrackField) fields.next();
                    if (candidate.code == fieldCode) {
                        field = candidate;
                        break;
                    }
                }
                if (field != null) {
                    if (field == TrackField.VOLUME) {
                        final Byte volumeByte = Arrays3.byteAtOrNull(2, payload);
                        if (volumeByte != null) {
                            int volume = volumeByte & 0xFF;
                            return new VolumeResponse(volume, false, raw);
                        }
                        return ComposeVectorUtils.createPacket(notifyCode, payload, raw);
                    }
                    final Byte kindByte = Arrays3.byteAtOrNull(2, payload);
                    if (kindByte != null) {
                        int kindCode = kindByte & 0xFF;
                        final Byte lengthByte = Arrays3.byteAtOrNull(3, payload);
                        if (lengthByte != null) {
                            int textLength = lengthByte & 0xFF;
                            int end = textLength + 4;
                            int length = payload.length;
                            String text = textLength == 0 ? "" : ByteStrings.decode(
                                    Arrays3.copyOfRange(4, end > length ? length : end, payload));
                            TextKind textKind;
                            if (textLength == 0) {
                                textKind = TextKind.NOTHING;
                            } else {
                                textKind = EnumCompanion.findTextKind(kindCode);
                            }
                            TrackText trackText = new TrackText(text, textKind);
                            TrackInfoResponse response = new TrackInfoResponse();
                            response.field = field;
                            response.text = trackText;
                            response.raw = raw;
                            VarHandle.storeStoreFence();
                            return response;
                        }
                        return ComposeVectorUtils.createPacket(notifyCode, payload, raw);
                    }
                    return ComposeVectorUtils.createPacket(notifyCode, payload, raw);
                }
            }
            return ComposeVectorUtils.createPacket(notifyCode, payload, raw);
        }

        if (command != null && command == (byte) 0xA9) {
            Number fieldByte = Arrays3.byteAtOrNull(1, payload);
            if (fieldByte != null) {
                byte fieldCode = fieldByte.byteValue();
                TrackField field = null;
                Iterator fields = TrackField.entries.iterator();
                while (fields.hasNext()) {
                    TrackField candidate = (TrackField) fields.next();
                    if (candidate.code == fieldCode) {
                        field = candidate;
                        break;
                    }
                }
                if (field != null) {
                    if (field == TrackField.VOLUME && payload.length >= 3) {
                        int volume = payload[2] & 0xFF;
                        return new VolumeResponse(volume, true, raw);
                    }
                    TrackChangeNotice notice = new TrackChangeNotice();
                    notice.field = field;
                    notice.raw = raw;
                    VarHandle.storeStoreFence();
                    return notice;
                }
            }
            return ComposeVectorUtils.createPacket((byte) -87, payload, raw);
        }

        if (command != null && command == (byte) 0xF3 || command != null && command == (byte) 0xF5) {
            final Byte kind = Arrays3.firstByteOrNull(payload);
            if (kind != null && kind == (byte) 0x05) {
                Number settingByte = Arrays3.byteAtOrNull(2, payload);
                ToggleSetting setting;
                if (settingByte != null) {
                    byte settingCode = settingByte.byteValue();
                    EnumValues settingEntries = ToggleSetting.entries;
                    EntriesIterator settings = RuntimeHelpers.iteratorOf(settingEntries, settingEntries);
                    setting = null;
                    while (settings.hasNext()) {
                        ToggleSetting candidate = (ToggleSetting) settings.next();
                        if (candidate.code == settingCode) {
                            setting = candidate;
                            break;
                        }
                    }
                } else {
                    setting = null;
                }
                ArrayList entries = ValueUtils.parseEntries(payload);
                return new ToggleSettingResponse(setting, entries, raw);
            }
            if (kind != null && kind == (byte) 0x06) {
                final Byte countByte = Arrays3.byteAtOrNull(1, payload);
                Iterable flagBytes = CollectionTransforms.take(countByte != null ? countByte & 0xFF : 0,
                        Arrays3.drop(2, payload));
                ArrayList flags = new ArrayList<>(IterablesUtil.collectionSizeOrDefault(flagBytes, 10));
                for (Number flagByte : (Iterable<Number>) flagBytes) {
                    flags.add(Boolean.valueOf(flagByte.byteValue() == 0));
                }
                ArrayList entries = ValueUtils.parseEntries(payload);
                return new FlagListResponse(flags, entries, raw);
            }
            return ComposeVectorUtils.createPacket((byte) -13, payload, raw);
        }

        if (command != null && command == (byte) 0xF7 || command != null && command == (byte) 0xF9) {
            final Byte kind = Arrays3.firstByteOrNull(payload);
            if (kind != null && kind == (byte) 0x05) {
                final Byte selector = Arrays3.byteAtOrNull(1, payload);
                if (selector != null && (selector == (byte) 0x00 || selector == (byte) 0x01)) {
                    final Byte enabledByte = Arrays3.byteAtOrNull(2, payload);
                    Boolean enabled = enabledByte != null && (enabledByte & 0xFF) == 1;
                    ArrayList entries = ValueUtils.parseEntries(payload);
                    return new SettingResponse(enabled, null, null, null, entries, raw, 14);
                }
            }
            final Byte listKind = Arrays3.firstByteOrNull(payload);
            if (listKind != null && listKind == (byte) 0x06) {
                final Byte countByte = Arrays3.byteAtOrNull(1, payload);
                Iterable presetBytes = CollectionTransforms.take(countByte != null ? countByte & 0xFF : 0,
                        Arrays3.drop(2, payload));
                ArrayList presets = new ArrayList<>(IterablesUtil.collectionSizeOrDefault(presetBytes, 10));
                for (Number presetByte : (Iterable<Number>) presetBytes) {
                    byte presetCode = presetByte.byteValue();
                    ItemKind preset = null;
                    Iterator itemKinds = ItemKind.entries.iterator();
                    while (itemKinds.hasNext()) {
                        ItemKind candidate = (ItemKind) itemKinds.next();
                        if (candidate.code == presetCode) {
                            preset = candidate;
                            break;
                        }
                    }
                    if (preset == null) {
                        preset = ItemKind.OUT_OF_RANGE;
                    }
                    presets.add(preset);
                }
                ArrayList entries = ValueUtils.parseEntries(payload);
                return new PresetListResponse(presets, entries, raw);
            }
            return ComposeVectorUtils.createPacket((byte) -9, payload, raw);
        }

        if (command != null && command == (byte) 0xFB || command != null && command == (byte) 0xFD) {
            final Byte kind = Arrays3.firstByteOrNull(payload);
            if (kind != null && kind == (byte) 0x05) {
                final Byte selector = Arrays3.byteAtOrNull(1, payload);
                if (selector != null && selector == (byte) 0x00) {
                    Number slotByte = Arrays3.byteAtOrNull(2, payload);
                    ListeningSlot slot;
                    if (slotByte != null) {
                        byte slotCode = slotByte.byteValue();
                        slot = null;
                        Iterator slots = ListeningSlot.entries.iterator();
                        while (slots.hasNext()) {
                            ListeningSlot candidate = (ListeningSlot) slots.next();
                            if (candidate.code == slotCode) {
                                slot = candidate;
                                break;
                            }
                        }
                    } else {
                        slot = null;
                    }
                    final Byte enabledByte = Arrays3.byteAtOrNull(3, payload);
                    boolean enabled = enabledByte != null && (enabledByte & 0xFF) == 1;
                    Number touchByte = Arrays3.byteAtOrNull(4, payload);
                    TouchSlot touch;
                    if (touchByte != null) {
                        byte touchCode = touchByte.byteValue();
                        touch = null;
                        Iterator touches = TouchSlot.entries.iterator();
                        while (touches.hasNext()) {
                            TouchSlot candidate = (TouchSlot) touches.next();
                            if (candidate.code == touchCode) {
                                touch = candidate;
                                break;
                            }
                        }
                    } else {
                        touch = null;
                    }
                    ArrayList entries = ValueUtils.parseEntries(payload);
                    Boolean enabledValue = enabled;
                    return new SettingResponse(null, slot, touch, enabledValue, entries, raw, 1);
                }
            }
            return ComposeVectorUtils.createPacket((byte) -5, payload, raw);
        }

        if (command != null && command == (byte) 0x19 || command != null && command == (byte) 0x1B) {
            byte commandCode = command;
            final Byte firstValueByte = Arrays3.byteAtOrNull(0, payload);
            Integer firstValue = firstValueByte != null ? Integer.valueOf(firstValueByte & 0xFF) : null;
            final Byte secondValueByte = Arrays3.byteAtOrNull(1, payload);
            Integer secondValue = secondValueByte != null ? Integer.valueOf(secondValueByte & 0xFF) : null;
            if (payload.length == 2 && firstValue != null && firstValue.intValue() == 0 && secondValue != null) {
                int stateCode = secondValue;
                SettleState state = CodeLookup.findSettleState(stateCode);
                int mapped;
                if (state == null) {
                    mapped = -1;
                } else {
                    mapped = SwitchMaps.$SwitchMap$unnamed$AmbientType[state.ordinal()];
                }
                SettleState result = mapped != -1 && mapped != 1
                        ? CodeLookup.findSettleState(secondValue.intValue()) : SettleState.UNSETTLED;
                return new SettleStateResponse(result, commandCode == 27, raw);
            }
            return ComposeVectorUtils.createPacket(command, payload, raw);
        }

        if (command != null && command == (byte) 0x15 || command != null && command == (byte) 0x17) {
            byte commandCode = command;
            final Byte firstValueByte = Arrays3.byteAtOrNull(0, payload);
            Integer firstValue = firstValueByte != null ? Integer.valueOf(firstValueByte & 0xFF) : null;
            final Byte secondValueByte = Arrays3.byteAtOrNull(1, payload);
            Integer secondValue = secondValueByte != null ? Integer.valueOf(secondValueByte & 0xFF) : null;
            final Byte thirdValueByte = Arrays3.byteAtOrNull(2, payload);
            Integer thirdValue = thirdValueByte != null ? Integer.valueOf(thirdValueByte & 0xFF) : null;
            if (payload.length == 3 && firstValue != null && firstValue.intValue() == 0
                    && secondValue != null && thirdValue != null) {
                int primaryCode = secondValue;
                EnumValues primaryEntries = PrimaryMode.entries;
                EntriesIterator primaries = RuntimeHelpers.iteratorOf(primaryEntries, primaryEntries);
                PrimaryMode primary = null;
                while (primaries.hasNext()) {
                    PrimaryMode candidate = (PrimaryMode) primaries.next();
                    if (candidate.code == primaryCode) {
                        primary = candidate;
                        break;
                    }
                }
                int secondaryCode = thirdValue;
                EnumValues secondaryEntries = SecondaryMode.entries;
                EntriesIterator secondaries = RuntimeHelpers.iteratorOf(secondaryEntries, secondaryEntries);
                SecondaryMode secondary = null;
                while (secondaries.hasNext()) {
                    SecondaryMode candidate = (SecondaryMode) secondaries.next();
                    if (candidate.code == secondaryCode) {
                        secondary = candidate;
                        break;
                    }
                }
                return new ModePairResponse(primary, secondary, commandCode == 23, raw);
            }
            return ComposeVectorUtils.createPacket(command, payload, raw);
        }

        return ComposeVectorUtils.createPacket(command, payload, raw);
    }
}
