package unnamed;

import java.util.ArrayList;

/**
 * Gesture mappings of the assignable presets.
 */
public final class AssignablePacket implements ByteSerializable {
    public ArrayList mappings;
    public ArrayList values;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
