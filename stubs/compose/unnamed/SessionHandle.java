package unnamed;

/**
 * Stand-in for the library's session that a producer closes.
 */
public interface SessionHandle {
    void close();
}
