package unnamed;

/**
 * Stand-in for Compose UI's Android composition locals, which the host view provides at the root
 * of its composition: the context, the lifecycle owner and the view's configuration.
 */
public final class AndroidCompositionLocals {
    public static final CompositionLocal LocalContext = new CompositionLocal(null);
    public static final CompositionLocal LocalLifecycleOwner = new CompositionLocal(null);
    /** The ViewConfiguration of the view that hosts the composition. */
    public static final CompositionLocal LocalViewConfiguration = new CompositionLocal(null);

    private AndroidCompositionLocals() {
    }
}
