package unnamed;

/**
 * A box that a lambda and its creator share, so that one can hand the other a value set later.
 */
public final class ResultRef {
    public Object value;
}
