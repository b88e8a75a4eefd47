package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Kotlin's no-argument function type; produce() is the name some files call it by.
 */
public interface Producer extends Function0 {
    default Object produce() {
        return invoke();
    }
}
