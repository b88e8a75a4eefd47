package unnamed;

/**
 * Stand-in for Compose runtime's MutableState as some files of the first commit name it;
 * SnapshotMutableState implements it.
 */
public interface StateBox extends MutableStateHolder {
}
