package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Assignable key (left, right, ...) of the gesture frames. The key codes are not in the tree; an
 * unknown code reads as OUT_OF_RANGE.
 */
public enum GestureKey {
    OUT_OF_RANGE(-1);

    public static final List<GestureKey> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    GestureKey(int code) {
        this.code = (byte) code;
    }
}
