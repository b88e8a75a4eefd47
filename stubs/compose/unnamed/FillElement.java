package unnamed;

/**
 * Stand-in for Compose foundation's FillElement: fills a fraction of the space in a direction (0
 * vertical, 1 horizontal, 2 both). Nothing is measured here, so it only keeps them.
 */
public final class FillElement implements ModifierElement, FillModifier, SizeModifier {
    public static final FillElement MAX_SIZE = new FillElement(2, 1.0f);

    public final int direction;
    public final float fraction;

    public FillElement(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }
}
