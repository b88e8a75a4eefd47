package unnamed;

/**
 * Safe listening availability as the controller's dispatchMessage reads it: whether the device
 * offers it and whether it is enabled (null when not reported); either one makes the controller
 * ask for the safe listening capability. No parser in the tree builds it.
 */
public final class SafeListeningCapabilityMessage implements ByteSerializable {
    public final boolean available;
    public final Boolean enabled;
    public final byte[] raw;

    public SafeListeningCapabilityMessage(boolean available, Boolean enabled, byte[] raw) {
        this.available = available;
        this.enabled = enabled;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
