package unnamed;

/**
 * Stand-in for Compose foundation's scroll handling of a drag (scrollBy); nothing scrolls here.
 */
public interface ScrollHandler {
    void scrollBy(long offset, int source);
}
