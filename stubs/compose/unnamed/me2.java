package unnamed;

/**
 * Stand-in for a library handle under R8's name me2 that actions are posted to (gp.g0); Handle
 * implements it.
 */
public interface me2 {
}
