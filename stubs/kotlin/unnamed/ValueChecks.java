package unnamed;

/**
 * Kotlin's not-null assertion (value!!).
 */
public final class ValueChecks {
    private ValueChecks() {
    }

    public static Object ensureNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
        return value;
    }
}
