/*
 * Pairs an LE Audio link status with the raw bytes that getRaw returns to ByteSerializable
 * callers; the status is given by its endpoint type, values, setting, code and function table.
 */
package unnamed;

import java.util.ArrayList;

/**
 * LE Audio link status: the link type and its setting.
 */
public final class LinkStatus implements ByteSerializable {
    public final LinkFeature feature;
    public final ArrayList values;
    public final DeviceSetting setting;
    public final Integer code;
    public final FunctionTable table;
    public final byte[] raw;

    public LinkStatus(LinkFeature feature, ArrayList values, DeviceSetting setting, Integer code, FunctionTable table, byte[] raw) {
        this.feature = feature;
        this.values = values;
        this.setting = setting;
        this.code = code;
        this.table = table;
        this.raw = raw;
    }

    /**
     * Returns the stored array itself, not a copy, so changes a caller makes to it show up here.
     */
    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
