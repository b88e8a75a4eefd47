/*
 * Encodes each child with the shared encoder, collects the integers they return and writes them
 * flattened as bytes; that write's result becomes the last varint, which stays 0 when children is
 * null. It then sets schema 3, writes both varints, resets the encoder to its current mark and
 * returns that mark.
 */
package unnamed;

import kotlinx.serialization.encoding.Encoder;
import java.util.ArrayList;
import java.util.List;

public final class ListEncoder extends BaseEncoder {
    public List<Encodable> children;

    @Override
    public final int encode(final Encoder encoder) {
        int packetMark = 0;
        final List<Encodable> childList = children;
        if (childList != null) {
            final List<Integer> packetMarks = new ArrayList<>(CollectionUtils2.capacityFor(childList, 10));
            for (Encodable enc : childList) {
                packetMarks.add(enc.encode(encoder));
            }
            packetMark = encoder.writeBytes(CollectionUtils.flatten(packetMarks));
        }

        encoder.setSchema(3);
        encoder.writeVarint(2, 0);
        encoder.writeVarint(0, packetMark);

        packetMark = encoder.mark();
        encoder.resetTo(packetMark);

        return packetMark;
    }
}
