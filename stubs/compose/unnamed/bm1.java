package unnamed;

/**
 * Compose UI's Outline.Rectangle under the name R8 gave it.
 */
public final class bm1 extends eb1 {
    public final Rect b;

    public bm1(Rect b) {
        this.b = b;
    }
}
