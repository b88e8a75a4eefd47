package unnamed;

public final class ByteSerializer implements BaseSerializer {
    public static final ByteSerializer INSTANCE = new ByteSerializer();
    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Byte", ProtocolTag.BYTE);

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return Byte.valueOf(decoder.readByte());
    }

    @Override
    public ClassDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed with byteValue, so out-of-range values wrap; for
        // example, 300 becomes 44.
        encoder.encodeByte(((Number) obj).byteValue());
    }
}
