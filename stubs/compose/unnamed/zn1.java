package unnamed;

/**
 * The state of a scrolling layout under the name R8 gave it: its orientation (e) and its viewport
 * size (i, packed width and height). Nothing is measured here, so the viewport has size zero.
 */
public final class zn1 {
    public Orientation e;

    public long i() {
        return 0L;
    }
}
