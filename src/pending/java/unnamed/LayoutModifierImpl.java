/*
 * Delegates e to measureBlock, passing both arguments and the long converted by nu.a, and casts
 * the result to t91.
 */
package unnamed;

public final class LayoutModifierImpl extends ic1 implements dw0 {
    public fg0 measureBlock;

    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }

    public final t91 e(u91 u91, n91 n91, long j10) {
        return (t91) this.measureBlock.c(u91, n91, nu.a(j10));
    }
}
