package unnamed;

/**
 * Kotlin's Ref.FloatRef: a float that a lambda and its caller both change.
 */
public final class FloatRef {
    public float value;
}
