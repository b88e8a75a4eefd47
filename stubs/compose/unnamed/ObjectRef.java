package unnamed;

/**
 * Compose runtime's holder of a composition context, kept in the slot of a reference group.
 */
public final class ObjectRef {
    public final Object htInstance;

    public ObjectRef(Object htInstance) {
        this.htInstance = htInstance;
    }
}
