package unnamed;

/**
 * Stand-in for a library value snapshot; the tree only casts to it.
 */
public interface ValueSnapshot {
}
