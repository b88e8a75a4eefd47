package unnamed;

/**
 * Whether a table V1 setting has settled, as a reply or a notification.
 */
public final class SettleStateResponse implements ByteSerializable {
    public final SettleState state;
    public final boolean notification;
    public final byte[] raw;

    public SettleStateResponse(SettleState state, boolean notification, byte[] raw) {
        this.state = state;
        this.notification = notification;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
