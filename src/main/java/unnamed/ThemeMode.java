package unnamed;

/**
 * The app's theme choice: follow the system, light or dark, each also with the Monet (seed colour)
 * scheme.
 */
public enum ThemeMode implements jp {
    System,
    Light,
    Dark,
    MonetSystem,
    MonetLight,
    MonetDark
}
