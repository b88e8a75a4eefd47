package unnamed;

/**
 * Stand-in for a composable callback of the UI library that takes its changed flags before the
 * composer.
 */
public interface ScopeCallback {
    Object invoke(int changed, Object composer);
}
