package unnamed;

/**
 * Stand-in for AndroidX savedstate's SavedStateRegistry, as a saved-state handle attaches to it:
 * nothing is saved or restored here, so scheduling the recreator keeps nothing.
 */
public final class StateRegistry {
    public void scheduleRecreate() {
    }
}
