/*
 * Builds box outlines from a size whose high 32 bits hold the width and low 32 bits the height as
 * float bits. Kind 0 extends the box 30 dp beyond top and bottom, kind 1 beyond left and right,
 * and any other kind returns the plain rectangle.
 */
package unnamed;

/** Rectangle shapes, optionally expanded by 30 on one axis. */
public final class ArrowShape implements OutlineShape {
    public static final ArrowShape VERTICAL = new ArrowShape((byte) 0);
    public static final ArrowShape HORIZONTAL = new ArrowShape((byte) 1);
    public final byte kind;

    public ArrowShape(byte kind) {
        this.kind = kind;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDir layoutDirection, ScreenDensity density) {
        switch (kind) {
            case 0:
                {
                    float expansion = density.dpToPx(30.0F);
                    return new BoxOutline(new Bounds(0.0F, -expansion, Float.intBitsToFloat((int) (size >> 32)),
                            Float.intBitsToFloat((int) (size & 0xffffffffL)) + expansion));
                }
            case 1:
                {
                    float expansion = density.dpToPx(30.0F);
                    return new BoxOutline(new Bounds(-expansion, 0.0F,
                            Float.intBitsToFloat((int) (size >> 32)) + expansion,
                            Float.intBitsToFloat((int) (size & 0xffffffffL))));
                }
            default:
                return new BoxOutline(Geometry.rectOf(0L, size));
        }
    }

    @Override
    public String toString() {
        // Only kind 2 reports a custom name; the two shared instances fall back to Object's
        // default text.
        switch (kind) {
            case 2:
                return "RectangleShape";
            default:
                return super.toString();
        }
    }
}
