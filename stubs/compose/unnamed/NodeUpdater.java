package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's Updater as the inlined layouts call it: a value is applied to the
 * current node through its setter when it changed; the box scope its content is composed in.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Object composer, Object value) {
        ((Composer) composer).set(value, setter);
    }

    public static void setKeyHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        set(setter, composer, hash);
    }

    /** The key hash went through its setter already; nothing else keeps it here. */
    public static void updateCompositeKeyHash(Object composer) {
    }

    public static void applyKeyHash(Object composer) {
        updateCompositeKeyHash(composer);
    }

    public static BoxScope boxScope(Object composer) {
        return BoxScope.INSTANCE;
    }
}
