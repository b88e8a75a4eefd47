package unnamed;

/**
 * Stand-in for the material colour library's colour spec object (the one PolicyKind keeps as
 * emptyModifierImpl), as the dynamic colours' functions ask it. Nothing here resolves tones (ColorSpec
 * gives every role the seed colour), so it gives the primary palette's chroma and no other values.
 */
public final class EmptyModifierImpl implements ColorSpecs {
    @Override
    public ColorSpecs getProvider() {
        return this;
    }

    @Override
    public Object chroma(ColorSpec scheme) {
        return scheme.primary.chroma;
    }

    @Override
    public Object phoneBase() {
        return null;
    }

    @Override
    public Object watchBase() {
        return null;
    }

    @Override
    public Object phoneLight() {
        return null;
    }

    @Override
    public Object phoneDark() {
        return null;
    }

    @Override
    public Object defaultValue() {
        return null;
    }

    @Override
    public Object getLarge() {
        return null;
    }

    @Override
    public Object getSmall() {
        return null;
    }
}
