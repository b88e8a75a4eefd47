package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SonyFrameParser implements CodecCommands {
    public static final SonyFrameParser INSTANCE = new SonyFrameParser();
    public static final ProtocolTable PROTOCOL = ProtocolTable.SONY_TANDEM_V1_TABLE2;

    static {
        ChannelAddress channel = ChannelAddress.SPP_MDR;
    }

    @Override
    public final ProtocolTable getTable() {
        return PROTOCOL;
    }

    @Override
    public final ByteSerializable parse(byte[] frame) {
        Byte first = ArraysKt.firstOrNull(frame);
        // A frame whose first byte is missing or not 15 gets a leading 15.
        byte[] adopted = (first != null && first.byteValue() == 15) ? frame : ArraysKt.plus(new byte[]{15}, frame);
        // With fewer than two bytes there is no category or type. The result is an UnknownCommand
        // with null ids and an empty payload, keeping the original frame.
        if (adopted.length < 2) {
            byte[] empty = new byte[0];
            return new UnknownCommand(null, null, empty, frame);
        }
        byte category = adopted[0];
        byte type = adopted[1];
        Iterable tail = ArraysKt.drop(adopted, 2);
        ArrayList bytes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tail, 10));
        Iterator iters = tail.iterator();
        while (iters.hasNext()) {
            Number item = (Number) iters.next();
            bytes.add(Byte.valueOf(item.byteValue()));
        }
        byte[] payload = CollectionsKt.toByteArray(bytes);
        if (category != 15) {
            // Category and type are reported unsigned through & 255, so a byte of -1 becomes 255.
            return new UnknownCommand(category & 255, type & 255, payload, frame);
        }
        // Odd types 49 to 57 are peripheral settings and 65 to 73 are voice guidance; every other
        // type is unknown.
        if (type == 49 || type == 51 || type == 53 || type == 55 || type == 57) {
            PeripheralSetting peripheral;
            // The first payload byte selects the entry whose enabled flag, read as 0 or 1, equals
            // it. No match falls back to NO_USE, and an empty payload leaves it null.
            Byte head = ArraysKt.firstOrNull(payload);
            if (head != null) {
                byte index = head.byteValue();
                PeripheralSetting.Companion.getClass();
                Iterator entries = PeripheralSetting.entryList.iterator();
                Object match;
                while (true) {
                    if (!entries.hasNext()) {
                        match = null;
                        break;
                    }
                    match = entries.next();
                    // Only head values 0 or 1 can match, since enabled maps to 0 or 1.
                    if ((((PeripheralSetting) match).enabled ? 1 : 0) == index) {
                        break;
                    }
                }
                peripheral = (PeripheralSetting) match;
                if (peripheral == null) {
                    peripheral = PeripheralSetting.NO_USE;
                }
            } else {
                peripheral = null;
            }
            // which is the matched entry's flag, not the raw head byte. For example, head 5 falls
            // back to NO_USE and reports that entry's flag.
            Integer which = peripheral != null ? Integer.valueOf((peripheral.enabled ? 1 : 0) & 255) : null;
            Iterable rest = ArraysKt.drop(payload, 1);
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rest, 10));
            Iterator valueIter = rest.iterator();
            while (valueIter.hasNext()) {
                Number value = (Number) valueIter.next();
                // Values after the head are widened unsigned, so 0xFF becomes 255, not -1.
                values.add(Integer.valueOf(value.byteValue() & 255));
            }
            return new CapabilityInfo("PERIPHERAL", which, values, frame);
        }
        if (type != 65 && type != 67 && type != 69 && type != 71 && type != 73) {
            return new UnknownCommand(category & 255, type & 255, payload, frame);
        }
        VoiceGuidanceSetting guidance;
        // Same lookup as for peripherals: no match gives NO_USE, and an empty payload gives null.
        Byte head = ArraysKt.firstOrNull(payload);
        if (head != null) {
            byte index = head.byteValue();
            VoiceGuidanceSetting.Companion.getClass();
            Iterator entries = VoiceGuidanceSetting.entryList.iterator();
            Object match;
            while (true) {
                if (!entries.hasNext()) {
                    match = null;
                    break;
                }
                match = entries.next();
                if ((((VoiceGuidanceSetting) match).enabled ? 1 : 0) == index) {
                    break;
                }
            }
            guidance = (VoiceGuidanceSetting) match;
            if (guidance == null) {
                guidance = VoiceGuidanceSetting.NO_USE;
            }
        } else {
            guidance = null;
        }
        Integer which = guidance != null ? Integer.valueOf((guidance.enabled ? 1 : 0) & 255) : null;
        Iterable rest = ArraysKt.drop(payload, 1);
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rest, 10));
        Iterator valueIter = rest.iterator();
        while (valueIter.hasNext()) {
            Number value = (Number) valueIter.next();
            values.add(Integer.valueOf(value.byteValue() & 255));
        }
        return new CapabilityInfo("VOICE_GUIDANCE", which, values, frame);
    }
}
