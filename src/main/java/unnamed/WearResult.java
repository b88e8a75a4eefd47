package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Wearing detection result of a system frame (inquired type 6). Its constants are not in the tree,
 * so a lookup finds none.
 */
public enum WearResult {
    ;

    public static final List<WearResult> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    WearResult(int code) {
        this.code = (byte) code;
    }
}
