package unnamed;

/**
 * Stand-in for the library's box of a value that a producer reads.
 */
public final class ValueBox {
    public Object value;

    public Object read() {
        return value;
    }
}
