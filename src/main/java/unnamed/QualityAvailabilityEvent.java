package unnamed;

/**
 * Whether the connection quality setting is available, as a reply or a notification.
 */
public final class QualityAvailabilityEvent implements ByteSerializable {
    public final boolean enabled;
    public final boolean notification;
    public final byte[] raw;

    public QualityAvailabilityEvent(boolean enabled, boolean notification, byte[] raw) {
        this.enabled = enabled;
        this.notification = notification;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
