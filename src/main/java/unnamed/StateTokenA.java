package unnamed;

/**
 * A unique token object that ComposeUtils keeps (StateTokenA); nothing reads it in this tree.
 */
public final class StateTokenA {
}
