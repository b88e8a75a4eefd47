package unnamed;

/**
 * Compose's window insets as a popup reads them: provide gives the inset in pixels at a density
 * (above zero while the inset, such as the keyboard's, is open).
 */
public interface IntProvider {
    int provide(DensityScope density);
}
