package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A headphone session as the protocol sees it: the protocol table and channel of each feature the
 * device serves, and what the device declared.
 */
public final class ConnectionInfo {
    public final HeadphoneCapabilities capabilities;
    public final Map<Feature, FeatureEntry> features;
    public final Map<Feature, ProtocolTable> protocols;
    public final ChannelAddress channel;
    public final Integer pairingLevel;
    /** The transport the session runs on, as its connection reports it. */
    public final TransportType transport;
    /** One summary line per capability probe reply, in arrival order. */
    public final List probeLog;
    /** The multipoint type the device reported, its slot id and its protocol version. */
    public final Integer multipointType;
    public final Integer multipointSlotId;
    public final Integer protocolVersion;
    /** Goes up by one each time the session's tables are replaced. */
    public final int revision;

    public ConnectionInfo(HeadphoneCapabilities capabilities, Map<Feature, FeatureEntry> features,
            Map<Feature, ProtocolTable> protocols, ChannelAddress channel, Integer pairingLevel) {
        this(capabilities, features, protocols, channel, pairingLevel, null, Collections.emptyList(), null, null, null, 0);
    }

    public ConnectionInfo(HeadphoneCapabilities capabilities, Map<Feature, FeatureEntry> features,
            Map<Feature, ProtocolTable> protocols, ChannelAddress channel, Integer pairingLevel, TransportType transport,
            List probeLog, Integer multipointType, Integer multipointSlotId, Integer protocolVersion, int revision) {
        this.capabilities = capabilities;
        this.features = features;
        this.protocols = protocols;
        this.channel = channel;
        this.pairingLevel = pairingLevel;
        this.transport = transport;
        this.probeLog = probeLog;
        this.multipointType = multipointType;
        this.multipointSlotId = multipointSlotId;
        this.protocolVersion = protocolVersion;
        this.revision = revision;
    }

    /**
     * Kotlin's copy with defaults: a set bit of mask keeps the old value, bit 6 the transport, 7
     * the capabilities, 8 the tables, 9 the routed features, 10 the probe log, 12 the multipoint
     * type, 13 the slot id, 14 the protocol version and 15 the revision. The controller keeps bit
     * 11 and passes bit 16 with no field of this session behind them.
     */
    public static ConnectionInfo copy(ConnectionInfo old, TransportType transport, HeadphoneCapabilities capabilities,
            Map protocols, Map features, List probeLog, Object unused, Integer multipointType, Integer multipointSlotId,
            Integer protocolVersion, int revision, boolean unusedFlag, int mask) {
        return new ConnectionInfo((mask & 0x80) != 0 ? old.capabilities : capabilities,
                (mask & 0x200) != 0 ? old.features : features, (mask & 0x100) != 0 ? old.protocols : protocols,
                old.channel, old.pairingLevel, (mask & 0x40) != 0 ? old.transport : transport,
                (mask & 0x400) != 0 ? old.probeLog : probeLog, (mask & 0x1000) != 0 ? old.multipointType : multipointType,
                (mask & 0x2000) != 0 ? old.multipointSlotId : multipointSlotId,
                (mask & 0x4000) != 0 ? old.protocolVersion : protocolVersion, (mask & 0x8000) != 0 ? old.revision : revision);
    }

    /**
     * Routes each feature of the tables to its channel: LEA_STATUS to the channel the LE Audio
     * support names, MULTIPOINT on V2 table 1 of a device that declares it to GATT_V2_MC, every
     * other feature to its table's own characteristic. Where channels is not empty and lacks that
     * channel, the first of channels serves instead.
     */
    public static Map<Feature, FeatureEntry> routeFeatures(Map<Feature, ProtocolTable> tables, HeadphoneCapabilities capabilities,
            Set<ChannelAddress> channels) {
        LinkedHashMap<Feature, FeatureEntry> routed = new LinkedHashMap<>();
        for (Map.Entry<Feature, ProtocolTable> entry : tables.entrySet()) {
            Feature feature = entry.getKey();
            ProtocolTable table = entry.getValue();
            ChannelAddress channel;
            if (feature == Feature.LEA_STATUS && capabilities.lea != null) {
                channel = capabilities.lea.channel;
            } else if (feature == Feature.MULTIPOINT && capabilities.features.contains(feature)
                    && table == ProtocolTable.SONY_TANDEM_V2_TABLE1) {
                channel = ChannelAddress.GATT_V2_MC;
            } else {
                switch (table) {
                    case SONY_TANDEM_V1_TABLE1, SONY_TANDEM_V1_TABLE2 -> channel = ChannelAddress.GATT_V1_MC;
                    case SONY_TANDEM_V2_TABLE1 -> channel = ChannelAddress.GATT_V2_HPC;
                    case SONY_TANDEM_V2_TABLE2 -> channel = ChannelAddress.GATT_V2_MC;
                    default -> throw new IllegalStateException("Unknown protocol variant has no default channel");
                }
            }
            if (!channels.isEmpty() && !channels.contains(channel)) {
                channel = channels.iterator().next();
            }
            routed.put(feature, new FeatureEntry(feature, table, channel));
        }
        return routed;
    }

    public final ChannelAddress defaultChannel() {
        return channel;
    }

    public final boolean supports(Feature feature) {
        return features.containsKey(feature);
    }

    /** The table of the feature's entry, else the table declared for it, else UNKNOWN. */
    public final ProtocolTable protocolFor(Feature feature) {
        FeatureEntry entry = features.get(feature);
        if (entry != null) {
            return entry.variant;
        }
        ProtocolTable table = protocols.get(feature);
        return table != null ? table : ProtocolTable.UNKNOWN;
    }

    public final ChannelAddress channelFor(Feature feature) {
        FeatureEntry entry = features.get(feature);
        return entry != null && entry.channel != null ? entry.channel : channel;
    }
}
