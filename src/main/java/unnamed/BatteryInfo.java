package unnamed;

import java.util.List;

/**
 * Battery levels of a device: one level, or left and right; a level outside 0 to 100 reads as null.
 */
public final class BatteryInfo implements ByteSerializable {
    public final BatteryType type;
    public final List levels;
    public final byte[] raw;

    public BatteryInfo(BatteryType type, List levels, byte[] raw) {
        this.type = type;
        this.levels = levels;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
