package unnamed;

/**
 * Stand-in for a library request an interceptor step carries; the tree only casts to it.
 */
public interface RequestInput {
}
