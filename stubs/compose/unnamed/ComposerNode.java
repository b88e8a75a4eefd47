package unnamed;

/**
 * Stand-in for Compose runtime's ComposerImpl as a type that the composition's checks name; the
 * Composer implements it.
 */
public interface ComposerNode {
}
