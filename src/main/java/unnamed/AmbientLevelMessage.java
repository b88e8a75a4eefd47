package unnamed;

/**
 * The ambient sound level message that the controller's dispatchMessage has a case for; no parser
 * in the tree builds it. It keeps the frame it was read from.
 */
public final class AmbientLevelMessage implements ByteSerializable {
    public final byte[] raw;

    public AmbientLevelMessage(byte[] raw) {
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
