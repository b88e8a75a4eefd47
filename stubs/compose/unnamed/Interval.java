package unnamed;

/** Stand-in for an interval of item indices that Compose foundation's lazy layout keeps around its visible items. */
public final class Interval {
    public int start;
    public int end;
}
