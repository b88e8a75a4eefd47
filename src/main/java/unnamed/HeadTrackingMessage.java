package unnamed;

/**
 * The head tracking setting message that the controller's dispatchMessage has a case for; no
 * parser in the tree builds it. It keeps the frame it was read from.
 */
public final class HeadTrackingMessage implements ByteSerializable {
    public final byte[] raw;

    public HeadTrackingMessage(byte[] raw) {
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
