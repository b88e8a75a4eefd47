package unnamed;

/**
 * A frame's type and payload, before it is queued.
 */
public final class PacketFrame {
    public final PacketType type;
    public final byte[] payload;

    public PacketFrame(PacketType type, byte[] payload) {
        this.type = type;
        this.payload = payload;
    }
}
