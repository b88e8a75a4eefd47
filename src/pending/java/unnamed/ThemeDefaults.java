package unnamed;

public abstract class ThemeDefaults {
    /**
     * Shared default value, fixed at class load.
     */
    public static final CompositionLocal defaultValue = CompositionLocal.DEFAULT;
}
