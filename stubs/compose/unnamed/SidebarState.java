package unnamed;

/**
 * Stand-in for Compose Material's navigation rail value: the sidebar collapsed or expanded.
 */
public enum SidebarState {
    Collapsed,
    Expanded
}
