package unnamed;

/**
 * Stand-in for Compose runtime's Composer as the first commit names it in some files; Composer is
 * the one class that implements it.
 */
public interface ComposerState {
}
