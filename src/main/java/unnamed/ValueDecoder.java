/*
 * Decoder extension declaring typed reads for primitives, strings, enum elements, inline values
 * and nulls; decodeAs passes this decoder to the given serializer's deserialize and returns its
 * result.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueDecoder extends Decoder {
    boolean readBoolean();
    byte readByte();
    short readShort();
    int readInt();
    long readLong();
    float readFloat();
    double readDouble();
    char readChar();
    String readString();
    kotlinx.serialization.encoding.CompositeDecoder readElement(SerialDescriptor enumDescriptor);
    ValueDecoder decodeInline(SerialDescriptor descriptor);
    boolean readNull();

    default Object decodeAs(BaseSerializer variants) {
        return variants.deserialize(this);
    }
}
