package unnamed;

/**
 * Stand-in for a Compose runtime type that is disposed when an input event tells it to.
 */
public interface Disposable {
    void dispose();
}
