package unnamed;

/** Helpers some Kotlin files call under this name: Kotlin's coerceIn for ints and longs, and a StateFlow collected as state (StateFactory's). */
public final class RangeHelpers {
    private RangeHelpers() {
    }

    public static int clampInt(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static BooleanState collectState(kotlinx.coroutines.flow.StateFlow flow, Object composer) {
        return StateFactory.collectAsState(flow, composer);
    }
}
