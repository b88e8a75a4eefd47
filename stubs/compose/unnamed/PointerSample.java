package unnamed;

/**
 * Stand-in for one sample of pointer input as it is handed on: its value.
 */
public final class PointerSample {
    public Object value;
}
