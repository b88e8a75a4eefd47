package unnamed;

/**
 * Stand-in for Compose UI's Android composition locals under the names some files of the first
 * commit read them by; each is the one in AndroidCompositionLocals.
 */
public final class ResourceKeys {
    public static final ProvidableLocal localContext = AndroidCompositionLocals.LocalContext;
    public static final ProvidableLocal context = AndroidCompositionLocals.LocalContext;
    public static final ProvidableLocal localView = AndroidCompositionLocals.LocalView;
    public static final ProvidableLocal localConfiguration = AndroidCompositionLocals.LocalConfiguration;

    private ResourceKeys() {
    }
}
