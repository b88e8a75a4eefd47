package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Gesture of an assignable key (tap, hold, ...) as the gesture frames code it. The gesture codes
 * are not in the tree; an unknown code reads as OUT_OF_RANGE.
 */
public enum GestureAction {
    OUT_OF_RANGE(-1);

    public static final List<GestureAction> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    GestureAction(int code) {
        this.code = (byte) code;
    }
}
