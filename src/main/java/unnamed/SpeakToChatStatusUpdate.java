/*
 * Holds a decoded speak-to-chat status with its state and value list next to the raw message
 * bytes, which getRaw hands back as the same array.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Speak-to-chat status.
 */
public final class SpeakToChatStatusUpdate implements ByteSerializable {
    public final EnabledState state;
    public final ArrayList values;
    public final byte[] raw;

    public SpeakToChatStatusUpdate(EnabledState state, ArrayList values, byte[] raw) {
        this.state = state;
        this.values = values;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
