package unnamed;

/**
 * Sizes and alphas of the navigation items: the icon's top offset, the label's bottom padding and
 * size (12 sp), and the content alpha when pressed and selected, pressed, or unselected.
 */
public final class NavigationDefaults {
    public static final float iconSize = 8.0F;
    public static final float labelBottomPadding = 8.0F;
    public static final long labelSize = 0x100000000L | Float.floatToRawIntBits(12.0F);
    public static final float pressedSelectedAlpha = 0.5F;
    public static final float pressedAlpha = 0.6F;
    public static final float unselectedAlpha = 0.4F;

    private NavigationDefaults() {
    }
}
