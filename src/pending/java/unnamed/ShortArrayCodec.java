/*
 * Serializer for short arrays wrapped in ShortArrayValue. It decodes into a growable
 * ShortArrayBuilder and encodes element by element. Each element goes through an inline coder
 * created for the inherited descriptor at that element's index.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ShortArrayCodec extends AbstractShortCodec {

    /**
     * Shared instance whose elements are handled by ShortElementCodec.
     */
    public static final ShortArrayCodec INSTANCE = new ShortArrayCodec(ShortElementCodec.INSTANCE);


    public ShortArrayCodec(qu0 elementSerializer) {
        super(elementSerializer);
    }


    @Override
    public final int collectionSize(Object obj) {
        return ((ShortArrayValue) obj).values.length;
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object builder) {
        ShortArrayBuilder builder2 = (ShortArrayBuilder) builder;
        short elementShort = decoder.inlineDecoder(this.descriptor, index).decodeShort();
        // Capacity is ensured before the write so that position indexes a valid slot. Position
        // then moves past the new element.
        ArrayBuilders.ensureExtraCapacity(builder2);
        builder2.buffer[builder2.position++] = elementShort;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] values = ((ShortArrayValue) obj).values;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        // The builder takes the value's array reference as its buffer, with position at its
        // length, before room for 10 is requested.
        builder.buffer = values;
        builder.position = values.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object emptyValue() {
        // The empty value wraps a zero-length array.
        short[] shortArray = new short[0];
        ShortArrayValue snapshot = new ShortArrayValue();
        snapshot.values = shortArray;
        VarHandle.storeStoreFence();
        return snapshot;
    }

    @Override
    public final void writeAll(ElementEncoder encoder, Object obj, int count) {
        short[] content = ((ShortArrayValue) obj).values;
        // Writes only the first count elements, so count must not exceed the array length. The
        // encoder is cast to StreamingEncoder for every element.
        for (int i = 0; i < count; i++) {
            Descriptor elementDescriptor = this.descriptor;
            ((StreamingEncoder) encoder).inlineEncoder(elementDescriptor, i).encodeShort(content[i]);
        }
    }
}
