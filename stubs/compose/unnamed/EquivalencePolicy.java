package unnamed;

/**
 * Stand-in for Compose runtime's never-equal mutation policy as a type: no two values count as
 * the same.
 */
public interface EquivalencePolicy {
    boolean neverEqual(Object a, Object b);
}
