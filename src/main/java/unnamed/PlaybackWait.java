package unnamed;

/**
 * The play or pause state that the controller shows optimistically after a toggle, and the
 * elapsed-realtime deadline until which it is trusted.
 */
public final class PlaybackWait {
    public PlaybackState state;
    public long expiresAt;
}
