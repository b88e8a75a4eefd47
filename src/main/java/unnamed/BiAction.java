package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A function of two arguments (Kotlin's Function2).
 */
public interface BiAction extends Function2 {
}
