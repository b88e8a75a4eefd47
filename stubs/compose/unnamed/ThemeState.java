package unnamed;

/**
 * Stand-in for MaterialKolor's DynamicMaterialThemeState, as the theme composable keeps it
 * remembered: the mode, the light and dark schemes, the seed colour, the scheme's spec version and
 * palette style, and a dark override, each a state so that a change recomposes what reads it.
 */
public final class ThemeState {
    public dp1 mode;
    public dp1 lightScheme;
    public dp1 darkScheme;
    public dp1 seedColor;
    public dp1 specVersion;
    public dp1 paletteStyle;
    public dp1 darkTheme;

    public <T> T getSeedColor() {
        return (T) seedColor.getValue();
    }

    public <T> T getSpecVersion() {
        return (T) specVersion.getValue();
    }

    public <T> T getPaletteStyle() {
        return (T) paletteStyle.getValue();
    }
}
