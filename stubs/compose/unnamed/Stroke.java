package unnamed;

/**
 * Stand-in for the brush or stroke a draw block draws a segment or block with; nothing is drawn.
 */
public final class Stroke {
}
