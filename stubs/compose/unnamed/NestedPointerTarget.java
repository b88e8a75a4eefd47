package unnamed;

/**
 * Stand-in for a nested scroll connection that a scroll is handed on to.
 */
public interface NestedPointerTarget {
}
