package unnamed;

import java.util.List;

/**
 * Table-2 LE Audio frame 97: by inquired type a single value (1), a list of values (2) or a list
 * of 17-byte names (4).
 */
public final class ItemsResult implements ByteSerializable {
    public final int inquiredType;
    public final Integer value;
    public final List values;
    public final List names;
    public final byte[] raw;

    /**
     * Each mask bit leaves a field at its default, null: 2 value, 4 values, 8 names.
     */
    public ItemsResult(int inquiredType, Integer value, List values, List names, byte[] raw, int mask) {
        this.inquiredType = inquiredType;
        this.value = (mask & 2) != 0 ? null : value;
        this.values = (mask & 4) != 0 ? null : values;
        this.names = (mask & 8) != 0 ? null : names;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
