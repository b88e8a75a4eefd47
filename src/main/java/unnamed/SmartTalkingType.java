package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of the system frames: speak-to-chat (types 1 and 2), assignable settings and Quick
 * Access. Table V1 codes speak-to-chat as 5 and assignable settings as 6 (see SonyCommandCodec).
 */
public enum SmartTalkingType {
    SMART_TALKING_MODE_TYPE1(2),
    ASSIGNABLE_SETTINGS(3),
    WEARING_STATUS_DETECTOR(6),
    SMART_TALKING_MODE_TYPE2(12),
    QUICK_ACCESS(13),
    ASSIGNABLE_SETTINGS_WITH_LIMITATION(14);

    public static final List<SmartTalkingType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    SmartTalkingType(int code) {
        this.code = (byte) code;
    }
}
