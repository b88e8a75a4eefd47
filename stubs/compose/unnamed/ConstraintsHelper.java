package unnamed;

/**
 * Compose UI's Constraints factory under the name some layouts call it by (ConstraintsUtil packs),
 * and its failure for a size no Constraints can hold.
 */
public final class ConstraintsHelper {
    private ConstraintsHelper() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsUtil.createValidated(minWidth, maxWidth, minHeight, maxHeight);
    }

    public static void invalidSize(int size) {
        ThrowUtils.throwIllegalArgument("Can't represent a size of " + size + " in Constraints");
    }
}
