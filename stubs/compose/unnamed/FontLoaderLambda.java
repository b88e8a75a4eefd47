package unnamed;

/**
 * Stand-in for Compose foundation's lazy item lambda: kind 1 composes a single item's content,
 * capturedState, in the item scope, whatever its index.
 */
public final class FontLoaderLambda implements QuadFunction {
    public final byte kind;
    public Object capturedState;

    public FontLoaderLambda(byte kind) {
        this.kind = kind;
    }

    /** invoke, as a font family resolver is called. */
    public Object load(Object family, Object weight, Object style, Object synthesis) {
        return invoke(family, weight, style, synthesis);
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        return ((ChoiceAction) capturedState).invoke(scope, composer, ((Integer) changed) & 14);
    }
}
