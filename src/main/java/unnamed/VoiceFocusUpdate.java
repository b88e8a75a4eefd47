package unnamed;

/**
 * Voice-focus report of the headphones: whether voice focus is on.
 */
public final class VoiceFocusUpdate implements ByteSerializable {
    public final boolean enabled;
    public final byte[] raw;

    public VoiceFocusUpdate(boolean enabled, byte[] raw) {
        this.enabled = enabled;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
