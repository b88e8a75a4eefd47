package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the write commands of a session's settings through the codec of each feature.
 */
public final class CommandBuilder {
    /**
     * One NC/ASM SET_PARAM per NC/ASM type the device can write; a type its codec has no layout
     * for is left out.
     */
    public static List<HeadphoneCommand> ambientCommands(ConnectionInfo session, AmbientType ambientType, int level,
            AmbientMode ambientMode, boolean noiseAdaptive, AdaptiveSensitivity sensitivity, boolean windReduction) {
        CodecCommands codec = ProfileExtractor.featureCodec(session, Feature.NOISE_CONTROL);
        ArrayList<HeadphoneCommand> commands = new ArrayList<>();
        for (Object element : session.capabilities.writableNoiseControlTypes) {
            NcAsmType type = (NcAsmType) element;
            byte[] bytes = codec.encodeNcAsmParams(type, ambientType, level, ambientMode, noiseAdaptive, sensitivity, windReduction);
            if (bytes != null) {
                commands.add(new HeadphoneCommand(session.channelFor(Feature.NOISE_CONTROL), "SET NC/ASM " + type + " " + ambientType, bytes));
            }
        }
        return commands;
    }

    /** The speak-to-chat parameters in one frame of the device's speak-to-chat type. */
    public static List<HeadphoneCommand> buildSpeakToChat(ConnectionInfo session, Sensitivity sensitivity, ModeOutTime modeOutTime,
            boolean voiceFocus) {
        SmartTalkingType type = session.capabilities.speakToChatType;
        if (type == null) {
            type = SmartTalkingType.SMART_TALKING_MODE_TYPE1;
        }
        byte[] bytes = ProfileExtractor.featureCodec(session, Feature.SPEAK_TO_CHAT).encodeNoiseSettings(sensitivity, modeOutTime, voiceFocus, type);
        if (bytes == null) {
            return Collections.emptyList();
        }
        return Collections.singletonList(new HeadphoneCommand(session.channelFor(Feature.SPEAK_TO_CHAT),
                "SET speak-to-chat param " + sensitivity + " " + modeOutTime, bytes));
    }

    /**
     * The session of a device that has just connected, before its capabilities are exchanged: it
     * declares nothing and serves DEVICE_INFO, which the handshake asks, on table 1 of the V2
     * protocol over RFCOMM. The channel-ready pass and the capability exchange replace its tables.
     */
    public static ConnectionInfo fromDevice(GattInfo device) {
        HeadphoneCapabilities capabilities = new HeadphoneCapabilities(Collections.emptySet(), HeadphoneFormFactor.UNKNOWN,
                Collections.emptyList(), Collections.emptyList(), Collections.emptySet(),
                new EqSetting(EqPresetType.PRESET_EQ, Collections.emptyList(), Collections.emptyList(), Collections.emptyList()),
                PlaybackControlType.MUSIC_VOLUME, false, SmartTalkingType.ASSIGNABLE_SETTINGS, null, null, null, false,
                Collections.emptySet(), null, false, false, false, false, false, false, null, null, false, false, false,
                false, false);
        Map<Feature, ProtocolTable> tables = new EnumMap<>(Feature.class);
        tables.put(Feature.DEVICE_INFO, ProtocolTable.SONY_TANDEM_V2_TABLE1);
        return new ConnectionInfo(capabilities, ConnectionInfo.routeFeatures(tables, capabilities, Collections.emptySet()), tables,
                ChannelAddress.SPP_MDR, null);
    }

    /**
     * The features whose first values the initial refresh waits for: those it sends a query for
     * (device info, battery, noise control, EQ, playback, LE Audio, Quick Access, gestures, wearing
     * status, speak-to-chat, multipoint on a V2 table), in Feature order.
     */
    public static java.util.Set<Feature> buildQueryDomains(ConnectionInfo session) {
        java.util.LinkedHashSet<Feature> domains = new java.util.LinkedHashSet<>();
        for (Feature feature : Feature.entries) {
            boolean queried;
            switch (feature) {
                case DEVICE_INFO, QUICK_ACCESS, WEARING_STATUS -> queried = session.supports(feature);
                case BATTERY -> queried = !ProfileExtractor.batteryCommands(session).isEmpty();
                case NOISE_CONTROL -> queried = session.supports(feature) && !ProfileExtractor.noiseControlCommands(session).isEmpty();
                case EQ -> queried = session.supports(feature) && !ProfileExtractor.eqCommands(session).isEmpty();
                case PLAYBACK_CONTROL -> queried = session.supports(feature) && !ProfileExtractor.playbackCommands(session).isEmpty();
                case LEA_STATUS -> queried = session.supports(feature) && !ProfileExtractor.leaCommands(session).isEmpty();
                case GESTURE_OPERATIONS -> queried = session.supports(feature) && !ProfileExtractor.gestureCommands(session).isEmpty();
                case SPEAK_TO_CHAT -> queried = session.supports(feature) || session.capabilities.supportsSpeakToChat;
                case MULTIPOINT -> queried = session.supports(feature)
                        && (session.protocolFor(feature) == ProtocolTable.SONY_TANDEM_V2_TABLE1
                        || session.protocolFor(feature) == ProtocolTable.SONY_TANDEM_V2_TABLE2)
                        && !ProfileExtractor.multipointCommands(session).isEmpty();
                default -> queried = false;
            }
            if (queried) {
                domains.add(feature);
            }
        }
        return domains;
    }
}
