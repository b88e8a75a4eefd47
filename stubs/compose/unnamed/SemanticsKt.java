package unnamed;

/**
 * Stand-in for Compose UI's semantics modifier: accessibility properties are not kept here, so the
 * modifier is returned as it is.
 */
public final class SemanticsKt {
    private SemanticsKt() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Action properties) {
        return modifier;
    }
}
