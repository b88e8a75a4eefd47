package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * On/off state as the status frames send it: 0 is enabled.
 */
public enum EnabledState {
    ENABLE(0),
    DISABLE(1);

    public static final List<EnabledState> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    EnabledState(int code) {
        this.code = (byte) code;
    }
}
