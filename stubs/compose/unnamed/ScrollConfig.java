package unnamed;

/**
 * Stand-in for a scrollable's configuration as a drag reads it: its orientation.
 */
public final class ScrollConfig {
    public Orientation orientation;
}
