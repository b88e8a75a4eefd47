package unnamed;

/** Stand-in for Compose UI's platform composition locals under the names some files read them by (AndroidCompositionLocals' locals). */
public interface UiLocals {
    ProvidableLocal VIEW_CONFIGURATION = AndroidCompositionLocals.LocalViewConfiguration;
    ProvidableLocal LOCAL_DENSITY = AndroidCompositionLocals.LocalDensity;
    ProvidableLocal LocalDensity = AndroidCompositionLocals.LocalDensity;
    ProvidableLocal LocalLayoutDirection = AndroidCompositionLocals.LocalLayoutDirection;
    ProvidableLocal WINDOW_INFO = AndroidCompositionLocals.LocalWindowInfo;
    /** LocalSoftwareKeyboardController: no keyboard is shown here, so none is given. */
    ProvidableLocal INPUT_CONTROLLER = new ProvidableLocal(null);
}
