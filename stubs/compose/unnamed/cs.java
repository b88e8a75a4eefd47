package unnamed;

/**
 * Stand-in for a library registration under R8's name cs; the tree only casts to it.
 */
public interface cs {
}
