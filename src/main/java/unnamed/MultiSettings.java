/*
 * Carries one decoded multi-settings frame: its status, setting code, inquired type, function
 * table, payload values, and the raw bytes that getRaw returns.
 */
package unnamed;

import java.util.List;

/**
 * Table-2 LE Audio frame 103 with inquired type 4: the setting code and the payload values.
 */
public final class MultiSettings implements ByteSerializable {
    public final Integer status;
    public final List values;
    public final MultiSettingsCode setting;
    public final Integer inquiredType;
    public final FunctionTable table;
    public final byte[] raw;

    public MultiSettings(Integer status, List values, MultiSettingsCode setting, Integer inquiredType, FunctionTable table, byte[] raw) {
        this.status = status;
        this.values = values;
        this.setting = setting;
        this.inquiredType = inquiredType;
        this.table = table;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
