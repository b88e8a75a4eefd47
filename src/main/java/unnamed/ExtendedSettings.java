/*
 * Holds one decoded extended-settings frame as final fields: nullable status, extra and inquired
 * type, the two setting codes, the payload values, the function table and the frame's bytes.
 */
package unnamed;

import java.util.List;

/**
 * Table-2 LE Audio frames 99 and 101 with inquired type 4: two setting codes and the payload values.
 */
public final class ExtendedSettings implements ByteSerializable {
    public final Integer status;
    public final List values;
    public final FeatureCodeA first;
    public final FeatureCodeB second;
    public final Integer extra;
    public final Integer inquiredType;
    public final FunctionTable table;
    public final byte[] raw;

    public ExtendedSettings(Integer status, List values, FeatureCodeA first, FeatureCodeB second, Integer extra,
            Integer inquiredType, FunctionTable table, byte[] raw) {
        this.status = status;
        this.values = values;
        this.first = first;
        this.second = second;
        this.extra = extra;
        this.inquiredType = inquiredType;
        this.table = table;
        this.raw = raw;
    }

    @Override
    public final byte[] getRaw() {
        // Returns the same array the constructor was given, so writing into it changes this
        // object's bytes too.
        return raw;
    }
}
