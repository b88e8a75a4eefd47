package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of a table-2 party frame (types 113 to 121). The constants of this inquired type
 * are not in the tree; a code the enum does not list reads as OUT_OF_RANGE.
 */
public enum PartyCode {
    OUT_OF_RANGE(-1);

    public static final List<PartyCode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    PartyCode(int code) {
        this.code = (byte) code;
    }
}
