package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.json.JsonEncoder;

/**
 * The serializer of a focus notification's parameters (its Companion gives it): the JSON of their
 * scope's template; parameters without one are written as an empty object.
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
        FocusScope scope = value == null ? null : ((FocusParams) value).scope;
        if (scope != null && scope.template != null && encoder instanceof JsonEncoder json) {
            json.encodeJsonElement(scope.template.toJson());
            return;
        }
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        decoder.beginStructure(descriptor).endStructure(descriptor);
        return new FocusParams();
    }
}
