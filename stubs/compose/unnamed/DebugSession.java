package unnamed;

/**
 * Stand-in for AndroidX savedstate's SavedStateRegistry, which a saved-state owner exposes; nothing
 * is saved here.
 */
public final class DebugSession {
}
