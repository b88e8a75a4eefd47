package unnamed;

/**
 * Stand-in for Compose foundation's text EditCommand; the tree only casts to it.
 */
public interface EditCommand {
}
