package unnamed;

/**
 * A Compose composition local: a key whose value the composition provides to the nodes below it,
 * with the value read where none is provided.
 */
public final class CompositionLocal {
    public final Object defaultValue;

    public CompositionLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
