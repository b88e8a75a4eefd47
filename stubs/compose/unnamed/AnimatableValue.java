package unnamed;

/**
 * Stand-in for an Animatable's value as a state (asState).
 */
public interface AnimatableValue extends ReadableState {
}
