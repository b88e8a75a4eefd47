package unnamed;

/**
 * The LE Audio alert status message that the controller's dispatchMessage logs: whether it
 * confirms an alert and whether it came as a notification. No parser in the tree builds it.
 */
public final class LeAudioAlertStatusMessage implements ByteSerializable {
    public final boolean confirmation;
    public final boolean notification;
    public final byte[] raw;

    public LeAudioAlertStatusMessage(boolean confirmation, boolean notification, byte[] raw) {
        this.confirmation = confirmation;
        this.notification = notification;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
