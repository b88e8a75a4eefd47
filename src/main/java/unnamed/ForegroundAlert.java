package unnamed;

/**
 * Alert frame 153 of kind 4, a foreground alert: its message type and action; the engine also
 * builds one to answer such an alert.
 */
public final class ForegroundAlert implements ByteSerializable {
    public final int messageType;
    public final int actionType;
    public final byte[] raw;

    public ForegroundAlert(int messageType, int actionType, byte[] raw) {
        this.messageType = messageType;
        this.actionType = actionType;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
