package unnamed;

/** Stand-in for the app theme's values as its composables read them through ThemeLocal: its text styles. */
public final class ThemeHolder implements TypographyTheme {
    private final TypographyHolder typography = new TypographyHolder();

    @Override
    public TypographyHolder typography() {
        return typography;
    }
}
