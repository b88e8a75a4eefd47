package unnamed;

/**
 * Stand-in for Compose UI's Android composition locals, which the host view provides at the root
 * of its composition: the context, its configuration, the lifecycle owner, the view and its
 * configuration; and the platform locals that the screens read (density, layout direction,
 * window info, font resolver), which nothing measured here fills.
 */
public final class AndroidCompositionLocals {
    public static final ProvidableLocal LocalContext = new ProvidableLocal(null);
    public static final ProvidableLocal LocalConfiguration = new ProvidableLocal(null);
    public static final ProvidableLocal LocalLifecycleOwner = new ProvidableLocal(null);
    /** The view that hosts the composition. */
    public static final ProvidableLocal LocalView = new ProvidableLocal(null);
    /** The ViewConfiguration of the view that hosts the composition. */
    public static final ProvidableLocal LocalViewConfiguration = new ProvidableLocal(null);
    public static final ProvidableLocal LocalDensity = new ProvidableLocal(null);
    public static final ProvidableLocal LocalLayoutDirection = new ProvidableLocal(LayoutDirection.Ltr);
    public static final ProvidableLocal LocalWindowInfo = new ProvidableLocal(null);
    public static final ProvidableLocal LocalFontFamilyResolver = new ProvidableLocal(null);

    private AndroidCompositionLocals() {
    }
}
