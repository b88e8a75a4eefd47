package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Kotlin's function type of three arguments (a composable lambda with a receiver takes the
 * receiver, the composer and the changed flags).
 */
public interface ChoiceAction extends Function3 {
}
