package unnamed;

/**
 * Connection quality report of the headphones, as a reply or a notification: the inquired type,
 * the mode and, when given, the switching value.
 */
public final class ConnectionQualityEvent implements ByteSerializable {
    public final Integer inquiry;
    public final ConnectionQuality mode;
    public final Integer switching;
    public final boolean notification;
    public final byte[] raw;

    public ConnectionQualityEvent(Integer inquiry, ConnectionQuality mode, Integer switching, boolean notification, byte[] raw) {
        this.inquiry = inquiry;
        this.mode = mode;
        this.switching = switching;
        this.notification = notification;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
