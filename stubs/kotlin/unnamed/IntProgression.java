package unnamed;

import kotlin.internal.ProgressionUtilKt;

/**
 * Kotlin's IntProgression as the app carries it: first, the last element reached from first by
 * step without passing the end, and the step.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        this.first = start;
        this.last = ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
