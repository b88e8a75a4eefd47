package unnamed;

/**
 * Stand-in for a cached result that a producer hands on unchanged.
 */
public final class CachedResult {
}
