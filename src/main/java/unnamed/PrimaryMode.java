package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * First mode of a table V1 mode pair frame. Its constants are not in the tree, so a lookup finds
 * none.
 */
public enum PrimaryMode {
    ;

    public static final List<PrimaryMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    PrimaryMode(int code) {
        this.code = (byte) code;
    }
}
