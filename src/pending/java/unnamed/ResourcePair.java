/*
 * An immutable pair of a ShapeSource and a BoundsRect, both fixed at construction.
 */
package unnamed;

public final class ResourcePair {
    public final ShapeSource shape;
    public final BoundsRect shadow;

    public ResourcePair(ShapeSource shape, BoundsRect shadow) {
        this.shape = shape;
        this.shadow = shadow;
    }
}
