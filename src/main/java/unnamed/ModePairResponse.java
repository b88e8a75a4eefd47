/*
 * Holds one decoded primary and secondary mode pair together with the frame bytes it was read
 * from.
 */
package unnamed;

/**
 * Table V1 mode pair, as a reply or a notification.
 */
public final class ModePairResponse implements ByteSerializable {
    public final PrimaryMode primary;
    public final SecondaryMode secondary;
    /**
     * True when the pair came as a notification, false when it came as a reply.
     */
    public final boolean notification;
    public final byte[] raw;

    public ModePairResponse(PrimaryMode primary, SecondaryMode secondary, boolean notification, byte[] raw) {
        this.primary = primary;
        this.secondary = secondary;
        this.notification = notification;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
