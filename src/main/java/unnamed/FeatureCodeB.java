package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Second setting code of a table-2 LE Audio extended settings frame (types 99 and 101, inquired
 * type 4). Its constants are not in the tree, so a lookup finds none.
 */
public enum FeatureCodeB {
    ;

    public static final List<FeatureCodeB> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    FeatureCodeB(int code) {
        this.code = (byte) code;
    }
}
