package unnamed;

/**
 * Stand-in for a progress segment a draw block draws: its ends in dp and whether they are rounded.
 */
public final class ProgressSpec {
    public boolean rounded;
    public float start;
    public float end;
}
