package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Folds the support-function tables a probe gathered into the session: each function type
 * (FeatureKey) adds its features on its table, and the capabilities follow from the types (the
 * NC/ASM, EQ, battery, playback, gesture and speak-to-chat types the frames carry); the tables go
 * into its probe log, and the capability queries of the features served on a listed table are
 * asked again once the tables are known.
 */
public final class SupportTableUtils {
    private SupportTableUtils() {
    }

    /**
     * The capability queries to ask again: Quick Access, gestures and playback, for each of them the
     * session serves on a table the functions name (table 1 for a TABLE1 feature, table 2 for a
     * TABLE2 one; a V1 list counts as table 1) and the codec builds a query for; then the
     * capability of each general-settings slot the functions name.
     */
    public static List<HeadphoneCommand> applySupportTable(ConnectionInfo session, List functions) {
        boolean table1 = false;
        boolean table2 = false;
        for (Object element : functions) {
            FunctionTable table = ((SupportedFunction) element).table;
            if (table == FunctionTable.NO_2) {
                table2 = true;
            } else {
                table1 = true;
            }
        }
        HeadphoneCapabilities capabilities = session.capabilities;
        ArrayList<HeadphoneCommand> retry = new ArrayList<>();
        for (Feature feature : new Feature[]{Feature.QUICK_ACCESS, Feature.GESTURE_OPERATIONS, Feature.PLAYBACK_CONTROL}) {
            if (!session.supports(feature)) {
                continue;
            }
            ProtocolTable table = session.protocolFor(feature);
            boolean listed = table == ProtocolTable.SONY_TANDEM_V1_TABLE2 || table == ProtocolTable.SONY_TANDEM_V2_TABLE2 ? table2 : table1;
            if (!listed) {
                continue;
            }
            CodecCommands codec = ProfileExtractor.featureCodec(session, feature);
            byte[] query;
            String label;
            if (feature == Feature.QUICK_ACCESS) {
                query = codec.quickAccessCapabilityRequest();
                label = "GET Quick Access capability";
            } else if (feature == Feature.GESTURE_OPERATIONS) {
                query = capabilities.gestureSettingsType != null ? codec.gestureCapabilityQuery(capabilities.gestureSettingsType) : null;
                label = "GET gesture capability";
            } else {
                query = capabilities.playbackControlType != null ? codec.playbackCapability(capabilities.playbackControlType) : null;
                label = "GET playback capability";
            }
            if (query != null) {
                retry.add(new HeadphoneCommand(session.channelFor(feature), label, query));
            }
        }
        // Each general-settings slot the list names is asked its capability (0xD0: the slot and
        // display language 0), whose reply (0xD1) names the setting it holds.
        if (session.protocolFor(Feature.DEVICE_INFO) == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
            for (Object element : functions) {
                SupportedFunction function = (SupportedFunction) element;
                FeatureKey key = FeatureKey.resolve(function.table, function.code);
                if (key.name().startsWith("GENERAL_SETTING")) {
                    retry.add(new HeadphoneCommand(session.channelFor(Feature.DEVICE_INFO), "GET GS capability", new byte[]{14, -48, key.code, 0}));
                }
            }
        }
        return retry;
    }

