package unnamed;

/**
 * Stand-in for Compose runtime's CompositionLocalMap as some files of the first commit declare it;
 * CompositionLocalMap implements it.
 */
public interface LocalMap {
}
