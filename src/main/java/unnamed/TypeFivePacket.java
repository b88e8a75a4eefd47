package unnamed;

/**
 * Level frame of inquired type 5: its state, as a reply or a notification.
 */
public final class TypeFivePacket implements ByteSerializable {
    public int state;
    public boolean fromServer;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
