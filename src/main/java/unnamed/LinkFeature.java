package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * LE Audio endpoint type of a device, the inquired type of the LE Audio frames (table V2 64 to 73,
 * table 2 96 to 105); a device's LE Audio support declares its code. PAS devices use code 4.
 * Codes 0x0D to 0x0F are the Tandem notices of those frames: a target change, a connection
 * profile change (with the transport and the 17-byte address) and a coming disconnect.
 */
public enum LinkFeature {
    TWS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD(1),
    HBS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD(2),
    TWS_SUPPORTS_LEA_UNI_LEA_BROAD(3),
    PAS_SUPPORTS_A2DP_LEA_UNI_LEA_BROAD_WITH_CTKD(4),
    TANDEM_TARGET_CHANGE(0x0D),
    CHANGE_TANDEM_CONNECTION_PROFILE(0x0E),
    TANDEM_DISCONNECTING_NOTIFICATION(0x0F);

    public static final List<LinkFeature> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    LinkFeature(int code) {
        this.code = (byte) code;
    }
}
