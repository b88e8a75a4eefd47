package unnamed;

/**
 * Kotlin's function type of two arguments under the name a merged lambda calls it by (two ints).
 */
public interface IntPairCallback extends BiAction {
}
