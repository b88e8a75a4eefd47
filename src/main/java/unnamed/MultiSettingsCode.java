package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Setting code of a table-2 LE Audio multi-settings frame (type 103, inquired type 4). Its
 * constants are not in the tree, so a lookup finds none.
 */
public enum MultiSettingsCode {
    ;

    public static final List<MultiSettingsCode> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    MultiSettingsCode(int code) {
        this.code = (byte) code;
    }
}
