/*
 * Lists whether a table V1 setting has settled, with the byte code of each value, and maps a
 * received code back to its value.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Whether a table V1 setting has settled.
 */
public enum SettleState {
    UNSETTLED(0),
    SETTLED(1);

    public static final List<SettleState> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    SettleState(int code) {
        this.code = (byte) code;
    }

    /**
     * Compares each stored code as unsigned (code & 255), so fromCode(1) gives SETTLED and
     * fromCode(0) gives UNSETTLED. Any other int, such as 2, 256 or -1, matches nothing and
     * returns null, which the caller must handle.
     */
    public static SettleState fromCode(int code) {
        for (SettleState value : entries) {
            if ((value.code & 255) == code) {
                return value;
            }
        }
        return null;
    }
}
