package unnamed;

/**
 * A state object as the recomposer filters changes by it (e), under the name R8 gave it.
 */
public interface ki2 {
    boolean e(int kind);
}
