package unnamed;

/** Stand-in for the app theme's composition local; by default it gives the theme's default values. */
public interface ThemeLocal {
    ProvidableLocal INSTANCE = new ProvidableLocal((Producer) ThemeHolder::new);
}
