package unnamed;

/**
 * Extended on/off setting read through its length check: 0 is enabled.
 */
public final class FlagPacket implements ByteSerializable {
    public boolean enabled;
    public boolean fromServer;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
