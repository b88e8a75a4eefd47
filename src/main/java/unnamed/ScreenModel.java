package unnamed;

/**
 * The model of a list screen whose header, items and footer read it; its members are not in the
 * tree.
 */
public final class ScreenModel {
}
