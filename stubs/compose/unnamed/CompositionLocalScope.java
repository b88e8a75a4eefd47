package unnamed;

/**
 * Stand-in for Compose runtime's CompositionLocalMap under the name a file declares it by;
 * CompositionLocalMap is it.
 */
public interface CompositionLocalScope {
}
