package unnamed;

/**
 * Player state of a playback status frame.
 */
public enum PlaybackState {
    UNKNOWN,
    PLAYING,
    PAUSED,
    STOPPED;

}
