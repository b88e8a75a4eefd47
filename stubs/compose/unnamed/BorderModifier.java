package unnamed;

/**
 * Stand-in for Compose foundation's border element: it only paints, so the shape and stroke are only
 * kept.
 */
public final class BorderModifier implements ModifierElement {
    public Object shape;
    public Object stroke;
}
