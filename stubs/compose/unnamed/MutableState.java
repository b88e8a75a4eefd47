package unnamed;

/**
 * Stand-in for Compose runtime's MutableState as the Compose files of the first commit name it;
 * SnapshotMutableState implements it.
 */
public interface MutableState extends MutableStateHolder {
}
