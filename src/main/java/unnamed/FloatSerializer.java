/*
 * Serializes a float as a primitive value under the descriptor name kotlin.Float, reading and
 * writing it directly through the decoder's and encoder's float methods.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
  public static final FloatSerializer INSTANCE = new FloatSerializer();
  public static final PrimitiveDescriptor descriptor =
          new PrimitiveDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeFloat();
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        // Accepts any Number and narrows it with floatValue, so a Double argument loses precision.
        encoder.encodeFloat(((Number) o).floatValue());
    }
}
