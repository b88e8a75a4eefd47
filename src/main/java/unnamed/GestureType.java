package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Gesture kind of an assignable key (tap, face tap, ...). The type codes are not in the tree; an
 * unknown code reads as OUT_OF_RANGE.
 */
public enum GestureType {
    OUT_OF_RANGE(-1);

    public static final List<GestureType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    GestureType(int code) {
        this.code = (byte) code;
    }
}
