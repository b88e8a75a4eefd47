package unnamed;

/**
 * Stand-in for a library value that is completed once (complete); nothing awaits it here.
 */
public interface CompletableTarget {
    boolean complete(Object value);
}
