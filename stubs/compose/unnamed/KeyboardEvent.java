package unnamed;

/**
 * Stand-in for a library key event an effect hands on; the tree only casts to it.
 */
public final class KeyboardEvent {
}
