/*
 * Serializes int arrays element by element through kotlinx.serialization, with
 * IntElementSerializer handling the elements. Decoding fills an IntArrayBuilder: toBuilder adopts
 * an existing array as the buffer with size set to its length, and readElement appends each
 * decoded int at the current size. Encoding writes the first i entries, each with its index.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;

public final class IntArraySerializer extends AbstractShortCodec {
    public static final IntArraySerializer INSTANCE = new IntArraySerializer(IntElementSerializer.INSTANCE);

    public IntArraySerializer(BaseSerializer baseSerializer) {
        super(baseSerializer);
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((int[]) obj).length;
    }

    @Override
    public final void readElement(ElementReader reader, int i, Object obj) {
        IntArrayBuilder builder = (IntArrayBuilder) obj;
        int element = reader.decodeIntElement(descriptor, i);
        Counter.increment(builder);
        int[] data = builder.buffer;
        // The old size is the slot that gets written before size grows by one; e.g. size 3 stores
        // the int at buffer[3] and leaves size at 4.
        int size = builder.size;
        builder.size = size + 1;
        data[size] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] iArr = (int[]) obj;
        IntArrayBuilder builder = new IntArrayBuilder();
        builder.buffer = iArr;
        builder.size = iArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final void writeContent(Encoder encoder, Object obj, int i) {
        int[] array = (int[]) obj;
        for (int j = 0; j < i; j++) {
            int element = array[j];
            ElementEncoder compositeEncoder = (ElementEncoder) encoder;
            compositeEncoder.encodeIntElement(j, element, descriptor);
        }
    }
}