    /**
     * The session with the tables' functions applied: their features on table 1 or 2 of the base
     * table's protocol version, routed to the session's channels, the capabilities they declare,
     * when logged one probe log line per table (its function count, on the session's base table),
     * and the revision one up.
     */
    public static ConnectionInfo withSupportTable(ConnectionInfo session, List functions, ProtocolTable baseTable, boolean logged) {
        List probeLog = session.probeLog;
        if (logged) {
            Map<FunctionTable, Integer> counts = new LinkedHashMap<>();
            for (Object element : functions) {
                counts.merge(((SupportedFunction) element).table, 1, Integer::sum);
            }
            ArrayList lines = new ArrayList(probeLog);
            for (Map.Entry<FunctionTable, Integer> entry : counts.entrySet()) {
                lines.add("probe:ret-support-function(table=" + entry.getKey() + ",base=" + baseTable + ",count=" + entry.getValue() + ")");
            }
            probeLog = lines;
        }
        boolean v1 = baseTable == ProtocolTable.SONY_TANDEM_V1_TABLE1 || baseTable == ProtocolTable.SONY_TANDEM_V1_TABLE2;
        Map<Feature, ProtocolTable> tables = new EnumMap<>(Feature.class);
        tables.putAll(session.protocols);
        Set<Feature> features = new LinkedHashSet<>(session.capabilities.features);
        Set<FeatureKey> keys = new LinkedHashSet<>();
        for (Object element : functions) {
            SupportedFunction function = (SupportedFunction) element;
            FeatureKey key = FeatureKey.resolve(function.table, function.code);
            if (key == FeatureKey.OUT_OF_RANGE) {
                continue;
            }
            keys.add(key);
            boolean table2 = key.source == FunctionTable.NO_2;
            ProtocolTable table = v1 ? (table2 ? ProtocolTable.SONY_TANDEM_V1_TABLE2 : ProtocolTable.SONY_TANDEM_V1_TABLE1)
                    : (table2 ? ProtocolTable.SONY_TANDEM_V2_TABLE2 : ProtocolTable.SONY_TANDEM_V2_TABLE1);
            for (Feature feature : key.features) {
                features.add(feature);
                tables.putIfAbsent(feature, table);
            }
        }
        // An RFCOMM session serves every feature on its one channel; over GATT each table has its own.
        Set<ChannelAddress> channels = session.channelFor(Feature.DEVICE_INFO) == ChannelAddress.SPP_MDR
                ? Collections.singleton(ChannelAddress.SPP_MDR) : Collections.emptySet();
        HeadphoneCapabilities capabilities = capabilitiesOf(session.capabilities, features, keys,
                channels.isEmpty() ? ChannelAddress.GATT_V2_MC : ChannelAddress.SPP_MDR);
        // The transport, multipoint type, slot id and protocol version (0x40, 0x1000, 0x2000,
        // 0x4000) keep the session's values.
        return ConnectionInfo.copy(session, null, capabilities, tables, ConnectionInfo.routeFeatures(tables, capabilities, channels),
                probeLog, null, null, null, null, session.revision + 1, false, 0x7040);
    }

