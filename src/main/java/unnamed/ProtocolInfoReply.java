package unnamed;

/**
 * Reply to GET protocol info: the protocol version the device speaks.
 */
public final class ProtocolInfoReply implements ByteSerializable {
    public final int version;
    public final byte[] raw;

    public ProtocolInfoReply(int version, byte[] raw) {
        this.version = version;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
