package unnamed;

/**
 * Reply to GET_CAPABILITY_INFO: the capability counter and the identifier the cached capabilities
 * are stored under.
 */
public final class CapabilityInfoReply implements ByteSerializable {
    public final int counter;
    public final String identifier;
    public final byte[] raw;

    public CapabilityInfoReply(int counter, String identifier, byte[] raw) {
        this.counter = counter;
        this.identifier = identifier;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
