package unnamed;

/**
 * Stand-in for Compose runtime's IntState as some files of the first commit name it; MutableIntState
 * implements it.
 */
public interface IntStateHolder {
    int get();
}
