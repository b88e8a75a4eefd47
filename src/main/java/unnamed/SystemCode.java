package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of a table-2 system frame (types 241 to 253). The constants of this inquired type
 * are not in the tree; a code the enum does not list reads as OUT_OF_RANGE.
 */
public enum SystemCode {
    OUT_OF_RANGE(-1);

    public static final List<SystemCode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    SystemCode(int code) {
        this.code = (byte) code;
    }
}
