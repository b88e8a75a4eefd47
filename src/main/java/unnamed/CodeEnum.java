package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Setting type of a table V2 extended setting frame (types 231 and 233). Its constants are not in
 * the tree, so a lookup finds none.
 */
public enum CodeEnum {
    ;

    public static final List<CodeEnum> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    CodeEnum(int code) {
        this.code = (byte) code;
    }
}
