package unnamed;

/**
 * Serializer for the "kotlin.Float" primitive; serialize takes any Number and narrows it, so a
 * Double 0.1 is written as 0.1f.
 */
public final class FloatSerializer implements BaseSerializer {
  public static final FloatSerializer INSTANCE = new FloatSerializer();
  public static final PrimitiveDescriptor descriptor =
          new PrimitiveDescriptor("kotlin.Float", ProtocolTag.FLOAT);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.readFloat();
    }

    @Override
    public final ClassDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object o) {
        encoder.encodeFloat(((Number) o).floatValue());
    }
}
