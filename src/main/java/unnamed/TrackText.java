package unnamed;

/**
 * A playback metadata text and its state.
 */
public final class TrackText {
    public final String text;
    public final TextKind kind;

    public TrackText(String text, TextKind kind) {
        this.text = text;
        this.kind = kind;
    }
}
