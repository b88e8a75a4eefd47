/*
 * Serializes float arrays element by element with FloatSerializer, through AbstractShortCodec's
 * collection hooks. Decoding appends into a FloatArrayBuilder that can start from an existing
 * array, and encoding writes the first size floats with their indices. The shared INSTANCE uses
 * FloatSerializer.INSTANCE for elements.
 */
package unnamed;

public final class FloatArraySerializer extends AbstractShortCodec {
    public static final FloatArraySerializer INSTANCE = new FloatArraySerializer(FloatSerializer.INSTANCE);

    public FloatArraySerializer(BaseSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final int collectionSize(Object obj) {
        return ((float[]) obj).length;
    }

    @Override
    public final void readElement(CompositeDecoder decoder, int index, Object obj) {
        FloatArrayBuilder builder = (FloatArrayBuilder) obj;
        float value = decoder.decodeFloatElement(descriptor, index);
        // Capacity is ensured before the write so that the slot at position exists. Position then
        // advances by one, for example from 3 to 4 after storing at index 3.
        Counter.ensureCapacity(builder);
        int position = builder.position;
        builder.position = position + 1;
        builder.buffer[position] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        float[] array = (float[]) obj;
        FloatArrayBuilder builder = new FloatArrayBuilder();
        builder.buffer = array;
        // The builder takes the given array itself with position at its end, so decoded values are
        // appended after the existing ones.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new float[0];
    }

    @Override
    public final void writeContent(CompositeEncoder encoder, Object obj, int size) {
        float[] content = (float[]) obj;
        // Only indices 0 to size-1 are written, and a size above the array length throws
        // ArrayIndexOutOfBoundsException. encoder must be an ElementEncoder.
        for (int index = 0; index < size; index++) {
            float value = content[index];
            ElementEncoder elementEncoder = (ElementEncoder) encoder;
            elementEncoder.encodeElement(this.descriptor, index);
            elementEncoder.encodeFloat(value);
        }
    }
}
