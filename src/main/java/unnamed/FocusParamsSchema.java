package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serializer of a focus notification's parameters (its Companion gives it). Their scope keeps
 * no field that is written, so they are written as an empty object.
 */
public final class FocusParamsSchema implements BaseSerializer {
    public static final class Companion {
        private Companion() {
        }

        public static FocusParamsSchema serializer() {
            return INSTANCE;
        }
    }

    public static final FocusParamsSchema INSTANCE = new FocusParamsSchema();
    private final SerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("FocusParams", null, 0);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.beginStructure(descriptor).endStructure(descriptor);
        return new FocusParams();
    }
}
