package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * First setting code of a table-2 LE Audio extended settings frame (types 99 and 101, inquired type
 * 4). Its constants are not in the tree, so a lookup finds none.
 */
public enum FeatureCodeA {
    ;

    public static final List<FeatureCodeA> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    FeatureCodeA(int code) {
        this.code = (byte) code;
    }
}
