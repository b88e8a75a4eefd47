package unnamed;

/**
 * Compose UI's Outline.Generic under the name R8 gave it: a path (b).
 */
public final class am1 extends eb1 {
    public final q7 b;

    public am1(q7 b) {
        this.b = b;
    }
}
