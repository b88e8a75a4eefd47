/*
 * Holds a device's preset list, a second value list and the frame bytes; getRaw returns that same
 * byte array, not a copy.
 */
package unnamed;

import java.util.ArrayList;

/**
 * The assignable presets of a device.
 */
public final class PresetListResponse implements ByteSerializable {
    public final ArrayList presets;
    public final ArrayList values;
    public final byte[] raw;

    public PresetListResponse(ArrayList presets, ArrayList values, byte[] raw) {
        this.presets = presets;
        this.values = values;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
