package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * State of a playback metadata text. Only NOTHING (no text) is in the tree; other kinds read as
 * null.
 */
public enum TextKind {
    NOTHING(-1);

    public static final List<TextKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    TextKind(int code) {
        this.code = (byte) code;
    }

    public static TextKind fromCode(int code) {
        for (TextKind value : entries) {
            if ((value.code & 255) == code) {
                return value;
            }
        }
        return null;
    }
}
