package unnamed;

/**
 * Where a dropdown popup is placed: the window and the padding it keeps inside it (pixels), its
 * offset and its transform origin as fractions (x float bits high, y low), and its side.
 */
public final class PopupPlacement {
    public PixelRect window;
    public PixelRect padding;
    public long offset;
    public long origin;
    public PopupAlignment alignment;
}
