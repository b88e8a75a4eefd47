package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Device code of the protocol. Its codes are not in the tree; an unknown code reads as UNKNOWN.
 */
public enum DeviceCode {
    UNKNOWN(-1);

    public static final List<DeviceCode> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public final byte code;

    DeviceCode(int code) {
        this.code = (byte) code;
    }
}
