package unnamed;

/**
 * The protocol table and channel a feature of a session is served on.
 */
public final class FeatureEntry {
    public final Feature feature;
    public final ProtocolTable variant;
    public final ChannelAddress channel;

    public FeatureEntry(Feature feature, ProtocolTable variant, ChannelAddress channel) {
        this.feature = feature;
        this.variant = variant;
        this.channel = channel;
    }
}
