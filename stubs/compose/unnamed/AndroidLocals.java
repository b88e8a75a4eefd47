package unnamed;

/** Stand-in for Compose UI's Android composition locals under the names some screens read them by (AndroidCompositionLocals'). */
public interface AndroidLocals {
    ProvidableLocal CONTEXT = AndroidCompositionLocals.LocalContext, LocalContext = AndroidCompositionLocals.LocalContext,
            CONFIGURATION = AndroidCompositionLocals.LocalConfiguration;
}
