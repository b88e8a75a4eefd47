/*
 * Walks the elements of source.d by position, using each position's decimal text as its name. Q
 * turns a position into text, and E parses text back to fetch that element. j advances index one
 * step per call until it reaches size - 1, then keeps returning -1. For example, index 0 and size
 * 3 yield 1, 2, then -1.
 */
package unnamed;

public final class IndexedChildCursor extends m0 {
    public int index;
    public int size;
    public xs0 source;

    public IndexedChildCursor(vs0 json, String str) {
        super(json, str);
    }

    /**
     * A name that is not a decimal integer makes Integer.parseInt throw NumberFormatException.
     */
    public final ht0 E(String str) {
        return (ht0) this.source.d.get(Integer.parseInt(str));
    }

    public final String Q(m92 descriptor, int i10) {
        return String.valueOf(i10);
    }

    public final ht0 S() {
        return this.source;
    }

    public final int j(m92 descriptor) {
        int i10 = this.index;
        if (i10 >= this.size - 1) {
            return -1;
        }
        int i11 = i10 + 1;
        this.index = i11;
        return i11;
    }
}
