package unnamed;

import java.util.Map;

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

    public ConnectionInfo(HeadphoneCapabilities capabilities, Map<Feature, FeatureEntry> features,
            Map<Feature, ProtocolTable> protocols, ChannelAddress channel, Integer pairingLevel) {
        this.capabilities = capabilities;
        this.features = features;
        this.protocols = protocols;
        this.channel = channel;
        this.pairingLevel = pairingLevel;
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
