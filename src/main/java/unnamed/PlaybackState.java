package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Player state of a playback status frame.
 */
public enum PlaybackState {
    UNKNOWN,
    PLAYING,
    PAUSED,
    STOPPED;

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
