package unnamed;

/**
 * Stand-in for one item of the UI library's dropdown menu.
 */
public final class MenuItemData {
}
