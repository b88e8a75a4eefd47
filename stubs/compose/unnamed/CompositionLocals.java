package unnamed;

/**
 * Stand-in for Compose UI's platform composition locals under the names some files of the first
 * commit read them by; each is the one in AndroidCompositionLocals.
 */
public final class CompositionLocals {
    public static final ProvidableLocal density = AndroidCompositionLocals.LocalDensity;
    public static final ProvidableLocal layoutDirection = AndroidCompositionLocals.LocalLayoutDirection;
    public static final ProvidableLocal localLayoutDirection = AndroidCompositionLocals.LocalLayoutDirection;
    public static final ProvidableLocal lifecycleOwner = AndroidCompositionLocals.LocalLifecycleOwner;
    public static final ProvidableLocal windowInfo = AndroidCompositionLocals.LocalWindowInfo;
    public static final ProvidableLocal fontLoader = AndroidCompositionLocals.LocalFontFamilyResolver;

    private CompositionLocals() {
    }
}
