package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Type of a band entry of an EQ param frame. Of its constants the tree names only
 * SPECIFIC_INFORMATION, the entry that marks a band set as the special (Clear Bass) kind; its code
 * is not in the tree either, and -1 (0xFF) stands in for it, so other codes find no type.
 */
public enum BandType {
    SPECIFIC_INFORMATION(-1);

    public static final List<BandType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    BandType(int code) {
        this.code = (byte) code;
    }
}
