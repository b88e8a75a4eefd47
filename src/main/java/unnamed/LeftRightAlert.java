package unnamed;

/**
 * Alert frame 153 of kind 2, a left/right alert: its message type and the side selected; the
 * engine also builds one to answer such an alert.
 */
public final class LeftRightAlert implements ByteSerializable {
    public final int messageType;
    public final int side;
    public final byte[] raw;

    public LeftRightAlert(int messageType, int side, byte[] raw) {
        this.messageType = messageType;
        this.side = side;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
