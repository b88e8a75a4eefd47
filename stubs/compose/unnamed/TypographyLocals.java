package unnamed;

/**
 * Stand-in for the app theme's composition local (ThemeLocal) under the name the headphones' page
 * reads it by.
 */
public final class TypographyLocals {
    public static final ProvidableLocal LOCAL = ThemeLocal.INSTANCE;

    private TypographyLocals() {
    }
}
