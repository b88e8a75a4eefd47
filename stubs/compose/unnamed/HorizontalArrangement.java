package unnamed;

/**
 * Stand-in for Compose foundation's Arrangement (of a row or a column): the space put between the
 * children. Nothing is measured here, so it only keeps that space.
 */
public final class HorizontalArrangement implements Shape {
    public final float spacing;

    public HorizontalArrangement(float spacing) {
        this.spacing = spacing;
    }
}
