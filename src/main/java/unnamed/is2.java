package unnamed;

/**
 * A state restored from three floats, with a flag kept as snapshot state in c.
 */
public final class is2 {
    public final float a;
    public final float b;
    public final float d;
    public final MutableStateHolder c = StateFactory.mutableStateOf(Boolean.FALSE);

    public is2(Float a, Float b, Float d) {
        this.a = a;
        this.b = b;
        this.d = d;
    }
}
