package unnamed;

/**
 * Compose UI's composition locals that the app's nodes read.
 */
public final class AndroidCompositionLocals {
    /** The ViewConfiguration of the view that hosts the composition. */
    public static final CompositionLocal LocalViewConfiguration = new CompositionLocal(null);
}
