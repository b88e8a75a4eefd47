package unnamed;

/** Stand-in for the app theme's values as its composables read them through ThemeLocal: its text styles. */
public final class ThemeHolder {
    private final TypographyHolder typography = new TypographyHolder();

    public TypographyHolder typography() {
        return typography;
    }
}
