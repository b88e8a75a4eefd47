package unnamed;

/**
 * Stand-in for a library modifier entry as a list of them is collected; the tree only casts to it.
 */
public interface ModifierBase {
}
