package unnamed;

/**
 * Stand-in for AndroidX savedstate's SavedStateRegistry, which a saved-state owner (SourceHolder)
 * exposes and a saved-state handle attaches to: nothing is saved or restored here, so scheduling
 * the recreator keeps nothing.
 */
public final class StateRegistry {
    public void scheduleRecreate() {
    }
}
