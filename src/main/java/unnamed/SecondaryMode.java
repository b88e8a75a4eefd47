package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Second mode of a table V1 mode pair frame. Its constants are not in the tree, so a lookup finds
 * none.
 */
public enum SecondaryMode {
    ;

    public static final List<SecondaryMode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    SecondaryMode(int code) {
        this.code = (byte) code;
    }
}
