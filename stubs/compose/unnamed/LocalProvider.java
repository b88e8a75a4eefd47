package unnamed;

/**
 * Stand-in for the composition local that Compose runtime's staticCompositionLocalOf makes, as the
 * first commit names it: its default is given by a factory.
 */
public final class LocalProvider extends ProvidableLocal {
    public LocalProvider(Object defaultFactory) {
        super(defaultFactory);
    }
}
