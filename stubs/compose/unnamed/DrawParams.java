package unnamed;

/**
 * What a draw scope draws on: its density and layout direction, its canvas and the size of the area
 * (width float bits in the high 32 bits, height in the low).
 */
public final class DrawParams {
    public DensityScope density;
    public LayoutDirection layoutDirection;
    public AndroidCanvas canvas;
    public long size;
}
