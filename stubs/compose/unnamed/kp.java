package unnamed;

/**
 * Compose graphics' ColorSpace under the name R8 gave it: its name (a) and its id (c).
 */
public class kp {
    public String a;
    public int c;
    /** The colour model, packed (12884901888 is RGB). */
    public long model;
}
