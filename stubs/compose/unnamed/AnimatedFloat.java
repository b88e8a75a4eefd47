package unnamed;

/**
 * Stand-in for Compose animation's animated float State under the name some files read it by;
 * SnapshotMutableState implements it.
 */
public interface AnimatedFloat extends ReadableState {
}
