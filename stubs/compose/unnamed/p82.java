package unnamed;

/**
 * Compose UI's LayoutModifierNode under the name R8 gave it: a node whose layout node is asked to
 * measure again.
 */
public interface p82 {
}
