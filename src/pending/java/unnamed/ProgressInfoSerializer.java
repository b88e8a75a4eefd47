/*
 * Converts ProgressInfo objects to and from kotlinx.serialization formats as an eight-element
 * structure of one nullable Integer and seven nullable Strings. A single descriptor built in the
 * static block names the elements, and childSerializers, deserialize and serialize all address
 * them by the same index. deserialize reads elements in whatever order the decoder reports them
 * and records which ones arrived in a bit mask. It then builds a ProgressInfo from that mask.
 * serialize writes the fields in index order and leaves out nulls unless the encoder asks for
 * defaults.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;

public final class ProgressInfoSerializer implements GeneratedSerializer {
    /**
     * Java runs static initializers in textual order, so this is assigned before the static block
     * runs and the descriptor receives a non-null serializer reference.
     */
    public static final ProgressInfoSerializer INSTANCE = new ProgressInfoSerializer();
    /**
     * Built once and shared by every method, and getDescriptor returns this same object.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Eight elements, all marked optional so input may leave any of them out. Index i here is
        // bit 1 << i in deserialize and slot i in childSerializers, so the three must stay in the
        // same order.
        PluginGeneratedSerialDescriptor n = new PluginGeneratedSerialDescriptor("com.xzakota.hyper.notification.focus.model.ProgressInfo", INSTANCE, 8);
        // Element 0 is the only Integer element, and elements 1 to 7 are Strings.
        n.addElement("progress", true);
        n.addElement("colorProgress", true);
        n.addElement("colorProgressEnd", true);
        n.addElement("picForward", true);
        n.addElement("picMiddle", true);
        n.addElement("picMiddleUnselected", true);
        n.addElement("picEnd", true);
        n.addElement("picEndUnselected", true);
        descriptor = n;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The length must equal the descriptor's element count of 8, with one serializer for each
        // element index.
        KSerializer[] ss = new KSerializer[8];
        // Slot 0 is the Integer progress. Slots 1 to 7 are the nullable String fields, in
        // descriptor order.
        ss[0] = SerializerHelpers.nullable(IntSerializer.INSTANCE);
        for (int i = 1; i < 8; ++i) {
            ss[i] = SerializerHelpers.nullable(StringSerializer.INSTANCE);
        }
        return ss;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ProgressInfo takes no type parameters, so there are no serializers to supply here.
        return ComposeComponents.EMPTY_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor cds = descriptor;
        // Opened here and closed by endStructure once the loop ends normally.
        CompositeDecoder compositeDeco = decoder.beginStructure(cds);
        // Bit i of deci is set once element i has been read
        int deci = 0;
        // Stays true until the decoder reports -1.
        boolean dec = true;
        Integer progress = null;
        String colorProgress = null;
        String colorProgressEnd = null;
        String picForward = null;
        String picMiddle = null;
        String picMiddleUnselected = null;
        String picEnd = null;
        String picEndUnselected = null;

        while (dec) {
            // A value of -1 means no more elements. The same index may come more than once, and
            // the value read last replaces the earlier one.
            int index = compositeDeco.decodeElementIndex(cds);
            switch (index) {
                case -1:
                    dec = false;
                    break;
                case 0:
                    // This is the same as 1 << 0. The later cases compute the bit from the index,
                    // so index 3 sets 1 << 3, which is 8.
                    deci |= 1;
                    // The value already held is passed back in as the previous value for this
                    // element.
                    progress = (Integer) compositeDeco.decodeNullableSerializableElement(cds, 0, IntSerializer.INSTANCE, progress);
                    break;
                case 1:
                    deci |= 1 << index;
                    colorProgress = (String) compositeDeco.decodeNullableSerializableElement(cds, 1, StringSerializer.INSTANCE, colorProgress);
                    break;
                case 2:
                    deci |= 1 << index;
                    colorProgressEnd = (String) compositeDeco.decodeNullableSerializableElement(cds, 2, StringSerializer.INSTANCE, colorProgressEnd);
                    break;
                case 3:
                    deci |= 1 << index;
                    picForward = (String) compositeDeco.decodeNullableSerializableElement(cds, 3, StringSerializer.INSTANCE, picForward);
                    break;
                case 4:
                    deci |= 1 << index;
                    picMiddle = (String) compositeDeco.decodeNullableSerializableElement(cds, 4, StringSerializer.INSTANCE, picMiddle);
                    break;
                case 5:
                    deci |= 1 << index;
                    picMiddleUnselected = (String) compositeDeco.decodeNullableSerializableElement(cds, 5, StringSerializer.INSTANCE, picMiddleUnselected);
                    break;
                case 6:
                    deci |= 1 << index;
                    picEnd = (String) compositeDeco.decodeNullableSerializableElement(cds, 6, StringSerializer.INSTANCE, picEnd);
                    break;
                case 7:
                    deci |= 1 << index;
                    picEndUnselected = (String) compositeDeco.decodeNullableSerializableElement(cds, 7, StringSerializer.INSTANCE, picEndUnselected);
                    break;
                // Any index above 7 stops decoding at once and returns null, and endStructure is
                // not called.
                default:
                    // The unexpected index is passed to the logger before the early return.
                    Logger.unexpectedIndex(index);
                    return null;
            }
        }

        // Every element that never appeared ends as null. For example, if only picEnd (index 6)
        // arrived, then deci is 64 and the other seven fields stay null.
        compositeDeco.endStructure(cds);
        // A set bit copies the decoded value, and that value can itself be null when the input
        // held an explicit null. So afterwards a null field does not show whether the element was
        // absent or was given as null. For example, a deci of 3 copies only progress and
        // colorProgress.
        ProgressInfo progressInfo = new ProgressInfo();
        if ((deci & 1) == 0) {
            progressInfo.progress = null;
        } else {
            progressInfo.progress = progress;
        }

        if ((deci & 2) == 0) {
            progressInfo.colorProgress = null;
        } else {
            progressInfo.colorProgress = colorProgress;
        }

        if ((deci & 4) == 0) {
            progressInfo.colorProgressEnd = null;
        } else {
            progressInfo.colorProgressEnd = colorProgressEnd;
        }

        if ((deci & 8) == 0) {
            progressInfo.picForward = null;
        } else {
            progressInfo.picForward = picForward;
        }

        if ((deci & 16) == 0) {
            progressInfo.picMiddle = null;
        } else {
            progressInfo.picMiddle = picMiddle;
        }

        if ((deci & 32) == 0) {
            progressInfo.picMiddleUnselected = null;
        } else {
            progressInfo.picMiddleUnselected = picMiddleUnselected;
        }

        if ((deci & 64) == 0) {
            progressInfo.picEnd = null;
        } else {
            progressInfo.picEnd = picEnd;
        }

        if ((deci & 128) == 0) {
            progressInfo.picEndUnselected = null;
        } else {
            progressInfo.picEndUnselected = picEndUnselected;
        }

        // This is returned whether or not any element arrived, so an empty input gives a
        // ProgressInfo with all eight fields null.
        return progressInfo;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // This is the instance built in the static block, so every caller sees the same element
        // names and order.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An argument of any other type makes this cast throw ClassCastException before anything
        // is written.
        ProgressInfo objx = (ProgressInfo) obj;
        // Six String fields are copied to locals here, while progress and colorProgress are read
        // straight from objx below.
        String picEndUnselected = objx.picEndUnselected;
        String picEnd = objx.picEnd;
        String picMiddleUnselected = objx.picMiddleUnselected;
        String picMiddle = objx.picMiddle;
        String picForward = objx.picForward;
        String colorProgressEnd = objx.colorProgressEnd;
        SerialDescriptor cds = descriptor;
        // The elements are then written in index order from 0 to 7, matching the descriptor.
        CompositeEncoder compEnco = encoder.beginStructure(cds);
        // Null elements are skipped unless defaults have to be written
        if (!compEnco.shouldEncodeElementDefault() && objx.progress == null) {
        } else {

            // When defaults are requested, a null progress is still written, as an explicit null.
            compEnco.encodeNullableSerializableElement(cds, 0, IntSerializer.INSTANCE, objx.progress);
        }

        if (!compEnco.shouldEncodeElementDefault() && objx.colorProgress == null) {
        } else {

            compEnco.encodeNullableSerializableElement(cds, 1, StringSerializer.INSTANCE, objx.colorProgress);
        }

        if (!compEnco.shouldEncodeElementDefault() && colorProgressEnd == null) {
        } else {

            compEnco.encodeNullableSerializableElement(cds, 2, StringSerializer.INSTANCE, colorProgressEnd);
        }

        if (!compEnco.shouldEncodeElementDefault() && picForward == null) {
        } else {

            compEnco.encodeNullableSerializableElement(cds, 3, StringSerializer.INSTANCE, picForward);
        }

        if (!compEnco.shouldEncodeElementDefault() && picMiddle == null) {
        } else {

            compEnco.encodeNullableSerializableElement(cds, 4, StringSerializer.INSTANCE, picMiddle);
        }

        if (!compEnco.shouldEncodeElementDefault() && picMiddleUnselected == null) {
        } else {

            compEnco.encodeNullableSerializableElement(cds, 5, StringSerializer.INSTANCE, picMiddleUnselected);
        }

        if (!compEnco.shouldEncodeElementDefault() && picEnd == null) {
        } else {

            compEnco.encodeNullableSerializableElement(cds, 6, StringSerializer.INSTANCE, picEnd);
        }

        // picEndUnselected has index 7, so whenever it is written it is the last element of the
        // output.
        if (!compEnco.shouldEncodeElementDefault() && picEndUnselected == null) {
        } else {

            compEnco.encodeNullableSerializableElement(cds, 7, StringSerializer.INSTANCE, picEndUnselected);
        }

        // Closes the structure opened above, and it runs no matter how many elements were skipped.
        compEnco.endStructure(cds);
    }
}
