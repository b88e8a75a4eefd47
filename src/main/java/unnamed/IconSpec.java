package unnamed;

/**
 * The spec an icon composable is restarted with; no body of that composable is in this tree, so
 * it holds nothing.
 */
public final class IconSpec {
}
