package unnamed;

/**
 * Stand-in for a library request handler an interceptor step carries; the tree only casts to it.
 */
public interface RequestHandler {
}
