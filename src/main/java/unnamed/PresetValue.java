package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Per-earbud value of a link feature status. Its constants are not in the tree, so a lookup finds
 * none.
 */
public enum PresetValue {
    ;

    public static final List<PresetValue> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    PresetValue(int code) {
        this.code = (byte) code;
    }
}
