package unnamed;

/** Stand-in for Compose UI's TextAlign, as a paragraph style's saved parts give it. */
public final class WidthSpec {
    public int value;
}
