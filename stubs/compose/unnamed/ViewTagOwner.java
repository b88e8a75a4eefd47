package unnamed;

/**
 * Stand-in for the holder a view keeps under a view tag, through a weak reference; a view that has
 * one ends the walk up its parents.
 */
public interface ViewTagOwner {
}
