/*
 * Resolves one property of a color role for a given ColorSpec. kind picks the property, and the
 * spec's version decides whether the role's own source or the override's source is used. Each
 * source is an Action called with the spec. owner, sources and fallback must be set before invoke.
 * Kinds 0 and 1 fall back to the role's source when the chosen one is missing, while the other
 * kinds return a default or null.
 */
package unnamed;

public final class ColorSpecResolver implements Action {
    public SpecVersion owner;
    public ColorRole sources;
    public ColorRoleOverride fallback;
    public final byte kind;

    public ColorSpecResolver(byte b) {
        this.kind = b;
    }

    // Each kind resolves one property: the role's own source when the scheme uses the owner's
    // spec version, otherwise the override's.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ColorSpec colorSpec = (ColorSpec) obj;
                SpecVersion version = this.owner;
                Action provider = this.sources.palette;
                ColorRoleOverride override = this.fallback;
                // When the version matches, action is provider itself, so a null result leads to
                // provider being called a second time.
                Action action = colorSpec.specVersion == version ? provider : override.palette;
                if (action != null) {
                    RootResult rootResult = (RootResult) action.invoke(colorSpec);
                    if (rootResult != null) {
                        return rootResult;
                    }
                }
                // Reached when the override supplies no palette or its palette returns null; in
                // both cases the role's own palette result is returned.
                return (RootResult) provider.invoke(colorSpec);
            case 1:
                ColorSpec colorSpec2 = (ColorSpec) obj;
                SpecVersion version2 = this.owner;
                Action toneSource = this.sources.tone;
                ColorRoleOverride override2 = this.fallback;
                Action tone = colorSpec2.specVersion == version2 ? toneSource : override2.tone;
                // The tone is unboxed as a double and reboxed as Double on return, so an override
                // tone of 40 returns 40.0.
                return ((Number) (tone != null ? tone.invoke(colorSpec2) : toneSource.invoke(colorSpec2))).doubleValue();
            case 2:
                ColorSpec colorSpec3 = (ColorSpec) obj;
                SpecVersion version3 = this.owner;
                Action multiplier = colorSpec3.specVersion == version3 ? this.sources.multiplier : this.fallback.multiplier;
                if (multiplier != null) {
                    return (Double) multiplier.invoke(colorSpec3);
                }
                // A missing multiplier yields 1.0 rather than null.
                return Double.valueOf(1.0d);
            case 3:
                ColorSpec colorSpec4 = (ColorSpec) obj;
                SpecVersion version4 = this.owner;
                // Unlike kinds 0 and 1, a missing source here gives null, with no second try of
                // the role's own source.
                Action background = colorSpec4.specVersion == version4 ? this.sources.background : this.fallback.background;
                if (background != null) {
                    return (ColorRole) background.invoke(colorSpec4);
                }
                return null;
            case 4:
                ColorSpec colorSpec5 = (ColorSpec) obj;
                SpecVersion version5 = this.owner;
                Action secondBackground = colorSpec5.specVersion == version5 ? this.sources.secondBackground : this.fallback.secondBackground;
                if (secondBackground != null) {
                    return (ColorRole) secondBackground.invoke(colorSpec5);
                }
                return null;
            case 5:
                ColorSpec colorSpec6 = (ColorSpec) obj;
                SpecVersion version6 = this.owner;
                Action contrast = colorSpec6.specVersion == version6 ? this.sources.contrast : this.fallback.contrast;
                if (contrast != null) {
                    return (ContrastSpec) contrast.invoke(colorSpec6);
                }
                return null;
            case 6:
                ColorSpec colorSpec7 = (ColorSpec) obj;
                SpecVersion version7 = this.owner;
                Action tonePair = colorSpec7.specVersion == version7 ? this.sources.tonePair : this.fallback.tonePair;
                if (tonePair != null) {
                    return (TonePair) tonePair.invoke(colorSpec7);
                }
                return null;
            default:
                ColorSpec colorSpec8 = (ColorSpec) obj;
                SpecVersion version8 = this.owner;
                // The opacity source is itself a ColorSpecResolver, so resolution can nest through
                // another resolver's kind.
                ColorSpecResolver opacity = colorSpec8.specVersion == version8 ? this.sources.opacity : this.fallback.opacity;
                if (opacity != null) {
                    return (Double) opacity.invoke(colorSpec8);
                }
                return null;
        }
    }
}
