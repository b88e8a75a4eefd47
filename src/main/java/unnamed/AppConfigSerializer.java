/*
 * Converts an app configuration object to and from a kotlinx.serialization structure of twenty
 * optional elements. One shared instance builds the element descriptor once, in a static block.
 * childSerializers, deserialize and serialize all address elements by the same index, so index i
 * in the descriptor, the child serializer array, the decode switch and the encode sequence must
 * describe the same property. Decoding records each element it sees in a bit mask and fills every
 * missing one with a default. Encoding omits any value equal to that same default unless the
 * encoder asks for defaults, so the two default tables must stay identical.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Set;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Implements GeneratedSerializer so the runtime can ask childSerializers for the serializer of
 * each element by index.
 */
public final class AppConfigSerializer
        implements GeneratedSerializer {
    /**
     * Created before the static block runs, because static initializers execute in textual order;
     * the descriptor constructor below receives this instance, which would otherwise still be
     * null.
     */
    public static final AppConfigSerializer
            INSTANCE = new AppConfigSerializer();
    private static final SerialDescriptor
            descriptor;

    static {
        // The count 20 must equal the number of addElement calls, the length of the
        // childSerializers array and the highest index the decode switch accepts plus one.
        PluginGeneratedSerialDescriptor pluginGenDesc =
                new PluginGeneratedSerialDescriptor(
                        "dev.ixderen.config.AppConfig", INSTANCE, 20);
        // The second argument marks the element optional, so input may omit any of the twenty and
        // deserialize substitutes a default instead of failing.
        pluginGenDesc.addElement("logLevel", true);
        pluginGenDesc.addElement("superIslandMode", true);
        pluginGenDesc.addElement("islandDurationSeconds", true);
        pluginGenDesc.addElement("notificationClickAction", true);
        pluginGenDesc.addElement("notificationEnabled", true);
        pluginGenDesc.addElement("popupOnConnect", true);
        pluginGenDesc.addElement("connectDialogMode", true);
        pluginGenDesc.addElement("suppressPopupInGameOrLandscape", true);
        pluginGenDesc.addElement("popupAllowlist", true);
        pluginGenDesc.addElement("popupDenylist", true);
        pluginGenDesc.addElement("moreClickAction", true);
        pluginGenDesc.addElement("fusionMoreClickAction", true);
        pluginGenDesc.addElement("adaptiveCapabilityOverride", true);
        pluginGenDesc.addElement("spatialAudioCapabilityOverride", true);
        pluginGenDesc.addElement("spatialSoundSwitchCapabilityOverride", true);
        pluginGenDesc.addElement("ancImplementationCapabilityOverride", true);
        pluginGenDesc.addElement("ancCycleModes", true);
        pluginGenDesc.addElement("startupTab", true);
        pluginGenDesc.addElement("scSafeListeningMode", true);
        pluginGenDesc.addElement("visibility", true);
        descriptor = pluginGenDesc;
    }

    @Override

    public final KSerializer[] childSerializers() {
        // The lazy array from AppConfig supplies the serializers for the three set-valued
        // elements, 8, 9 and 16, and getValue forces their creation here; every other slot uses a
        // primitive or nested serializer directly.
        Lazy[] lazyArr = AppConfig.childSerializers;
        KSerializer[] result = new KSerializer[20];
        result[0] = IntSerializer.INSTANCE;
        result[1] = IntSerializer.INSTANCE;
        result[2] = IntSerializer.INSTANCE;
        result[3] = IntSerializer.INSTANCE;
        result[4] = BooleanSerializer.INSTANCE;
        result[5] = BooleanSerializer.INSTANCE;
        result[6] = IntSerializer.INSTANCE;
        result[7] = BooleanSerializer.INSTANCE;
        result[8] = (KSerializer) lazyArr[8].getValue();
        result[9] = (KSerializer) lazyArr[9].getValue();
        result[10] = IntSerializer.INSTANCE;
        result[11] = IntSerializer.INSTANCE;
        result[12] = IntSerializer.INSTANCE;
        result[13] = IntSerializer.INSTANCE;
        result[14] = IntSerializer.INSTANCE;
        result[15] = IntSerializer.INSTANCE;
        result[16] = (KSerializer) lazyArr[16].getValue();
        result[17] = IntSerializer.INSTANCE;
        result[18] = IntSerializer.INSTANCE;
        // Element 19 is a nested structure handled by its own singleton serializer, the same one
        // deserialize and serialize use.
        result[19] = VisibilityConfigSerializer.INSTANCE;
        return result;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        // Every decode call below passes this same descriptor, and this beginStructure is matched
        // by the endStructure after the loop.
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        Lazy[] lazyArr = AppConfig.childSerializers;
        // The null and zero values here are placeholders: each local is read only when its bit in
        // idx is set, and otherwise the default chosen after the loop replaces it.
        Set set = null;
        VisibilityConfig bind = null;
        boolean shouldContinue = true;
        Set allowlist = null;
        Set denylist = null;
        // idx is a presence mask, not an index: bit i, with value 1 << i, is set when element i is
        // decoded. For input holding only logLevel and visibility, idx ends as 1 | 524288 =
        // 524289.
        int idx = 0;
        int superIslandMode = 0;
        int islandDurationSeconds = 0;
        int notificationClickAction = 0;
        int logLevel = 0;
        boolean popupOnConnect = false;
        boolean suppressPopupInGameOrLandscape = false;
        int connectDialogMode = 0;
        boolean notificationEnabled = false;
        int moreClickAction = 0;
        int fusionMoreClickAction = 0;
        int adaptiveCapabilityOverride = 0;
        int spatialAudioCapabilityOverride = 0;
        int spatialSoundSwitchCapabilityOverride = 0;
        int ancImplementationCapabilityOverride = 0;
        int startupTab = 0;
        int scSafeListeningMode = 0;
        while (shouldContinue) {
            int index;
            // decodeElementIndex returns the descriptor index of the next element in whatever
            // order the format yields them, and -1 when the structure is exhausted.
            switch (index = structure.decodeElementIndex(descriptor)) {
                case -1:
                    shouldContinue = false;
                    break;
                case 0:
                    logLevel = structure.decodeIntElement(descriptor, 0);
                    idx |= 1;
                    break;
                case 1:
                    superIslandMode = structure.decodeIntElement(descriptor, 1);
                    idx |= 2;
                    break;
                case 2:
                    islandDurationSeconds = structure.decodeIntElement(descriptor, 2);
                    idx |= 4;
                    break;
                case 3:
                    notificationClickAction = structure.decodeIntElement(descriptor, 3);
                    idx |= 8;
                    break;
                case 4:
                    notificationEnabled = structure.decodeBooleanElement(descriptor, 4);
                    idx |= 16;
                    break;
                case 5:
                    popupOnConnect = structure.decodeBooleanElement(descriptor, 5);
                    idx |= 32;
                    break;
                case 6:
                    connectDialogMode = structure.decodeIntElement(descriptor, 6);
                    idx |= 64;
                    break;
                case 7:
                    suppressPopupInGameOrLandscape = structure.decodeBooleanElement(descriptor, 7);
                    idx |= 128;
                    break;
                case 8:
                    // The set decoded so far is passed as the previous value, so a repeated
                    // element reaches the decoder along with the earlier result; the lazy
                    // serializer is the same one childSerializers puts in slot 8.
                    allowlist = (Set) structure.decodeSerializableElement(descriptor, 8, (KSerializer) lazyArr[8].getValue(), allowlist);
                    idx |= 256;
                    break;
                case 9:
                    denylist = (Set) structure.decodeSerializableElement(descriptor, 9, (KSerializer) lazyArr[9].getValue(), denylist);
                    idx |= 512;
                    break;
                case 10:
                    moreClickAction = structure.decodeIntElement(descriptor, 10);
                    idx |= 1024;
                    break;
                case 11:
                    fusionMoreClickAction = structure.decodeIntElement(descriptor, 11);
                    idx |= 2048;
                    break;
                case 12:
                    adaptiveCapabilityOverride = structure.decodeIntElement(descriptor, 12);
                    idx |= 4096;
                    break;
                case 13:
                    spatialAudioCapabilityOverride = structure.decodeIntElement(descriptor, 13);
                    idx |= 8192;
                    break;
                case 14:
                    spatialSoundSwitchCapabilityOverride = structure.decodeIntElement(descriptor, 14);
                    idx |= 16384;
                    break;
                case 15:
                    ancImplementationCapabilityOverride = structure.decodeIntElement(descriptor, 15);
                    idx |= 32768;
                    break;
                case 16:
                    set = (Set) structure.decodeSerializableElement(descriptor, 16, (KSerializer) lazyArr[16].getValue(), set);
                    idx |= 65536;
                    break;
                case 17:
                    startupTab = structure.decodeIntElement(descriptor, 17);
                    idx |= 131072;
                    break;
                case 18:
                    scSafeListeningMode = structure.decodeIntElement(descriptor, 18);
                    idx |= 262144;
                    break;
                case 19:
                    // The nested visibility structure is decoded by VisibilityConfigSerializer,
                    // with any earlier result passed in the same way as for the sets.
                    bind = (VisibilityConfig) structure.decodeSerializableElement(descriptor, 19, VisibilityConfigSerializer.INSTANCE, bind);
                    idx |= 524288;
                    break;
                default:
                    // Any index outside 0 to 19 is reported through failUnknownIndex, and the null
                    // return is reached only if that call returns normally.
                    Assertions.failUnknownIndex(index);
                    return null;
            }
        }
        // Runs only after the loop has received -1 and before the object is built, so the whole
        // structure is consumed first.
        structure.endStructure(descriptor);
        // Elements missing from the input fall back to their defaults
        AppConfig config = new AppConfig(0);
        if ((idx & 1) == 0) {
            // Default 1, the same value serialize treats as omissible, so an encode followed by a
            // decode restores it.
            config.logLevel = 1;
        } else {
            config.logLevel = logLevel;
        }
        if ((idx & 2) == 0) {
            config.superIslandMode = 2;
        } else {
            config.superIslandMode = superIslandMode;
        }
        if ((idx & 4) == 0) {
            config.islandDurationSeconds = 10;
        } else {
            config.islandDurationSeconds = islandDurationSeconds;
        }
        if ((idx & 8) == 0) {
            config.notificationClickAction = 0;
        } else {
            config.notificationClickAction = notificationClickAction;
        }
        if ((idx & 16) == 0) {
            config.notificationEnabled = true;
        } else {
            config.notificationEnabled = notificationEnabled;
        }
        if ((idx & 32) == 0) {
            config.popupOnConnect = false;
        } else {
            config.popupOnConnect = popupOnConnect;
        }
        if ((idx & 64) == 0) {
            config.connectDialogMode = 1;
        } else {
            config.connectDialogMode = connectDialogMode;
        }
        if ((idx & 128) == 0) {
            config.suppressPopupInGameOrLandscape = true;
        } else {
            config.suppressPopupInGameOrLandscape = suppressPopupInGameOrLandscape;
        }
        if ((idx & 256) == 0) {
            // Missing sets fall back to shared RemoteConfigStore constants, and serialize compares
            // against the same constants with ValueEquality.
            config.popupAllowlist = RemoteConfigStore.ICON_PACKAGES;
        } else {
            config.popupAllowlist = allowlist;
        }
        if ((idx & 512) == 0) {
            config.popupDenylist = RemoteConfigStore.OWN_PACKAGES;
        } else {
            config.popupDenylist = denylist;
        }
        if ((idx & 1024) == 0) {
            config.moreClickAction = 2;
        } else {
            config.moreClickAction = moreClickAction;
        }
        if ((idx & 2048) == 0) {
            config.fusionMoreClickAction = 0;
        } else {
            config.fusionMoreClickAction = fusionMoreClickAction;
        }
        if ((idx & 4096) == 0) {
            config.adaptiveCapabilityOverride = 0;
        } else {
            config.adaptiveCapabilityOverride = adaptiveCapabilityOverride;
        }
        if ((idx & 8192) == 0) {
            config.spatialAudioCapabilityOverride = 0;
        } else {
            config.spatialAudioCapabilityOverride = spatialAudioCapabilityOverride;
        }
        if ((idx & 16384) == 0) {
            config.spatialSoundSwitchCapabilityOverride = 0;
        } else {
            config.spatialSoundSwitchCapabilityOverride = spatialSoundSwitchCapabilityOverride;
        }
        if ((idx & 32768) == 0) {
            config.ancImplementationCapabilityOverride = 0;
        } else {
            config.ancImplementationCapabilityOverride = ancImplementationCapabilityOverride;
        }
        if ((idx & 65536) == 0) {
            config.ancCycleModes = RemoteConfigStore.ANC_MODE_SET;
        } else {
            config.ancCycleModes = set;
        }

        if ((idx & 131072) == 0) {
            config.startupTab = 0;
        } else {
            config.startupTab = startupTab;
        }

        if ((idx & 262144) == 0) {
            // The only negative default; serialize skips -1 for the same reason.
            config.scSafeListeningMode = -1;
        } else {
            config.scSafeListeningMode = scSafeListeningMode;
        }
        if ((idx & 524288) == 0) {
            // A fresh VisibilityConfig is built on each decode, and serialize compares against
            // another fresh instance, so omission depends on value equality rather than identity.
            config.visibility = new VisibilityConfig();
        } else {
            config.visibility = bind;
        }
        // Keeps the field writes above from being reordered after the store that publishes the
        // config reference to another thread.
        VarHandle.storeStoreFence();
        return config;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // All properties are read into locals first; the element writes below still follow
        // descriptor order 0 to 19.
        AppConfig value = (AppConfig) obj;
        VisibilityConfig visibility = value.visibility;
        int scSafeListeningMode = value.scSafeListeningMode;
        int startupTab = value.startupTab;
        Set ancCycleModes = value.ancCycleModes;
        int ancImplementationOverride = value.ancImplementationCapabilityOverride;
        int spatialSoundSwitchOverride = value.spatialSoundSwitchCapabilityOverride;
        int spatialAudioOverride = value.spatialAudioCapabilityOverride;
        int adaptiveOverride = value.adaptiveCapabilityOverride;
        int fusionMoreClickAction = value.fusionMoreClickAction;
        int moreClickAction = value.moreClickAction;
        Set popupDenylist = value.popupDenylist;
        Set popupAllowlist = value.popupAllowlist;
        boolean suppressPopup = value.suppressPopupInGameOrLandscape;
        int connectDialogMode = value.connectDialogMode;
        boolean popupOnConnect = value.popupOnConnect;
        boolean notificationEnabled = value.notificationEnabled;
        int notificationClickAction = value.notificationClickAction;
        int islandDurationSeconds = value.islandDurationSeconds;
        int superIslandMode = value.superIslandMode;
        int logLevel = value.logLevel;
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] lazyArr = AppConfig.childSerializers;
        // Values equal to their defaults are skipped unless defaults are encoded
        if ((output.shouldEncodeElementDefault(descriptor, 0)) || logLevel != 1) {
            // Example: when defaults are not requested, a logLevel of 1 writes nothing and
            // deserialize restores 1 from the unset bit, while a logLevel of 3 is written.
            output.encodeIntElement(descriptor, 0, logLevel);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 1)) || superIslandMode != 2) {
            output.encodeIntElement(descriptor, 1, superIslandMode);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 2)) || islandDurationSeconds != 10) {
            output.encodeIntElement(descriptor, 2, islandDurationSeconds);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 3)) || notificationClickAction != 0) {
            output.encodeIntElement(descriptor, 3, notificationClickAction);
        }
        // notificationEnabled defaults to true, so when defaults are not requested only false is
        // written.
        if ((output.shouldEncodeElementDefault(descriptor, 4)) || !notificationEnabled) {
            output.encodeBooleanElement(descriptor, 4, notificationEnabled);
        }
        // popupOnConnect defaults to false, so when defaults are not requested only true is
        // written.
        if ((output.shouldEncodeElementDefault(descriptor, 5)) || popupOnConnect) {
            output.encodeBooleanElement(descriptor, 5, popupOnConnect);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 6)) || connectDialogMode != 1) {
            output.encodeIntElement(descriptor, 6, connectDialogMode);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 7)) || !suppressPopup) {
            output.encodeBooleanElement(descriptor, 7, suppressPopup);
        }
        // A set element is written only when it differs by value from the RemoteConfigStore
        // constant that deserialize would substitute.
        if ((output.shouldEncodeElementDefault(descriptor, 8)) || !ValueEquality.areEqual(popupAllowlist, RemoteConfigStore.ICON_PACKAGES)) {
            KSerializer fSer =
                    (KSerializer) lazyArr[8].getValue();
            output.encodeSerializableElement(descriptor, 8, fSer, popupAllowlist);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 9)) || !ValueEquality.areEqual(popupDenylist, RemoteConfigStore.OWN_PACKAGES)) {
            KSerializer fSer =
                    (KSerializer) lazyArr[9].getValue();
            output.encodeSerializableElement(descriptor, 9, fSer, popupDenylist);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 10)) || moreClickAction != 2) {
            output.encodeIntElement(descriptor, 10, moreClickAction);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 11)) || fusionMoreClickAction != 0) {
            output.encodeIntElement(descriptor, 11, fusionMoreClickAction);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 12)) || adaptiveOverride != 0) {
            output.encodeIntElement(descriptor, 12, adaptiveOverride);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 13)) || spatialAudioOverride != 0) {
            output.encodeIntElement(descriptor, 13, spatialAudioOverride);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 14)) || spatialSoundSwitchOverride != 0) {
            output.encodeIntElement(descriptor, 14, spatialSoundSwitchOverride);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 15)) || ancImplementationOverride != 0) {
            output.encodeIntElement(descriptor, 15, ancImplementationOverride);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 16)) || !ValueEquality.areEqual(ancCycleModes, RemoteConfigStore.ANC_MODE_SET)) {
            KSerializer fSer =
                    (KSerializer) lazyArr[16].getValue();
            output.encodeSerializableElement(descriptor, 16, fSer, ancCycleModes);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 17)) || startupTab != 0) {
            output.encodeIntElement(descriptor, 17, startupTab);
        }
        if ((output.shouldEncodeElementDefault(descriptor, 18)) || scSafeListeningMode != -1) {
            output.encodeIntElement(descriptor, 18, scSafeListeningMode);
        }
        // A new VisibilityConfig is constructed for each comparison and checked against the
        // current value with ValueEquality.
        if ((output.shouldEncodeElementDefault(descriptor, 19)) || !ValueEquality.areEqual(visibility, new VisibilityConfig())) {
            VisibilityConfigSerializer fSer =
                    VisibilityConfigSerializer.INSTANCE;
            output.encodeSerializableElement(descriptor, 19, fSer, visibility);
        }
        // Closes the structure opened by beginStructure, so every element write has to come before
        // it.
        output.endStructure(descriptor);
    }
}
