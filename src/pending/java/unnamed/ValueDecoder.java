package unnamed;

public interface ValueDecoder {
    boolean readBoolean();
    byte readByte();
    short readShort();
    int readInt();
    long readLong();
    float readFloat();
    double readDouble();
    char readChar();
    String readString();
    DecodedElement readElement(ClassDescriptor enumDescriptor);
    ValueDecoder decodeInline(ClassDescriptor descriptor);
    boolean readNull();

    /**
     * Hands this decoder to the serializer, which reads its value through the methods above.
     */
    default Object decodeAs(BaseSerializer variants) {
        return variants.deserialize(this);
    }
}
