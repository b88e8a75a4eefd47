package unnamed;

/**
 * A value that the default conversion passes through unchanged.
 */
public final class uz2 {
}
