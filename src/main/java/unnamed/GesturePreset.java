package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Preset of an assignable key. The preset codes are not in the tree; an unknown code reads as
 * OUT_OF_RANGE.
 */
public enum GesturePreset {
    NO_FUNCTION(0),
    OUT_OF_RANGE(-1);

    public static final List<GesturePreset> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    GesturePreset(int code) {
        this.code = (byte) code;
    }
}
