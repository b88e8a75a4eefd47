package unnamed;

/**
 * Compose's ViewConfiguration: the platform's touch timeouts and slop, as the composition provides
 * them to a text field's input request.
 */
public interface ViewConfiguration {
}
