/*
 * Builds outgoing command frames for a headset protocol and turns incoming reply frames into typed
 * reply objects. Most encoders put a two-byte header, 0x0E followed by a command code, before a
 * short payload. The others return only the payload bytes. An encoder returns null when it has no
 * frame for the requested variant. parse makes sure every frame starts with 0x0E, reads byte 1 as
 * the command code and the remaining bytes as the payload, then picks a branch from a chain of
 * command checks. Each branch reads fixed offsets and hands anything it cannot decode to
 * ReplyParsers.createPacket. Both fields are static and final, and the methods keep nothing
 * between calls.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * Implements CodecCommands with fixed byte layouts. Request encoders and the parse dispatcher
 * share the offsets of several payloads, such as the noise-control layout used by
 * encodeNcAsmParams and the 0x67/0x69 branch of parse.
 */
public final class SonyCommandCodec implements CodecCommands {

    /**
     * The class has no instance fields, so every caller can share this single instance.
     */
    public static final SonyCommandCodec INSTANCE = new SonyCommandCodec();
    /**
     * The protocol table that getTable reports for this codec. It is the same for every caller.
     */
    public static final ProtocolTable table = ProtocolTable.SONY_TANDEM_V1_TABLE1;

    static {
        ChannelAddress channel = ChannelAddress.SPP_MDR;
    }

    @Override
    public ProtocolTable getTable() {
        return table;
    }

    @Override
    public byte[] encodeModeToggle(final boolean flag, final SmartTalkingType type) {
        byte[] header = new byte[0];
        return ArraysKt.plus(header, new byte[0]);
    }

    @Override
    public byte[] encodeNoiseSettings(final Sensitivity slot, final ModeOutTime touch, final boolean flag,
                                     final SmartTalkingType type) {
        byte[] header = new byte[0];
        return ArraysKt.plus(header, new byte[0]);
    }

    @Override
    public byte[] gestureMappingsQuery(final SmartTalkingType type) {
        return null;
    }

    @Override
    public byte[] encodeAssignableMapping(final SmartTalkingType type, final ArrayList presets) {
        return null;
    }

    @Override
    public byte[] getStatusRequest() {
        // Produces the four bytes 0x0E 0x22 0x00 0x01: the header and command first, then a
        // two-byte payload.
        return ArraysKt.plus(new byte[]{0x0E, 0x22}, new byte[]{0x00, 0x01});
    }

    @Override
    public byte[] protocolInfoRequest() {
        // Appending to an empty array leaves a copy of the header, so the result is the single
        // byte 0x00 with no 0x0E prefix.
        byte[] header = new byte[]{0x00};
        return ArraysKt.plus(new byte[0], header);
    }

    @Override
    public byte[] encodeMode(final SmartTalkingType type) {
        // Ordinals 0 and 3 send 5, and ordinals 1 and 5 send 6. Every other ordinal, for example 2
        // or 4, sends the constant's own code byte.
        byte resolvedByte = switch (type.ordinal()) {
            case 0, 3 -> 5;
            case 1, 5 -> 6;
            default -> type.code;
        };
        // Always exactly one byte long, with no 0x0E header.
        return ArraysKt.plus(new byte[0], new byte[]{resolvedByte});
    }

    @Override
    public byte[] encodeStandbyRequest() {
        return ArraysKt.plus(new byte[]{0x0E, 0x18}, new byte[]{0x00});
    }

    @Override
    public byte[] encodeResetRequest() {
        return ArraysKt.plus(new byte[]{0x0E, 0x14}, new byte[]{0x00});
    }

    @Override
    public byte[] deviceInfoRequest(DeviceInfoType deviceType) {
        return ArraysKt.plus(new byte[0], new byte[]{deviceType.code});
    }

    @Override
    public byte[] gestureCapabilityQuery(final SmartTalkingType type) {
        if (type == SmartTalkingType.ASSIGNABLE_SETTINGS ||
                type == SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION) {
            return ArraysKt.plus(new byte[0], new byte[]{0x06});
        } else {
            return null;
        }
    }

    @Override
    public byte[] gestureStatusQuery(final SmartTalkingType type) {
        if (type == SmartTalkingType.ASSIGNABLE_SETTINGS ||
                type == SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION) {
            return ArraysKt.plus(new byte[0], new byte[]{0x06});
        } else {
            return null;
        }
    }

