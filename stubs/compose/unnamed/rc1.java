package unnamed;

/**
 * Stand-in for the colour set that SchemeFactory resolves from a seed colour, under R8's name: 27
 * colours, in the order its constructor takes them.
 */
public final class rc1 {
    public final long primary, onPrimary, primaryFixed, onPrimaryFixed;
    public final long primaryContainer, onError, errorContainer, onErrorContainer;
    public final long secondary, onPrimaryContainer, secondaryContainer, onSecondary;
    public final long secondaryContainerVariant, onSecondaryContainer, tertiaryContainer, onTertiaryContainer;
    public final long tertiaryContainerVariant, onBackground, background, neutralVariant;
    public final long surfaceVariant, surfaceContainer, surfaceBright, surfaceDim;
    public final long outline, outlineVariant, onSurfaceVariant;

    public rc1(long primary, long onPrimary, long primaryFixed, long onPrimaryFixed, long primaryContainer,
            long onError, long errorContainer, long onErrorContainer, long secondary, long onPrimaryContainer,
            long secondaryContainer, long onSecondary, long secondaryContainerVariant,
            long onSecondaryContainer, long tertiaryContainer, long onTertiaryContainer,
            long tertiaryContainerVariant, long onBackground, long background, long neutralVariant,
            long surfaceVariant, long surfaceContainer, long surfaceBright, long surfaceDim, long outline,
            long outlineVariant, long onSurfaceVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryFixed = primaryFixed;
        this.onPrimaryFixed = onPrimaryFixed;
        this.primaryContainer = primaryContainer;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.secondary = secondary;
        this.onPrimaryContainer = onPrimaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.onSecondary = onSecondary;
        this.secondaryContainerVariant = secondaryContainerVariant;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.tertiaryContainerVariant = tertiaryContainerVariant;
        this.onBackground = onBackground;
        this.background = background;
        this.neutralVariant = neutralVariant;
        this.surfaceVariant = surfaceVariant;
        this.surfaceContainer = surfaceContainer;
        this.surfaceBright = surfaceBright;
        this.surfaceDim = surfaceDim;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.onSurfaceVariant = onSurfaceVariant;
    }
}
