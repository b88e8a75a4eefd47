package unnamed;

/**
 * Stand-in for Compose UI's platform composition locals that a layout node reads (density, layout
 * direction, view configuration), under the names some files of the first commit read them by.
 */
public final class ComposeLocals {
    public static final ProvidableLocal density = AndroidCompositionLocals.LocalDensity;
    public static final ProvidableLocal layoutDirection = AndroidCompositionLocals.LocalLayoutDirection;
    public static final ProvidableLocal sizeSpec = AndroidCompositionLocals.LocalViewConfiguration;

    private ComposeLocals() {
    }
}
