package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Setting of a link status frame. Its constants are not in the tree, so a lookup finds none.
 */
public enum DeviceSetting {
    ;

    public static final List<DeviceSetting> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    DeviceSetting(int code) {
        this.code = (byte) code;
    }
}
