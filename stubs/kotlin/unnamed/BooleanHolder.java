package unnamed;

/**
 * Kotlin's Ref.BooleanRef: a boolean that a lambda and its caller both change.
 */
public final class BooleanHolder {
    public boolean value;
}