    /** The capabilities the function types declare, on top of those the session had. */
    static HeadphoneCapabilities capabilitiesOf(HeadphoneCapabilities old, Set<Feature> features, Set<FeatureKey> keys,
            ChannelAddress leaChannel) {
        List<BatteryType> battery = new ArrayList<>();
        List<NcAsmType> noiseControl = new ArrayList<>();
        List<EqPresetType> eq = new ArrayList<>();
        LinkedHashSet<FeatureKey> leaRestricted = new LinkedHashSet<>();
        PlaybackControlType playback = old.playbackControlType;
        SmartTalkingType gesture = old.gestureSettingsType;
        SmartTalkingType speakToChat = old.speakToChatType;
        LeaSupport lea = old.lea;
        Integer upscaling = old.upscalingInquiredTypeCode;
        Integer connectionQuality = old.connectionQualityInquiredTypeCode;
        boolean wind = false;
        boolean autoWind = false;
        for (FeatureKey key : keys) {
            String name = key.name();
            if (key.features.contains(Feature.BATTERY)) {
                BatteryType type = name.startsWith("CRADLE") ? BatteryType.CRADLE_BATTERY
                        : name.startsWith("L") ? BatteryType.LEFT_RIGHT_BATTERY : BatteryType.BATTERY;
                if (!battery.contains(type)) {
                    battery.add(type);
                }
            } else if (key.features.contains(Feature.NOISE_CONTROL)) {
                // The NC/ASM function types stand in the order of NcAsmType's table-2 layouts.
                NcAsmType type = NcAsmType.entries.get(key.ordinal() - FeatureKey.NOISE_CANCELLING_ONOFF.ordinal() + 1);
                noiseControl.add(type);
                wind |= type == NcAsmType.NC_MODE_SWITCH_AND_ASM_ON_OFF || type == NcAsmType.NC_MODE_SWITCH_AND_ASM_SEAMLESS
                        || type == NcAsmType.MODE_NC_ASM_DUAL_SINGLE_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
                autoWind |= type == NcAsmType.MODE_NC_NCSS_ASM_DUAL_NC_MODE_SWITCH_AND_ASM_SEAMLESS;
            } else if (key.features.contains(Feature.EQ) || key == FeatureKey.EBB) {
                for (EqPresetType type : EqPresetType.entries) {
                    if (type.name().equals(name.replace("NON_CUSTOMIZABLE", "NONCUSTOMIZABLE"))) {
                        eq.add(type);
                    }
                }
            } else if (key.features.contains(Feature.PLAYBACK_CONTROL)) {
                playback = name.endsWith("MUTE") ? PlaybackControlType.MUSIC_VOLUME_WITH_MUTE : PlaybackControlType.MUSIC_VOLUME;
            } else if (key.features.contains(Feature.GESTURE_OPERATIONS)) {
                gesture = key == FeatureKey.ASSIGNABLE_SETTING ? SmartTalkingType.ASSIGNABLE_SETTINGS
                        : SmartTalkingType.ASSIGNABLE_SETTINGS_WITH_LIMITATION;
            } else if (key.features.contains(Feature.SPEAK_TO_CHAT)) {
                speakToChat = SmartTalkingType.valueOf(name);
            } else if (key.features.contains(Feature.LEA_STATUS)) {
                boolean pas = key == FeatureKey.PAS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD;
                lea = new LeaSupport(leaChannel, pas ? CtkdDeviceType.PAS_CTKD : null, LinkFeature.valueOf(name).code, false, null);
            } else if (key.features.contains(Feature.UPSCALING)) {
                // The audio frames' upscaling inquired types are 1 and 11.
                upscaling = key == FeatureKey.UPSCALING_AUTO_OFF ? 1 : 11;
            } else if (key.features.contains(Feature.CONNECTION_QUALITY)) {
                connectionQuality = key == FeatureKey.CONNECTION_MODE_SOUND_QUALITY_CONNECTION_QUALITY ? 2 : 5;
            } else if (name.endsWith("CANT_BE_USED_WITH_LEA_CONNECTION")) {
                leaRestricted.add(key);
            }
        }
        if (noiseControl.isEmpty()) {
            wind = old.supportsWindNoiseReduction;
            autoWind = old.supportsAutoWindNoiseReduction;
        }
        // EBB alone keeps its own type; with a preset EQ type that one carries the bands.
        EqSetting eqConfig = old.eqConfig;
        if (!eq.isEmpty()) {
            EqPresetType bandType = eq.size() > 1 && eq.get(0) == EqPresetType.EBB ? eq.get(1) : eq.get(0);
            eqConfig = new EqSetting(bandType, eq, eq, eq);
        }
        // One battery is an over-ear headset's, left and right batteries are earbuds'.
        HeadphoneFormFactor formFactor = battery.contains(BatteryType.LEFT_RIGHT_BATTERY) ? HeadphoneFormFactor.EARBUDS
                : battery.contains(BatteryType.BATTERY) ? HeadphoneFormFactor.HEADSET : old.formFactor;
        return new HeadphoneCapabilities(features, formFactor, battery.isEmpty() ? old.batteryQueries : battery,
                noiseControl.isEmpty() ? old.noiseControlQueryTypes : noiseControl,
                noiseControl.isEmpty() ? old.writableNoiseControlTypes : new LinkedHashSet<>(noiseControl), eqConfig, playback,
                playback == PlaybackControlType.MUSIC_VOLUME_WITH_MUTE, gesture, lea, upscaling, connectionQuality,
                keys.contains(FeatureKey.CONNECTION_MODE_CANT_BE_USED_WITH_LEA_CONNECTION), leaRestricted, old.upscalingTypeCode,
                old.codecIndicatorSupported || keys.contains(FeatureKey.CODEC_INDICATOR),
                old.upscalingIndicatorSupported || keys.contains(FeatureKey.UPSCALING_INDICATOR), old.alertSupported, autoWind, wind,
                speakToChat != null, speakToChat, old.safeListeningInquiredType, old.supportsMultipointViaFunction,
                old.declaresTandemTargetChange, old.declaresChangeTandemConnectionProfile || keys.contains(FeatureKey.CHANGE_TANDEM_CONNECTION_PROFILE_FOR_ANDROID),
                old.declaresTandemDisconnectingNotification, old.declaresIdentityResolvingKey || keys.contains(FeatureKey.GET_IDENTITY_RESOLVING_KEY));
    }
}
