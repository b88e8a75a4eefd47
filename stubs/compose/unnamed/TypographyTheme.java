package unnamed;

/**
 * Stand-in for the app theme's values (ThemeHolder) as the headphones' page names them: its text
 * styles.
 */
public interface TypographyTheme {
    TypographyHolder typography();
}
