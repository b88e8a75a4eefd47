package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Battery inquired type: one battery, left and right, or the case.
 */
public enum BatteryType {
    BATTERY(0),
    LEFT_RIGHT_BATTERY(1),
    CRADLE_BATTERY(2);

    public static final List<BatteryType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    BatteryType(int code) {
        this.code = (byte) code;
    }
}
