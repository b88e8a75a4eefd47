package unnamed;

/**
 * A frame waiting in a GATT write queue: its type and payload.
 */
public final class PendingFrame {
    public PacketType type;
    public byte[] payload;
}
