package unnamed;

/**
 * Kotlin's duration unit conversion into milliseconds (saturating, as TimeUnit converts).
 */
public final class DurationMath {
    private DurationMath() {
    }

    public static long toMillis(long value, DurationUnit unit) {
        return unit.timeUnit.toMillis(value);
    }
}
