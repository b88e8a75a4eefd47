package unnamed;

/** Stand-in for a laid-out item of the library's: its width. */
public final class LineItem {
    public int width;
}
