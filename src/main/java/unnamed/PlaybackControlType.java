package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Inquired type of the playback frames: music volume with or without mute.
 */
public enum PlaybackControlType {
    MUSIC_VOLUME(32),
    MUSIC_VOLUME_WITH_MUTE(33);

    public static final List<PlaybackControlType> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    PlaybackControlType(int code) {
        this.code = (byte) code;
    }
}
