package unnamed;

/**
 * Stand-in for the UI library's tab of a tab row: its label and its icon.
 */
public final class LabeledIcon {
    public String label;
    public ImageVector icon;
}
