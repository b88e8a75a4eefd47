package unnamed;

/**
 * The theme colours the battery views use, remembered by BundleUtils.batteryColors.
 */
public final class BatteryColors {
    public long primaryColor;
    public long mutedColor;
    public long surfaceColor;
    public long secondaryColor;
    public long outlineColor;
    public long tertiaryColor;
    public long errorColor;
    public long outlineVariantColor;
}
