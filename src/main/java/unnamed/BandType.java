package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Type of a band entry of an EQ param frame. Its constants are not in the tree, so a lookup finds
 * none.
 */
public enum BandType {
    ;

    public static final List<BandType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    BandType(int code) {
        this.code = (byte) code;
    }
}
