package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Whether a device favours sound quality or connection stability.
 */
public enum ConnectionQuality {
    SOUND_QUALITY_PRIOR(0),
    CONNECTION_QUALITY_PRIOR(1);

    public static final List<ConnectionQuality> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    ConnectionQuality(int code) {
        this.code = (byte) code;
    }
}
