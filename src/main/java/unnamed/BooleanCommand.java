/*
 * Holds one decoded on/off setting together with its code, a fromServer flag and the frame it came
 * from.
 */
package unnamed;

/**
 * Extended setting of inquired type 1 or 11: on or off.
 */
public final class BooleanCommand implements ByteSerializable {
    public final boolean enabled;
    public final int code;
    public final boolean fromServer;
    public final byte[] raw;

    public BooleanCommand(boolean enabled, int code, boolean fromServer, byte[] raw) {
        this.enabled = enabled;
        this.code = code;
        this.fromServer = fromServer;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        // Returns the stored array itself rather than a copy, so any change a caller makes to it
        // alters this message's frame.
        return raw;
    }
}
