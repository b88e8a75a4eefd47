package unnamed;

/**
 * Stand-in for a track segment a draw block draws: its ends in dp and whether they are rounded.
 */
public final class TrackSpec {
    public boolean rounded;
    public float start;
    public float end;
}
