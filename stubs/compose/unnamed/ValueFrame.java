package unnamed;

/**
 * Stand-in for a library frame whose value a scroll callback hands on.
 */
public final class ValueFrame {
    public Object value;
}
