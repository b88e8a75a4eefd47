package unnamed;

/**
 * Stand-in for Compose foundation's LazyLayoutItemProvider: how many items a lazy layout has.
 */
public interface ItemSource {
    int itemCount();
}
