package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of a table-2 audio frame (types 97 to 105). The constants of this inquired type are
 * not in the tree; a code the enum does not list reads as OUT_OF_RANGE.
 */
public enum AudioCode {
    OUT_OF_RANGE(-1);

    public static final List<AudioCode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    AudioCode(int code) {
        this.code = (byte) code;
    }
}
