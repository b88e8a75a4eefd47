package unnamed;

/**
 * Kotlin's Ref.ObjectRef: a value that a lambda and its caller both change.
 */
public final class ObjectHolder {
    public Object value;
}
