package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of a table-2 voice guidance frame (types 65 to 73). The constants of this inquired
 * type are not in the tree; a code the enum does not list reads as OUT_OF_RANGE.
 */
public enum VoiceGuidanceCode {
    OUT_OF_RANGE(-1);

    public static final List<VoiceGuidanceCode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    VoiceGuidanceCode(int code) {
        this.code = (byte) code;
    }
}
