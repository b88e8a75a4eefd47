package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Serializer for CloudGraphQlError, with one nullable element, message, at index 0.
 */
public final class CloudGraphQlErrorSerializer implements SerializerWithChildren {

    public static final CloudGraphQlErrorSerializer INSTANCE = new CloudGraphQlErrorSerializer();
    private static final ClassDescriptor descriptor;

    static {
        GeneratedDescriptor pv = new GeneratedDescriptor(
                "dev.ixderen.config.CloudModelInfoNetwork.CloudGraphQlError",
                INSTANCE, 1);
        pv.addElement("message", true);
        descriptor = pv;
    }

    @Override
    public final BaseSerializer[] childSerializers() {
        return new BaseSerializer[]{
                BlendModeFormatter.nullable(yi2.a)
        };
    }

    @Override
    public final ClassDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        ClassDescriptor descriptor2 = descriptor;
        CompositeInput compositeInput = decoder.readElement(descriptor2);
        boolean z = true;
        String str = null;
        int i = 0;

        while (z) {
            // -1 ends the object. Any index other than 0 is reported through unknownIndex and
            // yields null.
            int decodeIndex = compositeInput.decodeIndex(descriptor2);
            if (decodeIndex == -1) {
                z = false;
            } else if (decodeIndex != 0) {
                Assertions.failUnknownIndex(decodeIndex);
                return null;
            } else {
                str = (String) compositeInput.decodeNullableElement(descriptor2, 0, yi2.a, str);
                // Marks message as seen, so a missing one becomes null.
                i = 1;
            }
        }
        compositeInput.endStructure(descriptor2);

        CloudGraphQlError error = new CloudGraphQlError();

        if (i == 0) {
            error.message = null;
        } else {
            error.message = str;
        }
        // Publishes message before the object is handed on.
        VarHandle.storeStoreFence();
        return error;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        String str = ((CloudGraphQlError) obj).message;
        ClassDescriptor descriptor = CloudGraphQlErrorSerializer.descriptor;
        CompositeOutput compositeOutput = encoder.beginStructure(descriptor);
        // A null message is written only when shouldEncode asks for it; otherwise it is left out.
        if (compositeOutput.shouldEncode() || str != null) {
            compositeOutput.encodeNullableElement(descriptor, 0, yi2.a, str);
        }
        compositeOutput.endStructure(descriptor);
    }
}
