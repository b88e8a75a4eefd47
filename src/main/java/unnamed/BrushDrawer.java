/*
 * Strategy for applying a brush to a paint at a given alpha and packed size.
 */
package unnamed;

public abstract class BrushDrawer {
    public abstract void apply(float alpha, long size, PaintWrapper paint);
}
