package unnamed;

/**
 * The three floats a value converter reads back (a, c, e), under the name R8 gave their holder.
 */
public final class mz2 {
    public float a;
    public float c;
    public float e;
}
