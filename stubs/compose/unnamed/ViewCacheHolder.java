package unnamed;

/** Stand-in for Compose foundation's WindowInsets as an animation reads it: the inset in pixels at a density. */
public interface ViewCacheHolder extends IntProvider {
}
