package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Category code of the protocol. Its codes are not in the tree; an unknown code reads as OUT_OF_RANGE.
 */
public enum Category {
    OUT_OF_RANGE(-1);

    public static final List<Category> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public final byte code;

    Category(int code) {
        this.code = (byte) code;
    }
}
