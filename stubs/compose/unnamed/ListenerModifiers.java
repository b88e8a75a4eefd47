package unnamed;

/**
 * Stand-in for Compose UI's semantics modifier: the properties are for accessibility, which nothing
 * reads here, so it keeps its arguments and returns the chain.
 */
public final class ListenerModifiers {
    private ListenerModifiers() {
    }

    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Action properties) {
        return modifier;
    }

    public static Modifier withAction(Modifier modifier, boolean mergeDescendants, Action properties) {
        return semantics(modifier, mergeDescendants, properties);
    }
}
