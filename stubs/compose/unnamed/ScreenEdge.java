package unnamed;

/** Stand-in for an enum of the library's whose values a navigation layout reads and leaves unused; none is used, so none is kept. */
public final class ScreenEdge {
    public static final ScreenEdge[] $VALUES = new ScreenEdge[0];

    private ScreenEdge() {
    }
}
