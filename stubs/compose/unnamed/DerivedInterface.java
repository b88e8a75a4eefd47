package unnamed;

/**
 * Stand-in for Compose runtime's State as a derived or collected state is declared;
 * SnapshotMutableState implements it.
 */
public interface DerivedInterface extends ReadableState {
}
