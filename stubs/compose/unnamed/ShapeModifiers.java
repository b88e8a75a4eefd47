package unnamed;

/**
 * Stand-in for Compose material's shaped container modifier (a segmented control's outline): it only
 * paints, so it keeps its arguments and is the empty chain.
 */
public final class ShapeModifiers {
    private ShapeModifiers() {
    }

    public static Modifier shapeModifier(Object shape, boolean enabled, Object composer, int changed) {
        return NoopModifier.instance;
    }
}
