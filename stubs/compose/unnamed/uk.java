package unnamed;

/**
 * Stand-in for a library class under R8's name uk; the tree only casts to it.
 */
public final class uk {
}
