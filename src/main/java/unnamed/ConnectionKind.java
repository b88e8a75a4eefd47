package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kind of a connection status entry. Its codes are not in the tree; an unknown code reads as
 * OUT_OF_RANGE.
 */
public enum ConnectionKind {
    OUT_OF_RANGE(-1);

    public static final List<ConnectionKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    ConnectionKind(int code) {
        this.code = (byte) code;
    }
}
