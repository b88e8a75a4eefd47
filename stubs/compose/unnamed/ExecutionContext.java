package unnamed;

/**
 * Stand-in for a library execution context an interceptor step runs in.
 */
public interface ExecutionContext {
}
