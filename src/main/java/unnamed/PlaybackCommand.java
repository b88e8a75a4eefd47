package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Playback control a device is sent: play, pause and track up/down.
 */
public enum PlaybackCommand {
    PAUSE(1),
    TRACK_UP(2),
    TRACK_DOWN(3),
    PLAY(7);

    public static final List<PlaybackCommand> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    PlaybackCommand(int code) {
        this.code = (byte) code;
    }
}
