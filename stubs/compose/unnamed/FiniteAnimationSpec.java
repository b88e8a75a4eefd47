package unnamed;

/**
 * Stand-in for Compose animation's FiniteAnimationSpec: how a value moves to its target in a
 * bounded time. Nothing animates here (a value is at once its target), so a spec only keeps its
 * parameters.
 */
public interface FiniteAnimationSpec {
}
