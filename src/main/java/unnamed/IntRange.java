/*
 * Integer range from first to last inclusive, using the bounds inherited from IntProgression; a
 * range whose first is above its last counts as empty.
 */
package unnamed;

public final class IntRange extends IntProgression {

    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    /** Kotlin's until: from up to, not including, to. */
    public static IntRange until(int from, int to) {
        // Subtracting one from Integer.MIN_VALUE would wrap around, so that bound returns EMPTY
        // instead. until(0, 5) gives 0..4, and until(3, 3) gives the empty range 3..2.
        return to <= Integer.MIN_VALUE ? EMPTY : new IntRange(from, to - 1, 1);
    }

    public final boolean contains(int i) {
        return this.first <= i && i <= this.last;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            // All empty ranges are equal whatever their bounds, so 1..0 equals 5..3, and hashCode
            // returns -1 for each of them to stay consistent. Only first and last are compared,
            // never the step.
            if (!isEmpty() || !((IntRange) obj).isEmpty()) {
                IntProgression intProgression = (IntRange) obj;
                if (this.first != intProgression.first || this.last != intProgression.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
