package unnamed;

/**
 * Stand-in for Compose animation's AnimationVector2D: two floats an animation moves (an offset's x and
 * y, as its converter splits it).
 */
public final class FloatSize {
    public final float x;
    public final float y;

    public FloatSize(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
