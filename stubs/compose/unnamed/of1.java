package unnamed;

/**
 * Stand-in for Compose runtime's MutableState under R8's name; SnapshotMutableState implements it.
 */
public interface of1 extends MutableStateHolder {
}
