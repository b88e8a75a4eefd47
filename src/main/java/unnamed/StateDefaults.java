package unnamed;

/**
 * The object whose instance toStateHolder reads (only to have its class set up) before it builds
 * the holder; nothing else is read from it.
 */
public final class StateDefaults {
    public static final StateDefaults values = new StateDefaults();

    private StateDefaults() {
    }
}
