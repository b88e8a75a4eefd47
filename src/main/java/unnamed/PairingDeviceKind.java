package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of the table-2 multipoint frames: which kind of pairing-device management the
 * device reports. Kind 2 lists devices with a 3-byte class of device.
 */
public enum PairingDeviceKind {
    PAIRING_DEVICE_MANAGEMENT_CLASSIC_BT(0),
    PAIRING_DEVICE_MANAGEMENT_WITH_BT_CLASS_OF_DEVICE(2),
    OUT_OF_RANGE(-1);

    public static final List<PairingDeviceKind> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    PairingDeviceKind(int code) {
        this.code = (byte) code;
    }

    public static PairingDeviceKind fromCode(byte code) {
        for (PairingDeviceKind kind : entries) {
            if (kind.code == code) {
                return kind;
            }
        }
        return null;
    }
}
