package unnamed;

/**
 * Stand-in for a library graphics source a draw block draws; the tree only casts to it.
 */
public interface GraphicsSource {
}
