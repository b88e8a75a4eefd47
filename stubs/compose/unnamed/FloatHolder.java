package unnamed;

/** Stand-in for Kotlin's Ref.FloatRef: a float a lambda updates. */
public final class FloatHolder {
    public float value;
}
