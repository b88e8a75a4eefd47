package unnamed;

import kotlin.ranges.RangesKt;

/**
 * Helpers of the Kotlin runtime that the settings and the Compose code call; each hands on to the
 * served library.
 */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    public static int coerceInInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
