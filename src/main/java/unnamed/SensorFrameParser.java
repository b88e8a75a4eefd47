package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SensorFrameParser implements CodecCommands {
    public static final ProtocolTable UNKNOWN_KIND;
    public static final SensorFrameParser INSTANCE = new SensorFrameParser();
    static {
        ProtocolTable protocolTable;
        protocolTable = ProtocolTable.UNKNOWN;
        UNKNOWN_KIND = protocolTable;
    }

    @Override
    public final ProtocolTable getTable() {
        return UNKNOWN_KIND;
    }

    @Override
    public final ByteSerializable parse(byte[] bArr) {
        // Bytes 0 and 1 are read as unsigned values from 0 to 255. A missing byte leaves that
        // value null.
        Byte C0 = ArraysKt.getOrNull(bArr, 0);
        Integer num = null;
        Integer valueOf = C0 != null ? Integer.valueOf(C0.byteValue() & 255) : null;
        Byte C02 = ArraysKt.getOrNull(bArr, 1);
        if (C02 != null) {
            num = Integer.valueOf(C02.byteValue() & 255);
        }
        // The bytes from index 2 onward are taken as the payload, and the full frame is kept
        // alongside them.
        return new UnknownCommand(valueOf, num, CollectionsKt.toByteArray(ArraysKt.drop(bArr, 2)), bArr);
    }
}
