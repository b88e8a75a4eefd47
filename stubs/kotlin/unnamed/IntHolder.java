package unnamed;

/**
 * Kotlin's Ref.IntRef: an int that a lambda and its caller both change.
 */
public final class IntHolder {
    public int value;
}
