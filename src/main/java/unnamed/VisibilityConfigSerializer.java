/*
 * Reads and writes a VisibilityConfig of 18 settings with kotlinx.serialization, using a
 * descriptor built once in the static block. Elements 0, 1 and 14 to 17 are booleans that default
 * to true; elements 2 to 13 are VisibilityLevel values that default to DETAIL. deserialize sets a
 * bit in bindMask for each element it meets and fills every absent element with its default.
 * serialize leaves out any value equal to its default unless the format asks for defaults, so a
 * round trip returns the same values. The element index links the descriptor, childSerializers,
 * the decode cases and the encode calls.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class VisibilityConfigSerializer implements GeneratedSerializer {

    /**
     * Declared before the static block, so it is already set when that block passes it to the
     * descriptor; static initializers run in textual order.
     */
    public static final VisibilityConfigSerializer INSTANCE = new VisibilityConfigSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 18 sizes the descriptor and must equal the number of addElement calls. Adding
        // a setting means updating every index-based branch in this class.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("dev.ixderen.config.VisibilityConfig", INSTANCE, 18);
        // The true argument marks each element optional, so input may omit it and deserialize
        // supplies the default.
        builder.addElement("bluetoothBadge", true);
        builder.addElement("detailBadge", true);
        builder.addElement("speakToChat", true);
        builder.addElement("eq", true);
        builder.addElement("playback", true);
        builder.addElement("safeListening", true);
        builder.addElement("connectionQuality", true);
        builder.addElement("dsee", true);
        builder.addElement("ldac", true);
        builder.addElement("leAudioCard", true);
        builder.addElement("leAudioToggle", true);
        builder.addElement("gestures", true);
        builder.addElement("multipoint", true);
        builder.addElement("firmware", true);
        builder.addElement("leaRestrictedConnectionQuality", true);
        builder.addElement("leaRestrictedLdac", true);
        builder.addElement("leaRestrictedMultipoint", true);
        builder.addElement("leaRestrictedQuickAccess", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position i gives the serializer for element i: booleans at 0, 1 and 14 to 17,
        // VisibilityLevelSerializer at 2 to 13. Reordering these entries breaks decoding for
        // formats that rely on them.
        return new KSerializer[]{
            BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
            VisibilityLevelSerializer.INSTANCE, VisibilityLevelSerializer.INSTANCE,
            VisibilityLevelSerializer.INSTANCE, VisibilityLevelSerializer.INSTANCE,
            VisibilityLevelSerializer.INSTANCE, VisibilityLevelSerializer.INSTANCE,
            VisibilityLevelSerializer.INSTANCE, VisibilityLevelSerializer.INSTANCE,
            VisibilityLevelSerializer.INSTANCE, VisibilityLevelSerializer.INSTANCE,
            VisibilityLevelSerializer.INSTANCE, VisibilityLevelSerializer.INSTANCE,
            BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE,
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(desc);

        // Bit i is set once element i is decoded. Example: input holding only eq and ldac gives
        // 0x8 | 0x100 = 0x108.
        int bindMask = 0;
        // This is a loop flag, not an element index: it starts non-zero and becomes 0 when the
        // decode-done marker -1 arrives.
        int index = 1;
        // Starting values are never stored into the result, because the bindMask checks below pick
        // a default for any element not seen.
        boolean bluetoothBadge = false;
        boolean detailBadge = false;
        boolean leaRestrictedConnectionQuality = false;
        boolean leaRestrictedLdac = false;
        boolean leaRestrictedMultipoint = false;
        boolean leaRestrictedQuickAccess = false;
        // Each level's current local is passed to decodeSerializableElement as its previous value,
        // which is null on first sight.
        VisibilityLevel gestures = null;
        VisibilityLevel multipoint = null;
        VisibilityLevel speakToChat = null;
        VisibilityLevel eq = null;
        VisibilityLevel playback = null;
        VisibilityLevel safeListening = null;
        VisibilityLevel connectionQuality = null;
        VisibilityLevel dsee = null;
        VisibilityLevel ldac = null;
        VisibilityLevel leAudioCard = null;
        VisibilityLevel leAudioToggle = null;
        VisibilityLevel firmware = null;

        while (index != 0) {
            // Elements may arrive in any order. A repeated index overwrites the earlier value and
            // sets the same bit again.
            int elemIndex = dec.decodeElementIndex(desc);
            switch (elemIndex) {
                case -1:
                    index = 0;
                    break;
                case 0:
                    bluetoothBadge = dec.decodeBooleanElement(desc, 0);
                    bindMask |= 1;
                    break;
                case 1:
                    detailBadge = dec.decodeBooleanElement(desc, 1);
                    bindMask |= 2;
                    break;
                case 2:
                    speakToChat = (VisibilityLevel) dec.decodeSerializableElement(desc, 2, VisibilityLevelSerializer.INSTANCE, speakToChat);
                    bindMask |= 4;
                    break;
                case 3:
                    eq = (VisibilityLevel) dec.decodeSerializableElement(desc, 3, VisibilityLevelSerializer.INSTANCE, eq);
                    bindMask |= 8;
                    break;
                case 4:
                    playback = (VisibilityLevel) dec.decodeSerializableElement(desc, 4, VisibilityLevelSerializer.INSTANCE, playback);
                    bindMask |= 0x10;
                    break;
                case 5:
                    safeListening = (VisibilityLevel) dec.decodeSerializableElement(desc, 5, VisibilityLevelSerializer.INSTANCE, safeListening);
                    bindMask |= 0x20;
                    break;
                case 6:
                    connectionQuality = (VisibilityLevel) dec.decodeSerializableElement(desc, 6, VisibilityLevelSerializer.INSTANCE, connectionQuality);
                    bindMask |= 0x40;
                    break;
                case 7:
                    dsee = (VisibilityLevel) dec.decodeSerializableElement(desc, 7, VisibilityLevelSerializer.INSTANCE, dsee);
                    bindMask |= 0x80;
                    break;
                case 8:
                    ldac = (VisibilityLevel) dec.decodeSerializableElement(desc, 8, VisibilityLevelSerializer.INSTANCE, ldac);
                    bindMask |= 0x100;
                    break;
                case 9:
                    leAudioCard = (VisibilityLevel) dec.decodeSerializableElement(desc, 9, VisibilityLevelSerializer.INSTANCE, leAudioCard);
                    bindMask |= 0x200;
                    break;
                case 10:
                    leAudioToggle = (VisibilityLevel) dec.decodeSerializableElement(desc, 10, VisibilityLevelSerializer.INSTANCE, leAudioToggle);
                    bindMask |= 0x400;
                    break;
                case 11:
                    gestures = (VisibilityLevel) dec.decodeSerializableElement(desc, 11, VisibilityLevelSerializer.INSTANCE, gestures);
                    bindMask |= 0x800;
                    break;
                case 12:
                    multipoint = (VisibilityLevel) dec.decodeSerializableElement(desc, 12, VisibilityLevelSerializer.INSTANCE, multipoint);
                    bindMask |= 0x1000;
                    break;
                case 13:
                    firmware = (VisibilityLevel) dec.decodeSerializableElement(desc, 13, VisibilityLevelSerializer.INSTANCE, firmware);
                    bindMask |= 0x2000;
                    break;
                case 14:
                    // Indices 14 to 17 are booleans again, after the run of level elements.
                    leaRestrictedConnectionQuality = dec.decodeBooleanElement(desc, 14);
                    bindMask |= 0x4000;
                    break;
                case 15:
                    leaRestrictedLdac = dec.decodeBooleanElement(desc, 15);
                    bindMask |= 0x8000;
                    break;
                case 16:
                    leaRestrictedMultipoint = dec.decodeBooleanElement(desc, 16);
                    bindMask |= 0x10000;
                    break;
                case 17:
                    leaRestrictedQuickAccess = dec.decodeBooleanElement(desc, 17);
                    bindMask |= 0x20000;
                    break;
                default:
                    // An index outside 0..17 goes to failUnknownIndex. If that returns, null is
                    // returned and endStructure is never called.
                    Assertions.failUnknownIndex(elemIndex);
                    return null;
            }
        }
        // The structure is closed only after -1 ends the loop.
        dec.endStructure(desc);

        // Each of the 18 fields is assigned below, either from input or from its default.
        VisibilityConfig config = new VisibilityConfig(0);
        // An absent boolean becomes true. Example: with bindMask 0x108, bluetoothBadge is true
        // here, while eq and ldac later take their decoded values.
        if ((bindMask & 1) == 0) {
            config.bluetoothBadge = true;
        } else {
            config.bluetoothBadge = bluetoothBadge;
        }
        if ((bindMask & 2) == 0) {
            config.detailBadge = true;
        } else {
            config.detailBadge = detailBadge;
        }
        // An absent level element becomes VisibilityLevel.DETAIL.
        if ((bindMask & 4) == 0) {
            config.speakToChat = VisibilityLevel.DETAIL;
        } else {
            config.speakToChat = speakToChat;
        }
        if ((bindMask & 8) == 0) {
            config.eq = VisibilityLevel.DETAIL;
        } else {
            config.eq = eq;
        }
        if ((bindMask & 0x10) == 0) {
            config.playback = VisibilityLevel.DETAIL;
        } else {
            config.playback = playback;
        }
        if ((bindMask & 0x20) == 0) {
            config.safeListening = VisibilityLevel.DETAIL;
        } else {
            config.safeListening = safeListening;
        }
        if ((bindMask & 0x40) == 0) {
            config.connectionQuality = VisibilityLevel.DETAIL;
        } else {
            config.connectionQuality = connectionQuality;
        }
        if ((bindMask & 0x80) == 0) {
            config.dsee = VisibilityLevel.DETAIL;
        } else {
            config.dsee = dsee;
        }
        if ((bindMask & 0x100) == 0) {
            config.ldac = VisibilityLevel.DETAIL;
        } else {
            config.ldac = ldac;
        }
        if ((bindMask & 0x200) == 0) {
            config.leAudioCard = VisibilityLevel.DETAIL;
        } else {
            config.leAudioCard = leAudioCard;
        }
        if ((bindMask & 0x400) == 0) {
            config.leAudioToggle = VisibilityLevel.DETAIL;
        } else {
            config.leAudioToggle = leAudioToggle;
        }
        if ((bindMask & 0x800) == 0) {
            config.gestures = VisibilityLevel.DETAIL;
        } else {
            config.gestures = gestures;
        }
        if ((bindMask & 0x1000) == 0) {
            config.multipoint = VisibilityLevel.DETAIL;
        } else {
            config.multipoint = multipoint;
        }
        if ((bindMask & 0x2000) == 0) {
            config.firmware = VisibilityLevel.DETAIL;
        } else {
            config.firmware = firmware;
        }
        // The last four flags default to true like the first two. These defaults must match the
        // values serialize leaves out.
        if ((bindMask & 0x4000) == 0) {
            config.leaRestrictedConnectionQuality = true;
        } else {
            config.leaRestrictedConnectionQuality = leaRestrictedConnectionQuality;
        }
        if ((bindMask & 0x8000) == 0) {
            config.leaRestrictedLdac = true;
        } else {
            config.leaRestrictedLdac = leaRestrictedLdac;
        }
        if ((bindMask & 0x10000) == 0) {
            config.leaRestrictedMultipoint = true;
        } else {
            config.leaRestrictedMultipoint = leaRestrictedMultipoint;
        }
        if ((bindMask & 0x20000) == 0) {
            config.leaRestrictedQuickAccess = true;
        } else {
            config.leaRestrictedQuickAccess = leaRestrictedQuickAccess;
        }
        // Orders the field stores above before any later store, such as the one that hands config
        // to another reader.
        VarHandle.storeStoreFence();
        return config;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any other type fails here with ClassCastException.
        VisibilityConfig config = (VisibilityConfig) value;

        // All 18 values are read before the structure begins, and the writes below follow element
        // indices 0 to 17.
        boolean bluetoothBadge = config.bluetoothBadge;
        boolean detailBadge = config.detailBadge;
        VisibilityLevel speakToChat = config.speakToChat;
        VisibilityLevel eq = config.eq;
        VisibilityLevel playback = config.playback;
        VisibilityLevel safeListening = config.safeListening;
        VisibilityLevel connectionQuality = config.connectionQuality;
        VisibilityLevel dsee = config.dsee;
        VisibilityLevel ldac = config.ldac;
        VisibilityLevel leAudioCard = config.leAudioCard;
        VisibilityLevel leAudioToggle = config.leAudioToggle;
        VisibilityLevel gestures = config.gestures;
        VisibilityLevel multipoint = config.multipoint;
        VisibilityLevel firmware = config.firmware;
        boolean leaRestrictedConnectionQuality = config.leaRestrictedConnectionQuality;
        boolean leaRestrictedLdac = config.leaRestrictedLdac;
        boolean leaRestrictedMultipoint = config.leaRestrictedMultipoint;
        boolean leaRestrictedQuickAccess = config.leaRestrictedQuickAccess;

        SerialDescriptor desc = descriptor;
        CompositeEncoder comp = encoder.beginStructure(desc);

        // Written when the format asks for defaults or the value is false. Otherwise true is left
        // out and deserialize restores it, so false is always written.
        if (comp.shouldEncodeElementDefault(desc, 0) || !bluetoothBadge) {
            comp.encodeBooleanElement(desc, 0, bluetoothBadge);
        }
        if (comp.shouldEncodeElementDefault(desc, 1) || !detailBadge) {
            comp.encodeBooleanElement(desc, 1, detailBadge);
        }
        // This is an identity comparison with DETAIL: any other level, null included, is written,
        // and only DETAIL may be skipped.
        if (comp.shouldEncodeElementDefault(desc, 2) || speakToChat != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 2, serializer, speakToChat);
        }
        if (comp.shouldEncodeElementDefault(desc, 3) || eq != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 3, serializer, eq);
        }
        if (comp.shouldEncodeElementDefault(desc, 4) || playback != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 4, serializer, playback);
        }
        if (comp.shouldEncodeElementDefault(desc, 5) || safeListening != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 5, serializer, safeListening);
        }
        if (comp.shouldEncodeElementDefault(desc, 6) || connectionQuality != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 6, serializer, connectionQuality);
        }
        if (comp.shouldEncodeElementDefault(desc, 7) || dsee != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 7, serializer, dsee);
        }
        if (comp.shouldEncodeElementDefault(desc, 8) || ldac != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 8, serializer, ldac);
        }
        if (comp.shouldEncodeElementDefault(desc, 9) || leAudioCard != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 9, serializer, leAudioCard);
        }
        if (comp.shouldEncodeElementDefault(desc, 10) || leAudioToggle != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 10, serializer, leAudioToggle);
        }
        if (comp.shouldEncodeElementDefault(desc, 11) || gestures != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 11, serializer, gestures);
        }
        if (comp.shouldEncodeElementDefault(desc, 12) || multipoint != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 12, serializer, multipoint);
        }
        if (comp.shouldEncodeElementDefault(desc, 13) || firmware != VisibilityLevel.DETAIL) {
            VisibilityLevelSerializer serializer = VisibilityLevelSerializer.INSTANCE;
            comp.encodeSerializableElement(desc, 13, serializer, firmware);
        }
        // The same rule covers indices 14 to 17: only false is written unless defaults are
        // requested.
        if (comp.shouldEncodeElementDefault(desc, 14) || !leaRestrictedConnectionQuality) {
            comp.encodeBooleanElement(desc, 14, leaRestrictedConnectionQuality);
        }
        if (comp.shouldEncodeElementDefault(desc, 15) || !leaRestrictedLdac) {
            comp.encodeBooleanElement(desc, 15, leaRestrictedLdac);
        }
        if (comp.shouldEncodeElementDefault(desc, 16) || !leaRestrictedMultipoint) {
            comp.encodeBooleanElement(desc, 16, leaRestrictedMultipoint);
        }
        if (comp.shouldEncodeElementDefault(desc, 17) || !leaRestrictedQuickAccess) {
            comp.encodeBooleanElement(desc, 17, leaRestrictedQuickAccess);
        }
        // Closes the structure opened above once all 18 checks have run.
        comp.endStructure(desc);
    }
}
