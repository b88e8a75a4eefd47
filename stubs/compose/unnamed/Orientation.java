package unnamed;

/** Stand-in for Compose foundation's Orientation of a scroll or a fill. */
public enum Orientation {
    Vertical, Horizontal
}
