/*
 * Lists the kinds of device information with their wire codes 1 to 4; entries gives them read-only
 * in declaration order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Kind of device information the device info frames carry.
 */
public enum DeviceInfoType {
    MODEL_NAME(1),
    FW_VERSION(2),
    SERIES_AND_COLOR_INFO(3),
    INSTRUCTION_GUIDE(4);

    public static final List<DeviceInfoType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    DeviceInfoType(int code) {
        this.code = (byte) code;
    }
}
