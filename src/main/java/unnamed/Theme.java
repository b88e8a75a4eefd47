package unnamed;

/**
 * The theme a list screen's items are drawn with; its members are not in the tree.
 */
public final class Theme {
}
