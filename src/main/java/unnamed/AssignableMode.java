package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Mode of an assignable key in the gesture and Quick Access frames. The codes are not in the tree;
 * an unknown code reads as OUT_OF_RANGE.
 */
public enum AssignableMode {
    OUT_OF_RANGE(-1),
    /** The face-tap mode the gesture labels name; its code is not in the tree either, so it never reads from a frame. */
    FACE_TAP(-1);

    public static final List<AssignableMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    AssignableMode(int code) {
        this.code = (byte) code;
    }
}
