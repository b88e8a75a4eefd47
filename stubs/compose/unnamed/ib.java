package unnamed;

/**
 * Compose animation's AnimationVector4D under the name R8 gave it: four floats an animation moves (a
 * rectangle's sides).
 */
public final class ib {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public ib(float a, float b, float c, float d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
