package unnamed;

import kotlin.collections.IntIterator;

/**
 * hasNext turns false once index equals the array length.
 */
public final class IntArrayIterator extends IntIterator {

    public int[] values;
    public int index;

    @Override
    public final boolean hasNext() {
        return this.index < this.values.length;
    }

    @Override
    public final int nextInt() {
        try {
            int[] iArr = this.values;
            int i = this.index;
            this.index = i + 1;
            return iArr[i];
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoes the increment so index stays at the length after a read past the end. The
            // caller gets the exception that ErrorReporter.report throws.
            this.index--;
            ErrorReporter.report(e.getMessage());
            return 0;
        }
    }
}
