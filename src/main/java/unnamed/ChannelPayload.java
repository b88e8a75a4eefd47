package unnamed;

/**
 * Bytes queued for one Tandem channel's characteristic.
 */
public final class ChannelPayload {
    public final ChannelAddress channel;
    public final byte[] bytes;

    public ChannelPayload(ChannelAddress channel, byte[] bytes) {
        this.channel = channel;
        this.bytes = bytes;
    }
}
