package unnamed;

/**
 * Stand-in for Compose runtime's derivedStateOf as a composed modifier calls it: a state whose value
 * the producer works out on each read.
 */
public final class StateBuilder {
    private StateBuilder() {
    }

    public static ReadableState asState(Producer producer) {
        return producer::invoke;
    }
}
