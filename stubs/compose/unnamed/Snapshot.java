package unnamed;

/**
 * Stand-in for Compose UI's CacheDrawScope: the scope in which a cache-draw block builds its
 * drawing (Invalidator keeps it); nothing is drawn here, so it holds nothing.
 */
public final class Snapshot {
}
