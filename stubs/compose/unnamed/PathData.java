package unnamed;

/**
 * Stand-in for Compose graphics' Path: an outline's path. Nothing is drawn, so it holds nothing.
 */
public final class PathData {
}
