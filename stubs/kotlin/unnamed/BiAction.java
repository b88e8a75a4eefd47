package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Kotlin's function type of two arguments.
 */
public interface BiAction extends Function2 {
}
