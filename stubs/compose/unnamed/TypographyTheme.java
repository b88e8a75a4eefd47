package unnamed;

/**
 * Stand-in for the UI library's typography as the headphones' page reads it: its text styles.
 */
public final class TypographyTheme {
    private final TypographyHolder styles = new TypographyHolder();

    public TypographyHolder typography() {
        return styles;
    }
}
