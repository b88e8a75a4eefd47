package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Wearing status mode of a system frame (inquired type 6). Its constants are not in the tree, so a
 * lookup finds none.
 */
public enum StatusType {
    ;

    public static final List<StatusType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    StatusType(int code) {
        this.code = (byte) code;
    }
}