    @Override
    public byte[] encodeModeListV2(final SmartTalkingType type, final ArrayList<GesturePreset> presets) {
        if (type == SmartTalkingType.ASSIGNABLE_SETTINGS ||
                type == SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION) {
            // The empty check runs first. isValidActions returns true for an empty list, so an
            // empty list would otherwise pass validation.
            if (presets.isEmpty()) {
                ErrorReporter.report("Assignable preset list is empty");
                return null;
            } else if (!SonyCommandCodec.isValidActions(presets)) {
                ErrorReporter.report("Assignable preset is invalid");
                return null;
            } else {
                byte[] header = new byte[]{0x06, (byte) presets.size()};
                // collectionSizeOrDefault returns the list's own size here because an ArrayList is
                // a collection. The list is sized once and never grows.
                List<Byte> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presets, 10));
                for (GesturePreset act : presets) {
                    entries.add(Byte.valueOf(act.code));
                }
                // header followed by one byte per preset
                byte[] packet = Arrays.copyOf(header, entries.size() + 2);
                int index = 2;
                for (Byte entry : entries) {
                    packet[index] = entry.byteValue();
                    index++;
                }
                // Concatenating with an empty array returns a fresh copy of packet with no 0x0E
                // header.
                return ArraysKt.plus(new byte[0], packet);
            }
        } else {
            return null;
        }
    }

    /**
     * Stops at the first OUT_OF_RANGE preset and returns false. It returns true when no preset is
     * OUT_OF_RANGE, including for an empty list.
     */
    private static boolean isValidActions(final ArrayList<GesturePreset> actions) {
        for (GesturePreset act : actions) {
            if (act == GesturePreset.OUT_OF_RANGE) {
                return false;
            }
        }
        return true;
    }

    @Override
    public byte[] gesturePresetsQuery(final SmartTalkingType type) {
        if (type == SmartTalkingType.ASSIGNABLE_SETTINGS ||
                type == SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION) {
            return ArraysKt.plus(new byte[0], new byte[]{0x06});
        } else {
            return null;
        }
    }

    @Override
    public byte[] noiseControlParam(final NcAsmType tableSet) {
        if (tableSet == NcAsmType.V1_TABLE_SET1_NC_ASM) {
            return ArraysKt.plus(new byte[]{0x0E, 0x66}, new byte[]{0x02});
        } else {
            return null;
        }
    }

    @Override
    public byte[] encodeNcAsmLevel(final NcAsmType tableSet) {
        return ArraysKt.plus(new byte[]{0x0E, 0x60}, new byte[]{tableSet.code});
    }

    @Override
    public byte[] playbackCapability(PlaybackControlType trackRef) {
        return ArraysKt.plus(new byte[0], new byte[]{trackRef.code});
    }

    @Override
    public byte[] playbackStatus(PlaybackControlType trackRef) {
        return ArraysKt.plus(new byte[0], new byte[]{0x01});
    }

    @Override
    public List<byte[]> playbackMetadata(PlaybackControlType trackRef) {
        Iterable<TrackField> trackFields = CollectionsKt.listOf(new TrackField[]{
                TrackField.TRACK_NAME,
                TrackField.ALBUM_NAME,
                TrackField.ARTIST_NAME,
                TrackField.GENRE_NAME
        });
        List<byte[]> result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(trackFields, 10));
        for (TrackField field : trackFields) {
            byte[] packet = ArraysKt.plus(new byte[0], new byte[]{0x01, field.code});
            result.add(packet);
        }
        return result;
    }

    @Override
    public byte[] playbackVolume(PlaybackControlType trackRef) {
        TrackField field = TrackField.TRACK_NAME;
        byte[] header = new byte[]{0x01, 0x20};
        // Result is the two bytes 0x01 0x20 with no header. encodeVolumeLevel starts with the same
        // two bytes and then adds the level.
        return ArraysKt.plus(new byte[0], header);
    }

    @Override
    public byte[] encodeSetPresetOption(final EqPresetType band) {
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
        // Header 0x0E 0x50 followed by the two payload bytes, four bytes in total.
        return ArraysKt.plus(new byte[]{0x0E, 0x50}, payload);
    }

    @Override
    public byte[] extendedQuery(final EqPresetType band) {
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
        return ArraysKt.plus(new byte[]{0x0E, 0x5A}, payload);
    }

    @Override
    public byte[] presetStatusQuery(final EqPresetType band) {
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
        return ArraysKt.plus(new byte[]{0x0E, 0x52}, payload);
    }

    @Override
    public byte[] presetParamQuery(final EqPresetType band) {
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
        return ArraysKt.plus(new byte[]{0x0E, 0x56}, payload);
    }

    @Override
    public byte[] clearBassCommand(final int offset) {
        byte[] payload = new byte[]{2, (byte) RangesKt.coerceIn(offset, -127, 127)};
        return ArraysKt.plus(new byte[]{0x0E, 0x58}, payload);
    }

    @Override
    public byte[] encodeVolumeLevel(final int volume, PlaybackControlType trackRef) {
        TrackField field = TrackField.TRACK_NAME;
        byte[] header = new byte[]{0x01, 0x20,
                (byte) RangesKt.coerceIn(volume, 0, 255)};
        return ArraysKt.plus(new byte[0], header);
    }

    @Override
    public byte[] encodeNcAsmParams(final NcAsmType tableSet, final AmbientType ambientType, final int ambientLevel,
                                     final AmbientMode ambientMode, final boolean enabled, final AdaptiveSensitivity asmLevel,
                                     final boolean windReduction) {
        if (tableSet == NcAsmType.V1_TABLE_SET1_NC_ASM) {
            // Any ambient type other than OFF sends 0x11, and OFF sends 0x00. parse treats a 0x00
            // at this offset as OFF.
            byte nr = (byte) (ambientType != AmbientType.OFF ? 0x11 : 0x00);
            byte asm;
            // Chooses the byte by the constant's declaration position. Position 0 sends 0x01 when
            // wind reduction is on and 0x02 when it is off, and positions 1 and 2 send 0. Any
            // later position is reported as an unmatched branch and gives null.
            switch (ambientType.ordinal()) {
                case 0 -> asm = windReduction ? (byte) 0x01 : (byte) 0x02;
                case 1 -> asm = 0;
                case 2 -> asm = 0x00;
                default -> {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
            }
            // The level is sent only for AMBIENT_SOUND and is clamped to 1..20 (0x01..0x14), so 25
            // becomes 20 and 0 becomes 1. Every other type sends 0.
            byte asmLv = ambientType == AmbientType.AMBIENT_SOUND ?
                    (byte) RangesKt.coerceIn(ambientLevel, 0x01, 0x14) : 0x00;
            byte mde = (byte) (ambientMode.enabled ? 0x01 : 0x00);
            // For example, AMBIENT_SOUND at level 25 with its mode enabled gives nr 0x11, mde 0x01
            // and asmLv 0x14.
            byte[] payload = new byte[]{0x02, nr, 0x02, asm, 0x01, mde, asmLv};
            return ArraysKt.plus(new byte[]{0x0E, 0x68}, payload);
        }
        return null;
    }

    @Override
    public byte[] eqPresetCommand(EqPreset presetType, EqPresetType bandType, List<Byte> eqValues, EqPreset customPreset) {
        // Encoding is left entirely to ReplyParsers.encodeMessage. The preset, band and values are
        // passed through as given.
        return ReplyParsers.encodeMessage(presetType, bandType, eqValues);
    }

    @Override
    public byte[] encodeEqualizerPreset(EqPreset presetType, EqPresetType bandType, ArrayList<Byte> payload, EqPreset customPreset) {
        // Encodes the given payload with the fixed pair EqPreset.UNSPECIFIED and
        // EqPresetType.PRESET_EQ, whatever preset and band are passed.
        return ReplyParsers.encodeMessage(EqPreset.UNSPECIFIED, EqPresetType.PRESET_EQ, payload);
    }

    @Override
    public byte[] batteryQuery(final BatteryType battery) {
        byte[] payload = new byte[]{battery.code};
        return ArraysKt.plus(new byte[]{0x0E, 0x10}, payload);
    }

    @Override
    public byte[] encodeZeroPayload() {
        return ArraysKt.plus(new byte[0], new byte[]{0x00});
    }

    @Override
    public byte[] encodeSubCodeValue(PlaybackCommand inputSource, PlaybackControlType trackRef) {
        byte[] header = new byte[]{0x01, 0x00, inputSource.code};
        return ArraysKt.plus(new byte[0], header);
    }

    @Override
    public byte[] encodeZeroAlt() {
        return ArraysKt.plus(new byte[0], new byte[]{0x00});
    }

    @Override
    public byte[] speakToChatStatusRequest(final SmartTalkingType type) {
        return ArraysKt.plus(new byte[0], new byte[]{0x05});
    }

    @Override
    public byte[] speakToChatParamRequest(final SmartTalkingType type) {
        return ArraysKt.plus(new byte[0], new byte[]{0x05});
    }

    @Override
    public byte[] speakToChatExtRequest(final SmartTalkingType type) {
        return ArraysKt.plus(new byte[0], new byte[]{0x05});
    }

    /**
     * Decodes one reply frame, with or without its leading 0x0E. Exactly one command branch below
     * returns. A frame too short to decode fully still produces a result, usually through
     * ReplyParsers.createPacket, and always keeps the caller's raw bytes. The one exception is an
     * unmatched device-info mapping, which gives null.
     */
    @Override
    public ByteSerializable parse(final byte[] raw) {
        byte[] frame = raw;
        // Prefixes 0x0E when it is missing so that the command always sits at index 1. For
        // example, raw 11 02 50 becomes 0E 11 02 50, giving command 0x11 and payload 02 50. An
        // empty raw array becomes just 0E, so the command is null.
        Byte firstByte = ArraysKt.firstOrNull(raw);
        if (firstByte == null || firstByte.byteValue() != 14) {
            frame = ArraysKt.plus(new byte[]{14}, raw);
        }

        // The command is null when the frame is only the header. No command branch matches null,
        // so such a frame reaches the final createPacket call.
        final Byte command = ArraysKt.getOrNull(frame, 1);
        byte[] payload;
        // Everything after the header and command is the payload. All offsets in the branches
        // below count from the start of this payload.
        if (frame.length > 2) {
            payload = ArraysKt.copyOfRange(frame, 2, frame.length);
        } else {
            payload = new byte[0];
        }

        // Protocol info: ReplyParsers.parseProtocolInfo is tried with its flag false. If it
        // returns null, the frame is handed to createPacket unchanged.
        if (command != null && command == (byte) 0x01) {
            ProtocolInfoReply frameResponse = ReplyParsers.parseProtocolInfo(payload, false);
            if (frameResponse != null) {
                return frameResponse;
            }
            return ReplyParsers.createPacket(command, payload, raw);
        }

        // Supported-function list. Byte 1 holds the count, read unsigned so that 0xFF means 255,
        // and the function codes follow from byte 2. A payload shorter than two bytes gives an
        // empty list.
        if (command != null && command == (byte) 0x07) {
            List errors;
            if (payload.length >= 2) {
                final Byte count = ArraysKt.getOrNull(payload, 1);
                final int total = count != null ? count & 0xFF : 0;
                List temp = CollectionsKt.createListBuilder();
                // Stops early when the payload ends before count entries have been read. For
                // example, payload x 03 a b reads a and b, then finds no byte at index 4 and
                // stops. A code that resolves to OUT_OF_RANGE is skipped, but the index stored for
                // each later entry is still its position in the full list.
                for (int index = 0; index < total; index++) {
                    final Byte code = ArraysKt.getOrNull(payload, index + 2);
                    if (code == null) {
                        break;
                    }
                    byte byteCode = code;
                    if (FeatureKey.resolve(FunctionTable.INVALID, byteCode) != FeatureKey.OUT_OF_RANGE) {
                        temp.add(new SupportedFunction(byteCode, index, FunctionTable.INVALID));
                    }
                }
                errors = CollectionsKt.build(temp);
            } else {
                errors = CollectionsKt.emptyList();
            }
            return new SupportedFunctionsReply(errors, FunctionTable.INVALID, raw);
        }

        // Capability info: ReplyParsers.parseCapabilityInfo is tried first, with createPacket as
        // the fallback when it returns null.
        if (command != null && command == (byte) 0x03) {
            CapabilityInfoReply status = ReplyParsers.parseCapabilityInfo(payload);
            if (status != null) {
                return status;
            }
            return ReplyParsers.createPacket(command, payload, raw);
        }

        // The first two payload bytes are read as unsigned values, and each is null if absent. The
        // whole payload is also kept as an unsigned list.
        if (command != null && command == (byte) 0x61) {
            final Byte firstValueByte = ArraysKt.firstOrNull(payload);
            Integer firstValue = firstValueByte != null ? Integer.valueOf(firstValueByte & 0xFF) : null;
            final Byte secondValueByte = ArraysKt.getOrNull(payload, 1);
            Integer secondValue = secondValueByte != null ? Integer.valueOf(secondValueByte & 0xFF) : null;
            ArrayList entries = ReplyParsers.toUnsignedList(payload);
            NcAsmCapabilityInfo response = new NcAsmCapabilityInfo();
            response.inquiredTypeCode = firstValue;
            response.ncAsmSettingType = secondValue;
            response.values = entries;
            response.raw = raw;
            // Orders the field stores above before any later store, such as the one that makes
            // response visible to another thread.
            VarHandle.storeStoreFence();
            return response;
        }

        // Reads the first payload byte, unsigned, or null if the payload is empty, and wraps it
        // with the unsigned payload under an empty label.
        if (command != null && command == (byte) 0x51) {
            final Byte valueByte = ArraysKt.firstOrNull(payload);
            Integer value = valueByte != null ? Integer.valueOf(valueByte & 0xFF) : null;
            ArrayList entries = ReplyParsers.toUnsignedList(payload);
            return new CapabilityInfo("", value, entries, raw);
        }

        // A payload of at least four bytes whose first byte is 1 becomes a play status. For
        // example, 01 05 01 00 gives value 5, true, false. Any other payload is reported
        // generically under the label "PLAY".
        if (command != null && command == (byte) 0xA1) {
            if (payload.length >= 4) {
                int kind = payload[0] & 0xFF;
                if (kind == 1) {
                    return new PlayStatusReply(kind, payload[1] & 0xFF, (payload[2] & 0xFF) == 1,
                            (payload[3] & 0xFF) == 1, raw);
                }
            }
            final Byte valueByte = ArraysKt.firstOrNull(payload);
            Integer value = valueByte != null ? Integer.valueOf(valueByte & 0xFF) : null;
            ArrayList entries = ReplyParsers.toUnsignedList(payload);
            return new CapabilityInfo("PLAY", value, entries, raw);
        }

        // System replies. Kind 0x06 is the assignable-key layout. Byte 1 is the key count. Each
        // key then has a four-byte header (position, mode, preset, preset count), followed by
        // preset records of preset code and action count, each followed by action pairs of action
        // code and function code.
        if (command != null && command == (byte) 0xF1) {
            final Byte kind = ArraysKt.firstOrNull(payload);
            if (kind != null && kind == (byte) 0x06) {
                final Byte countByte = ArraysKt.getOrNull(payload, 1);
                final int keyCount = countByte != null ? countByte & 0xFF : 0;

                final ArrayList bindings = new ArrayList<>();
                int offset = 2;
                // For example, payload 06 01 P M S 01 K 01 A F reads a key header at offsets 2 to
                // 5. The preset record K 01 is at 6 and 7, and the action pair A F is at 8 and 9,
                // which leaves the cursor at 10, the payload length. When a key header would run
                // past the end, the iteration does nothing, and so does every remaining one.
                for (int keyIndex = 0; keyIndex < keyCount; keyIndex++) {
                    int cursor = offset + 4;
                    if (cursor <= payload.length) {
                        GestureKey position = null;
                        Iterator positions = GestureKey.entries.iterator();
                        while (positions.hasNext()) {
                            GestureKey candidate = (GestureKey) positions.next();
                            // Compares code bytes as signed Java bytes on both sides, so codes of
                            // 0x80 and above match only if the enum code field stores the same
                            // signed value.
                            if (candidate.code == payload[offset]) {
                                position = candidate;
                                break;
                            }
                        }
                        AssignableMode keyKind = null;
                        Iterator keyKinds = AssignableMode.entries.iterator();
                        while (keyKinds.hasNext()) {
                            AssignableMode candidate = (AssignableMode) keyKinds.next();
                            if (candidate.code == payload[offset + 1]) {
                                keyKind = candidate;
                                break;
                            }
                        }
                        GesturePreset preset = null;
                        Iterator presetKinds = GesturePreset.entries.iterator();
                        while (presetKinds.hasNext()) {
                            GesturePreset candidate = (GesturePreset) presetKinds.next();
                            if (candidate.code == payload[offset + 2]) {
                                preset = candidate;
                                break;
                            }
                        }
                        // After this step offset points at the key's preset count, the fourth
                        // header byte. cursor already points at the first preset record.
                        offset += 3;
                        int presetCount = payload[offset] & 0xFF;
                        // A key is decoded only when all three header codes are known and none is
                        // OUT_OF_RANGE.
                        if (position != null && keyKind != null && preset != null && position != GestureKey.OUT_OF_RANGE
                                && keyKind != AssignableMode.OUT_OF_RANGE && preset != GesturePreset.OUT_OF_RANGE) {
                            ArrayList presets = new ArrayList<>();
                            LinkedHashMap actionsByPreset = new LinkedHashMap<>();
                            for (int presetIndex = 0; presetIndex < presetCount; presetIndex++) {
                                // A preset record needs at least its two bytes. If they are
                                // missing, the record is skipped and cursor does not move.
                                int presetEnd = cursor + 2;
                                if (presetEnd <= payload.length) {
                                    GesturePreset presetKind = null;
                                    Iterator itemKinds = GesturePreset.entries.iterator();
                                    while (itemKinds.hasNext()) {
                                        GesturePreset candidate = (GesturePreset) itemKinds.next();
                                        if (candidate.code == payload[cursor]) {
                                            presetKind = candidate;
                                            break;
                                        }
                                    }
                                    cursor++;
                                    int actionCount = payload[cursor] & 0xFF;
                                    // A known preset with at least one action has its action pairs
                                    // decoded. Otherwise the else branch jumps cursor over the
                                    // record and its actionCount pairs. For example, an unknown
                                    // preset with 3 actions moves cursor to presetEnd plus 6.
                                    if (presetKind != null && presetKind != GesturePreset.OUT_OF_RANGE && actionCount >= 1) {
                                        ArrayList actions = new ArrayList<>();
                                        cursor = presetEnd;
                                        for (int actionIndex = 0; actionIndex < actionCount; actionIndex++) {
                                            int actionEnd = cursor + 2;
                                            // An action pair that would run past the payload end
                                            // is not read and cursor stays put, so every later
                                            // pair in this record is skipped as well.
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
                                                // Function codes map in groups: 0 to 2, 16 to 18, 32
                                                // to 34 and 48 to 54. Any other code gives null, and
                                                // its pair is dropped even though cursor still moves
                                                // past it.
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
                                                // Keeps only pairs with a known action that is not
                                                // OUT_OF_RANGE and a known function. Each kept
                                                // action carries its function both directly and as a
                                                // one-element list.
                                                if (action != null && function != null && action != GestureAction.OUT_OF_RANGE) {
                                                    List functions = Collections.singletonList(function);
                                                    actions.add(new GestureOperationAction(action, function, functions));
                                                }
                                                cursor = actionEnd;
                                            }
                                        }
                                        // A preset whose actions were all dropped is left out. If
                                        // the same preset code appears twice, it is added to the
                                        // list twice, while the map keeps only the later action
                                        // list.
                                        if (!actions.isEmpty()) {
                                            presets.add(presetKind);
                                            // Actions are stored sorted with SortOrder, and the
                                            // LinkedHashMap keeps presets in the order they appear
                                            // in the payload.
                                            actionsByPreset.put(presetKind,
                                                    CollectionsKt.sortedWith(actions, new SortOrder((byte) 18)));
                                        }
                                    } else {
                                        cursor = presetEnd + actionCount * 2;
                                    }
                                }
                            }
                            // A key whose presets all failed to decode adds no binding.
                            if (!presets.isEmpty()) {
                                bindings.add(new AssignableKeyConfig(position, keyKind, preset, presets, actionsByPreset));
                            }
                        }
                        // The next key header starts where this key's last preset or action record
                        // ended.
                        offset = cursor;
                    }
                }
                // The full payload is kept as unsigned values next to the decoded bindings, even
                // when no binding was decoded.
                ArrayList entries = ReplyParsers.toUnsignedList(payload);
                return new AssignableSettingsCapability(bindings, entries, raw);
            }
            // An empty payload or any kind other than 0x06 is reported generically under the label
            // "SYSTEM".
            final Byte valueByte = ArraysKt.firstOrNull(payload);
            Integer value = valueByte != null ? Integer.valueOf(valueByte & 0xFF) : null;
            ArrayList entries = ReplyParsers.toUnsignedList(payload);
            return new CapabilityInfo("SYSTEM", value, entries, raw);
        }

        // Device info. The first payload byte selects a DeviceInfoType by its code. An unknown
        // code or an empty payload leaves deviceType null and text null.
        if (command != null && command == (byte) 0x05) {
            Number typeByte = ArraysKt.firstOrNull(payload);
            DeviceInfoType deviceType;
            if (typeByte != null) {
                byte typeCode = typeByte.byteValue();
                deviceType = null;
                Iterator deviceTypes = DeviceInfoType.entries.iterator();
                while (deviceTypes.hasNext()) {
                    DeviceInfoType candidate = (DeviceInfoType) deviceTypes.next();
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
                // The mapping table puts the text types at values 1 to 3 and the series-and-color
                // type at 4. Any other mapped value is reported as an unmatched branch and makes
                // parse return null.
                mapped = WhenMappings.$SwitchMap$unnamed$DeviceInfoType[deviceType.ordinal()];
            }
            String text;
            if (mapped != -1) {
                if (mapped == 1 || mapped == 2 || mapped == 3) {
                    // Text layout: byte 1 is an unsigned length and the text starts at byte 2. A
                    // missing or zero length, or a payload shorter than 2 plus length, falls back
                    // to PayloadParser.decodeText on the whole payload.
                    final Byte lengthByte = ArraysKt.getOrNull(payload, 1);
                    if (lengthByte != null) {
                        int textLength = lengthByte & 0xFF;
                        if (textLength > 0) {
                            int end = 2 + textLength;
                            if (payload.length >= end) {
                                // Decodes the bytes as UTF-8 and trims trailing NUL padding. For
                                // example, length 4 over 41 42 00 00 gives "AB". Text that is
                                // blank after trimming becomes null.
                                text = StringsKt.trimEnd(StringsKt.decodeToString(ArraysKt.copyOfRange(payload, 2, end)), '\0');
                                if (StringsKt.isBlank(text)) {
                                    text = null;
                                }
                            } else {
                                text = PayloadParser.decodeText(payload);
                            }
                        } else {
                            text = PayloadParser.decodeText(payload);
                        }
                    } else {
                        text = PayloadParser.decodeText(payload);
                    }
                } else {
                    if (mapped != 4) {
                        ErrorReporter.noWhenBranchMatched();
                        return null;
                    }
                    // Byte 1 holds the series code and byte 2 the color code. If either byte is
                    // missing, text is null.
                    final Byte seriesByte = ArraysKt.getOrNull(payload, 1);
                    if (seriesByte != null) {
                        int seriesCode = seriesByte & 0xFF;
                        final Byte colorByte = ArraysKt.getOrNull(payload, 2);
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
                                // An unlisted series code is shown in hex, so 0x25 becomes
                                // "UNKNOWN_SERIES_0x25". The Object array is just the varargs
                                // argument for format.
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
                            // For example, series 32 with color 2 gives "HEAR / White".
                            text = series + " / " + color;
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
            // The raw color code is filled in only for SERIES_AND_COLOR_INFO replies that have
            // byte 2. It is set on its own, whatever text was built above.
            if (deviceType == DeviceInfoType.SERIES_AND_COLOR_INFO && (colorByte = ArraysKt.getOrNull(payload, 2)) != null) {
                colorValue = colorByte & 0xFF;
            } else {
                colorValue = null;
            }
            return new DeviceInfoPayload(deviceType, text, raw, colorValue);
        }

        if (command != null && command == (byte) 0x11) {
            // Battery status is decoded entirely by PayloadParser.parseBatteryInfo.
            return PayloadParser.parseBatteryInfo(payload, raw);
        }

        // The first byte selects the battery layout. Modes 0 and 2 need byte 1 to be a valid
        // level. Mode 1 needs four bytes, with bytes 1 and 3 valid levels and byte 2 equal to 0.
        // Any other mode, a failed check or an empty payload goes to createPacket.
        if (command != null && command == (byte) 0x13) {
            final Byte modeByte = ArraysKt.firstOrNull(payload);
            if (modeByte != null) {
                int mode = modeByte & 0xFF;
                // Mode 0 skips both checks here and falls through to the same one-level check that
                // mode 2 uses.
                if (mode != 0) {
                    if (mode == 1) {
                        if (payload.length >= 4 && ReplyParsers.toLevel(payload[1]) != null
                                && (payload[2] & 0xFF) == 0 && ReplyParsers.toLevel(payload[3]) != null) {
                            return PayloadParser.parseBatteryInfo(payload, raw);
                        }
                        return ReplyParsers.createPacket(command, payload, raw);
                    }
                    if (mode != 2) {
                        return ReplyParsers.createPacket(command, payload, raw);
                    }
                }
                if (payload.length >= 2 && ReplyParsers.toLevel(payload[1]) != null) {
                    return PayloadParser.parseBatteryInfo(payload, raw);
                }
            }
            return ReplyParsers.createPacket(command, payload, raw);
        }

        // Noise-control status or notification, read with the same offsets that encodeNcAsmParams
        // writes.
        if (command != null && command == (byte) 0x67 || command != null && command == (byte) 0x69) {
            byte commandCode = command;
            Number tableByte = ArraysKt.firstOrNull(payload);
            NcAsmType tableSet;
            if (tableByte != null) {
                byte tableCode = tableByte.byteValue();
                // A first byte of 2 selects V1_TABLE_SET1_NC_ASM directly. The search excludes V1,
                // so any other byte can only match a different table set, or nothing.
                tableSet = NcAsmType.V1_TABLE_SET1_NC_ASM;
                if (tableCode != 2) {
                    tableSet = null;
                    Iterator tableSets = NcAsmType.entries.iterator();
                    while (tableSets.hasNext()) {
                        NcAsmType candidate = (NcAsmType) tableSets.next();
                        if (candidate != NcAsmType.V1_TABLE_SET1_NC_ASM && candidate.code == tableCode) {
                            tableSet = candidate;
                            break;
                        }
                    }
                }
            } else {
                tableSet = null;
            }

            // Every reply that is not in the V1 table set becomes an UnknownCommand carrying
            // header 14 (0x0E) and the unsigned command code.
            if (tableSet != NcAsmType.V1_TABLE_SET1_NC_ASM) {
                Integer header = 14;
                Integer code = commandCode & 0xFF;
                return new UnknownCommand(header, code, payload, raw);
            }

            final Byte nc = ArraysKt.getOrNull(payload, 1);
            AmbientType resolvedType;
            // A 0 at byte 1 means OFF. Otherwise byte 3 decides: 1 or 2 means NOISE_CANCELLING, 0
            // means AMBIENT_SOUND, and anything else, or a missing byte, means null.
            if (nc != null && nc == (byte) 0x00) {
                resolvedType = AmbientType.OFF;
            } else {
                final Byte asmState = ArraysKt.getOrNull(payload, 3);
                if (asmState != null && asmState == (byte) 0x01) {
                    resolvedType = AmbientType.NOISE_CANCELLING;
                } else if (asmState != null && asmState == (byte) 0x02) {
                    resolvedType = AmbientType.NOISE_CANCELLING;
                } else if (asmState != null && asmState == (byte) 0x00) {
                    // Only reached when byte 1 is missing or non-zero, so a 0 at byte 3 yields
                    // AMBIENT_SOUND.
                    final Byte ncAgain = ArraysKt.getOrNull(payload, 1);
                    if (ncAgain == null || ncAgain != (byte) 0x00) {
                        resolvedType = AmbientType.AMBIENT_SOUND;
                    } else {
                        resolvedType = null;
                    }
                } else {
                    resolvedType = null;
                }
            }

            Number ambientByte = ArraysKt.getOrNull(payload, 5);
            AmbientMode ambientMode;
            if (ambientByte != null) {
                byte ambientCode = ambientByte.byteValue();
                List modeEntries = AmbientMode.entries;
                Iterator modes = modeEntries.iterator();
                ambientMode = null;
                while (modes.hasNext()) {
                    AmbientMode candidate = (AmbientMode) modes.next();
                    // Picks the first AmbientMode whose enabled flag, as 0 or 1, equals byte 5.
                    // Any other byte value leaves the mode null.
                    if ((candidate.enabled ? 1 : 0) == ambientCode) {
                        ambientMode = candidate;
                        break;
                    }
                }
            } else {
                ambientMode = null;
            }

            Boolean focusOnVoiceEnabled;
            final Byte focusType = ArraysKt.getOrNull(payload, 2);
            // Only when byte 2 is 0x02 is byte 3 read as a flag: 1 gives TRUE, 2 gives FALSE, and
            // anything else gives null. For example, the encoded payload 02 11 02 02 01 01 0A
            // reads back as NOISE_CANCELLING, focus FALSE, mode flag 1 and level 10.
            if (focusType != null && focusType == (byte) 0x02) {
                final Byte focusState = ArraysKt.getOrNull(payload, 3);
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

            // The values list holds every payload byte after the table-set byte, as unsigned ints.
            Iterable tail = ArraysKt.drop(payload, 1);
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tail, 10));
            for (Number value : (Iterable<Number>) tail) {
                values.add(Integer.valueOf(value.byteValue() & 0xFF));
            }
            // Both flags are false when the ambient type could not be resolved.
            Boolean noiseCancelling = resolvedType == AmbientType.NOISE_CANCELLING;
            Boolean ambientSound = resolvedType == AmbientType.AMBIENT_SOUND;
            final Byte levelByte = ArraysKt.getOrNull(payload, 6);
            Integer level = levelByte != null ? Integer.valueOf(levelByte & 0xFF) : null;
            return new NoiseControlStatus(tableSet, values, noiseCancelling, ambientSound, level, ambientMode,
                    resolvedType, focusOnVoiceEnabled, raw, 768);
        }

        if (command != null && command == (byte) 0x53 || command != null && command == (byte) 0x55
                || command != null && command == (byte) 0x57 || command != null && command == (byte) 0x59) {
            // The four preset-data reply commands share one parser, which is given the command
            // byte to tell them apart.
            return EqReplyParser.parsePresetData(EqMode.V1, command, payload, raw);
        }

        if (command != null && command == (byte) 0x5B) {
            // Band data is decoded by EqReplyParser.parseBandData in V1 mode.
            return EqReplyParser.parseBandData(EqMode.V1, payload, raw);
        }

        // 0xA3 and 0xA5 decode identically. Only the fourth constructor argument differs: false
        // here and true in the 0xA5 branch.
        if (command != null && command == (byte) 0xA3) {
            ArrayList entries = ReplyParsers.toUnsignedList(payload);
            PlaybackState state = PayloadParser.parsePlaybackState(payload);
            Boolean flag = PayloadParser.parseBooleanFlag(payload);
            return new PlaybackResponse(entries, state, flag, false, raw);
        }

        if (command != null && command == (byte) 0xA5) {
            ArrayList entries = ReplyParsers.toUnsignedList(payload);
            PlaybackState state = PayloadParser.parsePlaybackState(payload);
            Boolean flag = PayloadParser.parseBooleanFlag(payload);
            return new PlaybackResponse(entries, state, flag, true, raw);
        }

        if (command != null && command == (byte) 0xA7) {
            // This is the same byte as the command, 0xA7, written as a signed value. Every
            // fallback in this branch uses it.
            Byte notifyCode = (byte) -89;
            // Byte 1 names the track field. If that byte is missing or matches no field, the frame
            // goes to createPacket.
            Number fieldByte = ArraysKt.getOrNull(payload, 1);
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
                    // For VOLUME, byte 2 is the volume, read unsigned, and a missing byte 2 goes
                    // to createPacket.
                    if (field == TrackField.VOLUME) {
                        final Byte volumeByte = ArraysKt.getOrNull(payload, 2);
                        if (volumeByte != null) {
                            int volume = volumeByte & 0xFF;
                            return new VolumeResponse(volume, false, raw);
                        }
                        return ReplyParsers.createPacket(notifyCode, payload, raw);
                    }
                    // Text layout: byte 2 is the text kind, byte 3 an unsigned length, and the
                    // text starts at byte 4.
                    final Byte kindByte = ArraysKt.getOrNull(payload, 2);
                    if (kindByte != null) {
                        int kindCode = kindByte & 0xFF;
                        final Byte lengthByte = ArraysKt.getOrNull(payload, 3);
                        if (lengthByte != null) {
                            int textLength = lengthByte & 0xFF;
                            int end = textLength + 4;
                            int length = payload.length;
                            // The end is clipped to the payload length, so a short payload decodes
                            // what is there. For example, length 3 with only 61 62 after byte 3
                            // gives "ab". Length 0 gives an empty string and the kind NOTHING,
                            // whatever byte 2 holds.
                            String text = textLength == 0 ? "" : StringsKt.decodeToString(ArraysKt.copyOfRange(payload, 4, end > length ? length : end));
                            TextKind textKind;
                            if (textLength == 0) {
                                textKind = TextKind.NOTHING;
                            } else {
                                textKind = TextKind.fromCode(kindCode);
                            }
                            TrackText trackText = new TrackText(text, textKind);
                            PlaybackMetadataField response = new PlaybackMetadataField();
                            response.dataType = field;
                            response.name = trackText;
                            response.raw = raw;
                            // Orders the field stores above before any later store that publishes
                            // response.
                            VarHandle.storeStoreFence();
                            return response;
                        }
                        return ReplyParsers.createPacket(notifyCode, payload, raw);
                    }
                    return ReplyParsers.createPacket(notifyCode, payload, raw);
                }
            }
            return ReplyParsers.createPacket(notifyCode, payload, raw);
        }

        if (command != null && command == (byte) 0xA9) {
            // Same field lookup as the 0xA7 branch. A VOLUME field with byte 2 present becomes a
            // VolumeResponse marked true.
            Number fieldByte = ArraysKt.getOrNull(payload, 1);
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
                    // A VOLUME field in a payload shorter than three bytes falls through and is
                    // reported as a plain field change.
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
            // The value -87 is 0xA9, this branch's own command byte, in signed form.
            return ReplyParsers.createPacket((byte) -87, payload, raw);
        }

        if (command != null && command == (byte) 0xF3 || command != null && command == (byte) 0xF5) {
            final Byte kind = ArraysKt.firstOrNull(payload);
            // Kind 0x05: the setting state is looked up from byte 2, so byte 1 is not used. A
            // missing or unknown byte gives null.
            if (kind != null && kind == (byte) 0x05) {
                Number settingByte = ArraysKt.getOrNull(payload, 2);
                EnabledState setting;
                if (settingByte != null) {
                    byte settingCode = settingByte.byteValue();
                    List settingEntries = EnabledState.entries;
                    Iterator settings = settingEntries.iterator();
                    setting = null;
                    while (settings.hasNext()) {
                        EnabledState candidate = (EnabledState) settings.next();
                        if (candidate.code == settingCode) {
                            setting = candidate;
                            break;
                        }
                    }
                } else {
                    setting = null;
                }
                ArrayList entries = ReplyParsers.toUnsignedList(payload);
                return new SpeakToChatStatusUpdate(setting, entries, raw);
            }
            // Kind 0x06: byte 1 is a count, and up to that many bytes after it are taken. Each
            // flag is true when its byte is 0. For example, 06 03 00 01 gives true, false, because
            // only two bytes follow.
            if (kind != null && kind == (byte) 0x06) {
                final Byte countByte = ArraysKt.getOrNull(payload, 1);
                Iterable flagBytes = CollectionsKt.take(ArraysKt.drop(payload, 2), countByte != null ? countByte & 0xFF : 0);
                ArrayList flags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flagBytes, 10));
                for (Number flagByte : (Iterable<Number>) flagBytes) {
                    flags.add(Boolean.valueOf(flagByte.byteValue() == 0));
                }
                ArrayList entries = ReplyParsers.toUnsignedList(payload);
                return new FlagListResponse(flags, entries, raw);
            }
            return ReplyParsers.createPacket((byte) -13, payload, raw);
        }

        // Kind 0x05 with selector 0 or 1 reads byte 2, and only a value of 1 means enabled. A
        // missing byte 2 gives false, not null.
        if (command != null && command == (byte) 0xF7 || command != null && command == (byte) 0xF9) {
            final Byte kind = ArraysKt.firstOrNull(payload);
            if (kind != null && kind == (byte) 0x05) {
                final Byte selector = ArraysKt.getOrNull(payload, 1);
                if (selector != null && (selector == (byte) 0x00 || selector == (byte) 0x01)) {
                    final Byte enabledByte = ArraysKt.getOrNull(payload, 2);
                    Boolean enabled = enabledByte != null && (enabledByte & 0xFF) == 1;
                    ArrayList entries = ReplyParsers.toUnsignedList(payload);
                    return new SpeakToChatParam(enabled, null, null, null, entries, raw, 14);
                }
            }
            final Byte listKind = ArraysKt.firstOrNull(payload);
            // Kind 0x06 lists preset codes after a count byte. Unknown codes become OUT_OF_RANGE
            // rather than being dropped, so the list always holds as many entries as bytes were
            // taken.
            if (listKind != null && listKind == (byte) 0x06) {
                final Byte countByte = ArraysKt.getOrNull(payload, 1);
                Iterable presetBytes = CollectionsKt.take(ArraysKt.drop(payload, 2), countByte != null ? countByte & 0xFF : 0);
                ArrayList presets = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(presetBytes, 10));
                for (Number presetByte : (Iterable<Number>) presetBytes) {
                    byte presetCode = presetByte.byteValue();
                    GesturePreset preset = null;
                    Iterator itemKinds = GesturePreset.entries.iterator();
                    while (itemKinds.hasNext()) {
                        GesturePreset candidate = (GesturePreset) itemKinds.next();
                        if (candidate.code == presetCode) {
                            preset = candidate;
                            break;
                        }
                    }
                    if (preset == null) {
                        preset = GesturePreset.OUT_OF_RANGE;
                    }
                    presets.add(preset);
                }
                ArrayList entries = ReplyParsers.toUnsignedList(payload);
                return new PresetListResponse(presets, entries, raw);
            }
            return ReplyParsers.createPacket((byte) -9, payload, raw);
        }

        if (command != null && command == (byte) 0xFB || command != null && command == (byte) 0xFD) {
            final Byte kind = ArraysKt.firstOrNull(payload);
            if (kind != null && kind == (byte) 0x05) {
                final Byte selector = ArraysKt.getOrNull(payload, 1);
                // Kind 0x05 with selector 0: byte 2 selects the sensitivity, byte 3 equal to 1
                // means enabled, and byte 4 selects the time-out. An unknown or missing code gives
                // null for that field. A missing byte 3 gives false.
                if (selector != null && selector == (byte) 0x00) {
                    Number slotByte = ArraysKt.getOrNull(payload, 2);
                    Sensitivity slot;
                    if (slotByte != null) {
                        byte slotCode = slotByte.byteValue();
                        slot = null;
                        Iterator slots = Sensitivity.entries.iterator();
                        while (slots.hasNext()) {
                            Sensitivity candidate = (Sensitivity) slots.next();
                            if (candidate.code == slotCode) {
                                slot = candidate;
                                break;
                            }
                        }
                    } else {
                        slot = null;
                    }
                    final Byte enabledByte = ArraysKt.getOrNull(payload, 3);
                    boolean enabled = enabledByte != null && (enabledByte & 0xFF) == 1;
                    Number touchByte = ArraysKt.getOrNull(payload, 4);
                    ModeOutTime touch;
                    if (touchByte != null) {
                        byte touchCode = touchByte.byteValue();
                        touch = null;
                        Iterator touches = ModeOutTime.entries.iterator();
                        while (touches.hasNext()) {
                            ModeOutTime candidate = (ModeOutTime) touches.next();
                            if (candidate.code == touchCode) {
                                touch = candidate;
                                break;
                            }
                        }
                    } else {
                        touch = null;
                    }
                    ArrayList entries = ReplyParsers.toUnsignedList(payload);
                    Boolean enabledValue = enabled;
                    return new SpeakToChatParam(null, slot, touch, enabledValue, entries, raw, 1);
                }
            }
            // Kinds and selectors other than those above, and empty payloads, go to createPacket.
            return ReplyParsers.createPacket((byte) -5, payload, raw);
        }

        if (command != null && command == (byte) 0x19 || command != null && command == (byte) 0x1B) {
            byte commandCode = command;
            final Byte firstValueByte = ArraysKt.getOrNull(payload, 0);
            Integer firstValue = firstValueByte != null ? Integer.valueOf(firstValueByte & 0xFF) : null;
            final Byte secondValueByte = ArraysKt.getOrNull(payload, 1);
            Integer secondValue = secondValueByte != null ? Integer.valueOf(secondValueByte & 0xFF) : null;
            // Decoded only when the payload is exactly two bytes and the first is 0, as in 00 c.
            // The final flag is true for 0x1B (27) and false for 0x19.
            if (payload.length == 2 && firstValue != null && firstValue.intValue() == 0 && secondValue != null) {
                int stateCode = secondValue;
                SettleState state = SettleState.fromCode(stateCode);
                int mapped;
                if (state == null) {
                    mapped = -1;
                } else {
                    mapped = WhenMappings.$SwitchMap$unnamed$SettleState[state.ordinal()];
                }
                // An unknown state code, or one whose mapping value is 1, is reported as
                // UNSETTLED. Any other code is looked up again by its value.
                SettleState result = mapped != -1 && mapped != 1
                        ? SettleState.fromCode(secondValue.intValue()) : SettleState.UNSETTLED;
                return new SettleStateResponse(result, commandCode == 27, raw);
            }
            return ReplyParsers.createPacket(command, payload, raw);
        }

        if (command != null && command == (byte) 0x15 || command != null && command == (byte) 0x17) {
            byte commandCode = command;
            final Byte firstValueByte = ArraysKt.getOrNull(payload, 0);
            Integer firstValue = firstValueByte != null ? Integer.valueOf(firstValueByte & 0xFF) : null;
            final Byte secondValueByte = ArraysKt.getOrNull(payload, 1);
            Integer secondValue = secondValueByte != null ? Integer.valueOf(secondValueByte & 0xFF) : null;
            final Byte thirdValueByte = ArraysKt.getOrNull(payload, 2);
            Integer thirdValue = thirdValueByte != null ? Integer.valueOf(thirdValueByte & 0xFF) : null;
            // Decoded only when the payload is exactly three bytes and the first is 0. Byte 1
            // selects the primary mode and byte 2 the secondary mode, and each is null if no
            // constant has that code.
            if (payload.length == 3 && firstValue != null && firstValue.intValue() == 0
                    && secondValue != null && thirdValue != null) {
                int primaryCode = secondValue;
                List primaryEntries = PrimaryMode.entries;
                Iterator primaries = primaryEntries.iterator();
                PrimaryMode primary = null;
                while (primaries.hasNext()) {
                    PrimaryMode candidate = (PrimaryMode) primaries.next();
                    if (candidate.code == primaryCode) {
                        primary = candidate;
                        break;
                    }
                }
                int secondaryCode = thirdValue;
                List secondaryEntries = SecondaryMode.entries;
                Iterator secondaries = secondaryEntries.iterator();
                SecondaryMode secondary = null;
                while (secondaries.hasNext()) {
                    SecondaryMode candidate = (SecondaryMode) secondaries.next();
                    if (candidate.code == secondaryCode) {
                        secondary = candidate;
                        break;
                    }
                }
                // The final flag is true for 0x17 (23) and false for 0x15.
                return new ModePairResponse(primary, secondary, commandCode == 23, raw);
            }
            return ReplyParsers.createPacket(command, payload, raw);
        }

        // Every command without a branch above ends here, including a null command from a frame
        // that is only the header.
        return ReplyParsers.createPacket(command, payload, raw);
    }
}
