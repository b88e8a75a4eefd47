package unnamed;

/** Stand-in for Compose UI's Rect under the name some files return it by (RectF2 is it); ZERO is Rect.Zero. */
public interface Bounds {
    RectF2 ZERO = RectF2.empty;
}
