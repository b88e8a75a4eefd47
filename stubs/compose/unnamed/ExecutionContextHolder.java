package unnamed;

/**
 * Stand-in for a library holder of an execution context (context).
 */
public interface ExecutionContextHolder {
    ExecutionContext context();
}
