package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of the table-2 safe listening frames. Its constants are not in the tree, so a
 * lookup finds none and the frames keep a null type.
 */
public enum SafeListeningType {
    ;

    public static final List<SafeListeningType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    SafeListeningType(int code) {
        this.code = (byte) code;
    }

    public static SafeListeningType fromCode(byte code) {
        for (SafeListeningType type : entries) {
            if (type.code == code) {
                return type;
            }
        }
        return null;
    }
}
