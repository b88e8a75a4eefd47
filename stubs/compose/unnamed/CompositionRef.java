package unnamed;

/**
 * Stand-in for Compose runtime's CompositionContext as a reference that the composition tooling
 * compares by identity.
 */
public interface CompositionRef {
}
