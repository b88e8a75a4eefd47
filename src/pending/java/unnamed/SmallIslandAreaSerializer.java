/*
 * kotlinx.serialization serializer for SmallIslandArea, with two optional nullable elements,
 * picInfo and combinePicInfo, described by one static descriptor. Decoding loops over element
 * indexes, records each element it sees in a bit mask, and builds the object after the structure
 * ends. Encoding writes each element only when it is non-null or the encoder asks for all
 * elements.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.KSerializer;

public final class SmallIslandAreaSerializer implements SerializerWithChildren {
    public static final SmallIslandAreaSerializer INSTANCE = new SmallIslandAreaSerializer();
    /**
     * Built once in the static block below. That block passes INSTANCE to the descriptor, and
     * INSTANCE is already set because it is declared first.
     */
    private static final ClassDescriptor descriptor;

    static {
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.example.hyper.notification.island.model.SmallIslandArea", INSTANCE, 2);
        // The true flag marks each element optional, so the input may omit it.
        generatedDescriptor.addElement("picInfo", true);
        generatedDescriptor.addElement("combinePicInfo", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final ClassDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indexes: 0 for picInfo, 1 for combinePicInfo.
        return new KSerializer[]{BlendModeFormatter.nullable(PicInfoSerializer.INSTANCE), BlendModeFormatter.nullable(SlotHolderSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return ComposeComponents.EMPTY_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        ClassDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Bit 0 is set when picInfo is decoded and bit 1 when combinePicInfo is. For input holding
        // only combinePicInfo, i ends at 2.
        int i = 0;
        PicInfo picInfo = null;
        SlotHolder slotHolder = null;
        boolean z = true;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
            // Index -1 marks the end of the structure and stops the loop.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                // The earlier value is passed in, so a repeated element is decoded with the
                // previous result available.
                picInfo = (PicInfo) beginStructure.decodeNullableSerializableElement(descriptor2, 0, PicInfoSerializer.INSTANCE, picInfo);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                slotHolder = (SlotHolder) beginStructure.decodeNullableSerializableElement(descriptor2, 1, SlotHolderSerializer.INSTANCE, slotHolder);
                i |= 2;
            } else {
                // Any other index goes to failUnknownIndex; the null return is reached only if
                // that call returns.
                Assertions.failUnknownIndex(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(descriptor2);
        SmallIslandArea smallIslandArea = new SmallIslandArea();
        // An element absent from the input stays null.
        if ((i & 1) == 0) {
            picInfo = null;
        }
        smallIslandArea.picInfo = picInfo;
        if ((i & 2) == 0) {
            slotHolder = null;
        }
        smallIslandArea.combinePicInfo = slotHolder;
        return smallIslandArea;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SmallIslandArea smallIslandArea = (SmallIslandArea) obj;
        SlotHolder slotHolder = smallIslandArea.combinePicInfo;
        ClassDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        if (beginStructure.shouldEncodeAll() || smallIslandArea.picInfo != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 0, PicInfoSerializer.INSTANCE, smallIslandArea.picInfo);
        }
        if (beginStructure.shouldEncodeAll() || slotHolder != null) {
            beginStructure.encodeNullableSerializableElement(descriptor2, 1, SlotHolderSerializer.INSTANCE, slotHolder);
        }
        beginStructure.endStructure(descriptor2);
    }
}
