package unnamed;

/**
 * Stand-in for the library's holder of a shown flag that a producer clears.
 */
public final class VisibilityFlag {
    public MutableStateHolder state;
}
