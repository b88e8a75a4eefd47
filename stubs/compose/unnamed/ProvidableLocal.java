package unnamed;

/**
 * Stand-in for Compose runtime's ProvidableCompositionLocal: a composition local whose value a
 * CompositionLocalProvider gives (provides).
 */
public class ProvidableLocal extends CompositionLocal {
    public ProvidableLocal(Object defaultValue) {
        super(defaultValue);
    }

    public ProvidedEntry provides(Object value) {
        return provideValue(value);
    }

    public ProvidedEntry a(Object value) {
        return provides(value);
    }

    public ProvidedEntry provideValue(Object value) {
        return new ProvidedEntry(this, value, value == null, null, null, true);
    }
}
