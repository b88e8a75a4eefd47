package unnamed;

/**
 * Kotlin's Duration arithmetic on its packed form: the value shifted left one bit, the low bit 0
 * for nanoseconds and 1 for milliseconds; the millisecond extremes are the infinities.
 */
public final class DurationScale {
    public static final long zeroValue = 0L;
    private static final long MAX_NANOS = 4611686018426999999L;
    private static final long MAX_MILLIS = 4611686018427387903L;
    private static final long MAX_NANOS_IN_MILLIS = 4611686018426L;

    private DurationScale() {
    }

    public static long plus(long first, long second) {
        if (isInfinite(first)) {
            if (!isInfinite(second) || (first ^ second) >= 0) return first;
            throw new IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.");
        }
        if (isInfinite(second)) return second;
        long a = first >> 1, b = second >> 1;
        if ((first & 1) == (second & 1)) {
            return (first & 1) == 0 ? ofNanosNormalized(a + b) : ofMillisNormalized(a + b);
        }
        return (first & 1) == 1 ? addMixed(a, b) : addMixed(b, a);
    }

    public static long negate(long value) {
        return ((-(value >> 1)) << 1) + (value & 1);
    }

    private static boolean isInfinite(long raw) {
        return raw == (MAX_MILLIS << 1) + 1 || raw == (-MAX_MILLIS << 1) + 1;
    }

    private static long addMixed(long millis, long nanos) {
        long otherMillis = nanos / 1000000L;
        long resultMillis = millis + otherMillis;
        if (-MAX_NANOS_IN_MILLIS <= resultMillis && resultMillis <= MAX_NANOS_IN_MILLIS) {
            return (resultMillis * 1000000L + (nanos - otherMillis * 1000000L)) << 1;
        }
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, resultMillis)) << 1) + 1;
    }

    private static long ofNanosNormalized(long nanos) {
        return -MAX_NANOS <= nanos && nanos <= MAX_NANOS ? nanos << 1 : ((nanos / 1000000L) << 1) + 1;
    }

    private static long ofMillisNormalized(long millis) {
        if (-MAX_NANOS_IN_MILLIS <= millis && millis <= MAX_NANOS_IN_MILLIS) return (millis * 1000000L) << 1;
        return (Math.max(-MAX_MILLIS, Math.min(MAX_MILLIS, millis)) << 1) + 1;
    }
}
