package unnamed;

/**
 * Stand-in for a library type under R8's name mj0, with the member a mapping calls (b).
 */
public interface mj0 {
    Object b();
}
