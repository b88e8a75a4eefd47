package unnamed;

/** Compose foundation's isSystemInDarkTheme under the name some Kotlin files call it by (UiSupport's). */
public final class ThemeHelpers {
    private ThemeHelpers() {
    }

    public static boolean isDarkTheme(Object composer) {
        return UiSupport.isDarkTheme(composer);
    }
}
