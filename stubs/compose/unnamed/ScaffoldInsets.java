package unnamed;

/**
 * Stand-in for the window insets a Scaffold leaves around its content (contentWindowInsets);
 * nothing is laid out, so they are none.
 */
public final class ScaffoldInsets {
}
