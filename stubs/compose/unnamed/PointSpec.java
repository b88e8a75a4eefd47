package unnamed;

/**
 * Stand-in for a point a draw block draws: where (offsetProvider, for the draw scope) and whether
 * it is filled.
 */
public final class PointSpec {
    public Action offsetProvider;
    public boolean filled;
}
