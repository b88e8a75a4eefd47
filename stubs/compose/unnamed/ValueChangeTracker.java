package unnamed;

/**
 * Stand-in for a library tracker whose state holds the last change (ValueChange).
 */
public final class ValueChangeTracker {
    public final MutableStateHolder state = StateFactory.mutableStateOf(null);
}
