package unnamed;

/** Stand-in for Compose UI's TextDirection, as a paragraph style's saved parts give it. */
public final class SpacingSpec {
    public int value;
}
