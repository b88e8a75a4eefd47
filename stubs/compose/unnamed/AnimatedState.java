package unnamed;

/**
 * Stand-in for Compose runtime's State as an animation's result is declared; SnapshotMutableState
 * implements it (an animated value is its target).
 */
public interface AnimatedState extends ReadableState {
}
