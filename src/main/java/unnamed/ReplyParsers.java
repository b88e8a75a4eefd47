package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Readers and writers shared by the codecs for the parts of a frame.
 */
public final class ReplyParsers {
    /** Every payload byte, read unsigned. */
    public static ArrayList toUnsignedList(byte[] payload) {
        ArrayList values = new ArrayList<>(payload.length);
        for (byte value : payload) {
            values.add(Integer.valueOf(value & 255));
        }
        return values;
    }

    /** A battery level byte: 0 to 100, anything else is no level. */
    public static Integer toLevel(byte value) {
        int level = value & 255;
        return level <= 100 ? Integer.valueOf(level) : null;
    }

    /** A frame of category 14 that no message of its own reads. */
    public static UnknownCommand createPacket(Byte command, byte[] payload, byte[] raw) {
        return new UnknownCommand(14, command != null ? Integer.valueOf(command & 255) : null, payload, raw);
    }

    /**
     * Protocol info: the inquired type, then the version as a big-endian 32-bit number. Table V2
     * replies carry two table bytes after it, which the version does not need.
     */
    public static ProtocolInfoReply parseProtocolInfo(byte[] payload, boolean withTables) {
        if (payload.length < 5) {
            return null;
        }
        int version = (payload[1] & 255) << 24 | (payload[2] & 255) << 16 | (payload[3] & 255) << 8 | payload[4] & 255;
        return new ProtocolInfoReply(version, payload);
    }

    /** Capability info: the inquired type, the counter, then the identifier with its length byte. */
    public static CapabilityInfoReply parseCapabilityInfo(byte[] payload) {
        if (payload.length < 3) {
            return null;
        }
        int length = payload[2] & 255;
        if (payload.length < length + 3) {
            return null;
        }
        return new CapabilityInfoReply(payload[1] & 255, new String(payload, 3, length, StandardCharsets.UTF_8), payload);
    }

    /**
     * Table V1 EQ write: the EQ type (1 to 3), the preset, the band count and the band levels.
     */
    public static byte[] encodeMessage(EqPreset preset, EqPresetType type, List levels) {
        if (type.ordinal() > 2) {
            ErrorReporter.report(type);
            return null;
        }
        ArrayList bytes = new ArrayList<>(levels.size());
        for (Object level : levels) {
            bytes.add(Byte.valueOf(((Number) level).byteValue()));
        }
        byte[] header = {(byte) (type.ordinal() + 1), preset.code, (byte) levels.size()};
        return ArraysKt.plus(new byte[]{14, 88}, ArraysKt.plus(header, CollectionsKt.toByteArray(bytes)));
    }
}
