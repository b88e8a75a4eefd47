/*
 * Converts CustomFocusTemplate objects to and from a kotlinx.serialization structure of 22
 * optional, nullable elements. A single descriptor, built once in the static block, names the
 * elements and fixes their indexes, and childSerializers, deserialize and serialize all address
 * elements by those indexes. Decoding gathers each element into a local and records which ones
 * appeared in an int bit mask. It then builds the object from a constructor for elements 0–10 and
 * field assignments for elements 11–21. Encoding passes the object to SerializerHelper.writeSelf
 * and then writes elements 11–21 itself, skipping nulls unless the encoder asks for defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

/**
 * Serializer for CustomFocusTemplate. The element index is shared by the descriptor,
 * childSerializers, deserialize and serialize, so all four must keep the same 0–21 order.
 */
public final class CustomFocusTemplateSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so it is already set when the block passes it to the
     * descriptor builder, because Java runs static initializers in source order.
     */
    public static final CustomFocusTemplateSerializer INSTANCE = new CustomFocusTemplateSerializer();
    /**
     * Assigned once in the static block and returned by getDescriptor; every encoder and decoder
     * call in this class passes this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and the count 22 fix the encoded form. Every element is added as
        // optional, so any key may be missing from the input.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.focus.template.CustomFocusTemplateV3", INSTANCE, 22);
        // The position of each addElement call is that element's index in the switch below and its
        // presence bit, 1 << index, in the mask.
        builder.addElement("ticker", true);
        // Index 1, bit 2; index 2 on the next line uses bit 4.
        builder.addElement("tickerPic", true);
        builder.addElement("tickerPicDark", true);
        builder.addElement("showSmallIcon", true);
        // Index 4, bit 16, the only element that childSerializers and deserialize treat as an Int.
        builder.addElement("timeout", true);
        builder.addElement("updatable", true);
        builder.addElement("enableFloat", true);
        builder.addElement("aodPic", true);
        builder.addElement("aodTitle", true);
        builder.addElement("reopen", true);
        // Index 10, bit 1024, the last element passed to the CustomFocusTemplate constructor in
        // deserialize.
        builder.addElement("filterWhenNoPermission", true);
        // Index 11, bit 2048, the first element that deserialize assigns as a field and the first
        // one serialize writes itself.
        builder.addElement("cancel", true);
        builder.addElement("isShowNotification", true);
        builder.addElement("islandFirstFloat", true);
        builder.addElement("hideDeco", true);
        builder.addElement("outEffectColor", true);
        builder.addElement("outEffectSrc", true);
        // Index 17, bit 131072, the only Long element.
        builder.addElement("sequence", true);
        builder.addElement("business", true);
        builder.addElement("notifyId", true);
        // Index 20, bit 1048576, the last String element.
        builder.addElement("orderId", true);
        // Index 21, bit 2097152, decoded with ContentExtrasSerializer into the param_island field.
        builder.addElement("param_island", true);
        // The builder itself serves as the descriptor and is stored only after all 22 elements
        // have been added.
        descriptor = builder;
    }

    /**
     * Must list one serializer per element in addElement order. Each is wrapped nullable, so an
     * explicit null in the input is accepted for every element.
     */
    @Override
    public final KSerializer[] childSerializers() {
        // One String serializer instance is reused for every nullable String slot in the array.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer tickerSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer tickerPicSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer tickerPicDarkSerializer = BuiltinSerializersKt.getNullable(stringSerializer);
        // One Boolean serializer instance is likewise shared by every Boolean slot.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // For example, index 4 (timeout) is Int, index 17 (sequence) is Long and index 21 uses
        // ContentExtrasSerializer; the rest are String or Boolean.
        return new KSerializer[]{tickerSerializer, tickerPicSerializer, tickerPicDarkSerializer, BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(ContentExtrasSerializer.INSTANCE)};
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1. A repeated
     * element is decoded again with the earlier value passed in.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        // Kept in a local and passed to every decoder call, so each index resolves against the
        // same element table.
        SerialDescriptor classDescriptor = descriptor;
        // The composite decoder returned here yields the element indexes, and it is paired with
        // the endStructure call after the loop.
        CompositeDecoder beginStructure = decoder.beginStructure(classDescriptor);
        // Every local starts as null, so an element the input never mentions stays null. The
        // locals are declared out of index order, but each switch case writes only its own local.
        Boolean isShowNotification = null;
        Boolean cancel = null;
        String reopen = null;
        Boolean filterWhenNoPermission = null;
        ContentExtras contentExtras = null;
        // Bit n is set once element n has been read. For example, reading only ticker and timeout
        // gives 1 | 16 = 17. The highest bit, 2097152, still fits in an int.
        int mask = 0;
        Boolean islandFirstFloat = null;

        Boolean hideDeco = null;
        String outEffectColor = null;
        String outEffectSrc = null;
        Long sequence = null;
        String business = null;
        String notifyId = null;
        String orderId = null;
        // Loop flag that stays true until the decoder reports -1.
        boolean decodeSequentially = true;
        String ticker = null;

        String tickerPic = null;
        String tickerPicDark = null;
        Boolean showSmallIcon = null;
        Integer timeout = null;
        Boolean updatable = null;
        Boolean enableFloat = null;
        String aodPic = null;
        String aodTitle = null;
        while (decodeSequentially) {
            // The decoder chooses the order, so elements may arrive in any sequence, and the
            // switch dispatches each one by its index.
            int decodeElementIndex = beginStructure.decodeElementIndex(classDescriptor);
            switch (decodeElementIndex) {
                // -1 marks the end of the structure and ends the loop.
                case -1:
                    decodeSequentially = false;
                    break;
                case 0:
                    // The serializer and cast in each case must match the same index in
                    // childSerializers; here index 0 is a nullable String.
                    ticker = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 0, StringSerializer.INSTANCE, ticker);
                    mask |= 1;
                    break;
                case 1:
                    tickerPic = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 1, StringSerializer.INSTANCE, tickerPic);
                    mask |= 2;
                    break;
                case 2:
                    tickerPicDark = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 2, StringSerializer.INSTANCE, tickerPicDark);
                    mask |= 4;
                    break;
                case 3:
                    showSmallIcon = (Boolean) beginStructure.decodeNullableSerializableElement(classDescriptor, 3, BooleanSerializer.INSTANCE, showSmallIcon);
                    mask |= 8;
                    break;
                case 4:
                    // Kept as a boxed Integer so that null can stand for both an absent key and an
                    // explicit null.
                    timeout = (Integer) beginStructure.decodeNullableSerializableElement(classDescriptor, 4, IntSerializer.INSTANCE, timeout);
                    mask |= 16;
                    break;
                case 5:
                    updatable = (Boolean) beginStructure.decodeNullableSerializableElement(classDescriptor, 5, BooleanSerializer.INSTANCE, updatable);
                    mask |= 32;
                    break;
                case 6:
                    enableFloat = (Boolean) beginStructure.decodeNullableSerializableElement(classDescriptor, 6, BooleanSerializer.INSTANCE, enableFloat);
                    mask |= 64;
                    break;
                case 7:
                    aodPic = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 7, StringSerializer.INSTANCE, aodPic);
                    mask |= 128;
                    break;
                case 8:
                    aodTitle = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 8, StringSerializer.INSTANCE, aodTitle);
                    mask |= 256;
                    break;
                case 9:
                    // Index 9, bit 512, a String even though the neighbouring flags are Boolean.
                    reopen = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 9, StringSerializer.INSTANCE, reopen);
                    mask |= 512;
                    break;
                case 10:
                    filterWhenNoPermission = (Boolean) beginStructure.decodeNullableSerializableElement(classDescriptor, 10, BooleanSerializer.INSTANCE, filterWhenNoPermission);
                    mask |= 1024;
                    break;
                case 11:
                    cancel = (Boolean) beginStructure.decodeNullableSerializableElement(classDescriptor, 11, BooleanSerializer.INSTANCE, cancel);
                    mask |= 2048;
                    break;
                case 12:
                    isShowNotification = (Boolean) beginStructure.decodeNullableSerializableElement(classDescriptor, 12, BooleanSerializer.INSTANCE, isShowNotification);
                    mask |= 4096;
                    break;
                case 13:
                    islandFirstFloat = (Boolean) beginStructure.decodeNullableSerializableElement(classDescriptor, 13, BooleanSerializer.INSTANCE, islandFirstFloat);
                    mask |= 8192;
                    break;
                case 14:
                    hideDeco = (Boolean) beginStructure.decodeNullableSerializableElement(classDescriptor, 14, BooleanSerializer.INSTANCE, hideDeco);
                    mask |= 16384;
                    break;
                case 15:
                    outEffectColor = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 15, StringSerializer.INSTANCE, outEffectColor);
                    mask |= 32768;
                    break;
                case 16:
                    outEffectSrc = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 16, StringSerializer.INSTANCE, outEffectSrc);
                    mask |= 65536;
                    break;
                case 17:
                    // Decoded with LongSerializer; 131072 is 1 << 17.
                    sequence = (Long) beginStructure.decodeNullableSerializableElement(classDescriptor, 17, LongSerializer.INSTANCE, sequence);
                    mask |= 131072;
                    break;
                case 18:
                    business = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 18, StringSerializer.INSTANCE, business);
                    mask |= 262144;
                    break;
                case 19:
                    notifyId = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 19, StringSerializer.INSTANCE, notifyId);
                    mask |= 524288;
                    break;
                case 20:
                    orderId = (String) beginStructure.decodeNullableSerializableElement(classDescriptor, 20, StringSerializer.INSTANCE, orderId);
                    mask |= 1048576;
                    break;
                case 21:
                    // Read into the local contentExtras but stored in the param_island field after
                    // construction.
                    contentExtras = (ContentExtras) beginStructure.decodeNullableSerializableElement(classDescriptor, 21, ContentExtrasSerializer.INSTANCE, contentExtras);
                    mask |= 2097152;
                    break;
                // Any index outside 0–21 is handed to Assertions.failUnknownIndex; null is returned
                // only if that call returns.
                default:
                    Assertions.failUnknownIndex(decodeElementIndex);
                    return null;
            }
        }
        // The structure is closed before the object is built, after every element has been
        // consumed.
        beginStructure.endStructure(classDescriptor);
        // The constructor takes the mask plus elements 0–10; elements 11–21 are assigned as fields
        // below.
        CustomFocusTemplate customFocusTemplate = new CustomFocusTemplate(mask, ticker, tickerPic, tickerPicDark, showSmallIcon, timeout, updatable, enableFloat, aodPic, aodTitle, reopen, filterWhenNoPermission);
        // Each missing element is set to null, so an omitted key and an explicit null end up the
        // same.
        if ((mask & 2048) == 0) {
            customFocusTemplate.cancel = null;
        } else {
            customFocusTemplate.cancel = cancel;
        }
        // Bit 4096 is element 12, isShowNotification.
        if ((mask & 4096) == 0) {
            customFocusTemplate.isShowNotification = null;
        } else {
            customFocusTemplate.isShowNotification = isShowNotification;
        }
        // Bit 8192 is element 13, islandFirstFloat.
        if ((mask & 8192) == 0) {
            customFocusTemplate.islandFirstFloat = null;
        } else {
            customFocusTemplate.islandFirstFloat = islandFirstFloat;
        }
        // Bit 16384 is element 14, hideDeco.
        if ((mask & 16384) == 0) {
            customFocusTemplate.hideDeco = null;
        } else {
            customFocusTemplate.hideDeco = hideDeco;
        }
        // Bit 32768 is element 15, outEffectColor.
        if ((mask & 32768) == 0) {
            customFocusTemplate.outEffectColor = null;
        } else {
            customFocusTemplate.outEffectColor = outEffectColor;
        }
        // The operands are written in the other order, but this is the same bit test, for element
        // 16, outEffectSrc.
        if ((65536 & mask) == 0) {
            customFocusTemplate.outEffectSrc = null;
        } else {
            customFocusTemplate.outEffectSrc = outEffectSrc;
        }
        // Bit 131072 is element 17, the Long sequence.
        if ((mask & 131072) == 0) {
            customFocusTemplate.sequence = null;
        } else {
            customFocusTemplate.sequence = sequence;
        }
        // Bit 262144 is element 18, business.
        if ((mask & 262144) == 0) {
            customFocusTemplate.business = null;
        } else {
            customFocusTemplate.business = business;
        }
        // Bit 524288 is element 19, notifyId.
        if ((mask & 524288) == 0) {
            customFocusTemplate.notifyId = null;
        } else {
            customFocusTemplate.notifyId = notifyId;
        }
        // Bit 1048576 is element 20, orderId.
        if ((mask & 1048576) == 0) {
            customFocusTemplate.orderId = null;
        } else {
            customFocusTemplate.orderId = orderId;
        }
        // Bit 2097152 guards element 21, whose decoded ContentExtras goes into param_island.
        if ((mask & 2097152) == 0) {
            customFocusTemplate.param_island = null;
        } else {
            customFocusTemplate.param_island = contentExtras;
        }
        // Fields 11–21 are now either the decoded value or null, and fields 0–10 hold whatever the
        // constructor derived from its arguments and the mask.
        return customFocusTemplate;
    }

    /**
     * Returns the static descriptor, the same object that the other methods in this class use.
     */
    @Override
    public final SerialDescriptor getDescriptor() {
        // Callers use this to learn the 22 element names and that every element is optional.
        return descriptor;
    }

    /**
     * The type has no type parameters, so the array is empty.
     */
    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returned as a shared empty array.
        return ComposeComponents.EMPTY_ARRAY;
    }

    /**
     * After writeSelf, this method writes only elements 11–21. A cast failure throws
     * ClassCastException if obj is not a CustomFocusTemplate.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Elements 11–20 are copied into locals before the structure is opened; element 21,
        // param_island, is read straight from the object when it is written.
        CustomFocusTemplate value = (CustomFocusTemplate) obj;
        String orderId = value.orderId;
        String notifyId = value.notifyId;
        String business = value.business;
        Long sequence = value.sequence;
        String outEffectSrc = value.outEffectSrc;
        String outEffectColor = value.outEffectColor;
        Boolean hideDeco = value.hideDeco;
        Boolean islandFirstFloat = value.islandFirstFloat;
        Boolean isShowNotification = value.isShowNotification;
        Boolean cancel = value.cancel;
        SerialDescriptor classDescriptor = descriptor;
        // Opens the composite encoder, and writeSelf and every element write below go into this
        // one structure.
        CompositeEncoder beginStructure = encoder.beginStructure(classDescriptor);
        // Receives the value, the composite encoder and the descriptor before elements 11–21 are
        // written, so anything it writes comes before them.
        SerializerHelper.writeSelf(value, beginStructure, classDescriptor);
        // A null element is skipped unless the encoder asks for defaults. Decoding turns a skipped
        // element back into null, so a round trip keeps it.
        if (beginStructure.shouldEncodeDefaults() || cancel != null) {
            // Index 11 with BooleanSerializer must match case 11 in deserialize, or a round trip
            // would read the value back with the wrong type.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 11, BooleanSerializer.INSTANCE, cancel);
        }
        if (beginStructure.shouldEncodeDefaults() || isShowNotification != null) {
            // Element 12 is written only when it is non-null or defaults are requested.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 12, BooleanSerializer.INSTANCE, isShowNotification);
        }
        if (beginStructure.shouldEncodeDefaults() || islandFirstFloat != null) {
            // Element 13, islandFirstFloat, follows the same null-skipping rule.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 13, BooleanSerializer.INSTANCE, islandFirstFloat);
        }
        if (beginStructure.shouldEncodeDefaults() || hideDeco != null) {
            // Element 14, hideDeco, is a nullable Boolean like the three above.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 14, BooleanSerializer.INSTANCE, hideDeco);
        }
        if (beginStructure.shouldEncodeDefaults() || outEffectColor != null) {
            // Element 15 is the first String written here, using StringSerializer.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 15, StringSerializer.INSTANCE, outEffectColor);
        }
        if (beginStructure.shouldEncodeDefaults() || outEffectSrc != null) {
            // Element 16, outEffectSrc, is also a String.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 16, StringSerializer.INSTANCE, outEffectSrc);
        }
        if (beginStructure.shouldEncodeDefaults() || sequence != null) {
            // Element 17 uses LongSerializer, matching case 17 in deserialize and entry 17 of
            // childSerializers.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 17, LongSerializer.INSTANCE, sequence);
        }
        if (beginStructure.shouldEncodeDefaults() || business != null) {
            // Element 18, business, is a String again.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 18, StringSerializer.INSTANCE, business);
        }
        if (beginStructure.shouldEncodeDefaults() || notifyId != null) {
            // Element 19, notifyId, is a String.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 19, StringSerializer.INSTANCE, notifyId);
        }
        if (beginStructure.shouldEncodeDefaults() || orderId != null) {
            // Element 20, orderId, is the last String element.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 20, StringSerializer.INSTANCE, orderId);
        }
        if (beginStructure.shouldEncodeDefaults() || value.param_island != null) {
            // Element 21 is written with ContentExtrasSerializer, the same serializer that
            // deserialize uses for index 21.
            beginStructure.encodeNullableSerializableElement(classDescriptor, 21, ContentExtrasSerializer.INSTANCE, value.param_island);
        }
        // Closes the structure; it must come after the last element is written.
        beginStructure.endStructure(classDescriptor);
    }
}
