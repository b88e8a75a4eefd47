package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Function a Quick Access gesture starts. The function codes are not in the tree; an unknown code
 * reads as OUT_OF_RANGE.
 */
public enum QuickAccessFunction {
    OUT_OF_RANGE(-1);

    public static final List<QuickAccessFunction> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final byte code;

    QuickAccessFunction(int code) {
        this.code = (byte) code;
    }

    /** The catalog of Quick Access functions: the unsigned codes of the known functions. */
    public static final java.util.Set<Integer> functions = java.util.Collections.unmodifiableSet(catalogCodes());

    private static java.util.Set<Integer> catalogCodes() {
        java.util.Set<Integer> codes = new java.util.LinkedHashSet<>();
        for (QuickAccessFunction function : entries) {
            if (function != OUT_OF_RANGE) {
                codes.add(function.code & 0xff);
            }
        }
        return codes;
    }
}
