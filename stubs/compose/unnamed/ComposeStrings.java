package unnamed;

/** Compose string resources as some files call them: the string of an id read inside a replace group (Bits'). */
public final class ComposeStrings {
    private ComposeStrings() {
    }

    public static String groupedString(Object composer, int key, int id, Object sameComposer, boolean isNode) {
        return Bits.groupedString(composer, key, id, sameComposer, isNode);
    }
}
