/*
 * Holds a Quick Access status reading: an enabled flag, its values and the frame bytes that getRaw
 * returns.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Quick Access status: 0 is enabled.
 */
public final class QuickAccessUpdate implements ByteSerializable {
    public boolean enabled;
    public ArrayList values;
    public byte[] raw;

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
