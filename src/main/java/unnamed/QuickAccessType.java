package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Quick Access type of a system frame (inquired type 13). The codes are not in the tree; an unknown
 * code reads as OUT_OF_RANGE.
 */
public enum QuickAccessType {
    OUT_OF_RANGE(-1);

    public static final List<QuickAccessType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    QuickAccessType(int code) {
        this.code = (byte) code;
    }
}
