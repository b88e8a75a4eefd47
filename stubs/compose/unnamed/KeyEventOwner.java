package unnamed;

/**
 * Stand-in for a library owner whose key handler (f) takes a key event (f).
 */
public interface KeyEventOwner {
    Handler f();

    interface Handler {
        void f(KeyboardEvent event);
    }
}
