/*
 * Works out a pool size once, at class load. It parses the system property
 * kotlinx.serialization.json.pool.size as a base-10 int, and falls back to 1 << 21 (2097152) when
 * the property is absent, not a number, or reading it throws.
 */
package unnamed;

public abstract class JsonPoolConfig {
    public static final int poolSize;

    static {
        Object integerOrNull;
        try {
            String property = System.getProperty("kotlinx.serialization.json.pool.size");
            if (property != null) {
                integerOrNull = kotlin.text.StringsKt.toIntOrNull(property, 10);
            } else {
                integerOrNull = null;
            }
        } catch (Throwable th) {
            integerOrNull = kotlin.ResultKt.createFailure(th);
        }
        if (integerOrNull instanceof kotlin.Result.Failure) {
            integerOrNull = null;
        }
        Integer num = (Integer) integerOrNull;
        poolSize = num != null ? num.intValue() : 1 << 21;
    }
}
