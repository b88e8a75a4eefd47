package unnamed;

/**
 * A unique token object that ComposeUtils keeps (StateTokenB); nothing reads it in this tree.
 */
public final class StateTokenB {
}
