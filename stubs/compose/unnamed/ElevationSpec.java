package unnamed;

/** Stand-in for Compose UI's Hyphens, as a paragraph style's saved parts give it. */
public final class ElevationSpec {
    public int value;
}
