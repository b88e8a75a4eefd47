package unnamed;

public final class SensorFrameParser implements FrameParser {
    public static final ProtocolTable UNKNOWN_KIND;
    public static final SensorFrameParser INSTANCE = new SensorFrameParser();
    static {
        ProtocolTable protocolTable;
        protocolTable = ProtocolTable.UNKNOWN;
        UNKNOWN_KIND = protocolTable;
    }

    @Override
    public final ProtocolTable getKind() {
        return UNKNOWN_KIND;
    }

    @Override
    public final ByteSerializable parse(byte[] bArr) {
        // Bytes 0 and 1 are read as unsigned values from 0 to 255. When nd.C0 yields null, that
        // value stays null.
        Byte C0 = nd.C0(0, bArr);
        Integer num = null;
        Integer valueOf = C0 != null ? Integer.valueOf(C0.byteValue() & 255) : null;
        Byte C02 = nd.C0(1, bArr);
        if (C02 != null) {
            num = Integer.valueOf(C02.byteValue() & 255);
        }
        // The bytes from index 2 onward are taken through nd.w0, and the full frame is kept
        // alongside them.
        return new UnknownCommand(valueOf, num, bp.I0(nd.w0(2, bArr)), bArr);
    }
}
