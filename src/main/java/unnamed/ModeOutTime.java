package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * How long speak-to-chat stays on after the voice stops.
 */
public enum ModeOutTime implements SpeakToChatTimeout {
    SHORT(0),
    MID(1),
    LONG(2),
    OFF(3);

    public static final List<ModeOutTime> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    ModeOutTime(int code) {
        this.code = (byte) code;
    }
}
