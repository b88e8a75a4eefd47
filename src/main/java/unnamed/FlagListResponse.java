/*
 * Holds one decoded flag list frame as final fields, keeping the frame's bytes in raw.
 */
package unnamed;

import java.util.ArrayList;

/**
 * On/off flags of the assignable keys: 0 is enabled.
 */
public final class FlagListResponse implements ByteSerializable {
    public final ArrayList flags;
    public final ArrayList values;
    public final byte[] raw;

    public FlagListResponse(ArrayList flags, ArrayList values, byte[] raw) {
        this.flags = flags;
        this.values = values;
        this.raw = raw;
    }

    /**
     * Returns the raw array itself, not a copy.
     */
    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
