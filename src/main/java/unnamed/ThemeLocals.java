package unnamed;

/** The theme's composition locals under the names some screens read them by: the app theme's values and material3's colour scheme. */
public interface ThemeLocals {
    ProvidableLocal LOCAL_THEME = ThemeLocal.INSTANCE;
    CompositionLocal colorScheme = ColorSchemeLocal.LOCAL;
    LocalProvider localColors = LocalColors.palette;
}
