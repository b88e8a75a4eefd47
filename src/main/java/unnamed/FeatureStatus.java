/*
 * Holds one decoded link status frame as plain final fields, with the frame's bytes kept in raw;
 * it has no logic of its own.
 */
package unnamed;

import java.util.ArrayList;

/**
 * LE Audio link parameters: the link type, its state and the left and right values.
 */
public final class FeatureStatus implements ByteSerializable {
    public final LinkFeature feature;
    public final ArrayList values;
    public final EnabledState state;
    public final PresetValue left;
    public final PresetValue right;
    public final Integer code;
    public final FunctionTable table;
    public final byte[] raw;

    public FeatureStatus(LinkFeature feature, ArrayList values, EnabledState state, PresetValue left, PresetValue right, Integer code, FunctionTable table, byte[] raw) {
        this.feature = feature;
        this.values = values;
        this.state = state;
        this.left = left;
        this.right = right;
        this.code = code;
        this.table = table;
        this.raw = raw;
    }

    /**
     * Hands out the stored array itself, so any change a caller makes to it shows through this
     * object.
     */
    @Override
    public final byte[] getRaw() {
        return raw;
    }
}
