package unnamed;

import java.util.ArrayList;

import kotlin.collections.ArraysKt;

/**
 * Fallbacks of the table-2 parser for frames it cannot read into a message of their own.
 */
public final class ResponseHelpers {
    /** Whether the byte is a multipoint inquired type the parser knows. */
    public static boolean isKnownInquiredType(byte code) {
        PairingDeviceKind kind = PairingDeviceKind.fromCode(code);
        return kind != null && kind != PairingDeviceKind.OUT_OF_RANGE;
    }

    public static UnknownCommand unknownPayload(byte[] payload, byte[] raw) {
        return new UnknownCommand(15, null, payload, raw);
    }

    /** An audio frame of an unread layout: its inquired type and the values after it. */
    public static CapabilityInfo unknownAudioPayload(AudioCode code, byte[] payload, byte[] raw) {
        return new CapabilityInfo("AUDIO", code != null ? Integer.valueOf(code.code & 255) : null, tail(payload), raw);
    }

    /** Safe listening status (frames 87 and 89): its inquired type and the values after it. */
    public static CapabilityInfo parseStatus(byte[] payload, byte[] raw, boolean notification) {
        Byte type = ArraysKt.firstOrNull(payload);
        return new CapabilityInfo(notification ? "SAFE_LISTENING_NOTIFY" : "SAFE_LISTENING",
                type != null ? Integer.valueOf(type & 255) : null, tail(payload), raw);
    }

    private static ArrayList tail(byte[] payload) {
        ArrayList values = new ArrayList<>();
        for (int i = 1; i < payload.length; i++) {
            values.add(Integer.valueOf(payload[i] & 255));
        }
        return values;
    }
}
