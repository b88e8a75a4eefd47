package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose runtime's Updater as the inlined layouts call it, handed on to ComposeSupport: a value is
 * applied to the current node through its setter when it changed; the box scope its content is
 * composed in.
 */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Function2 setter, Object composer, Object value) {
        ComposeSupport.setNode(setter, composer, value);
    }

    public static void setKeyHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        set(setter, composer, hash);
    }

    public static void updateCompositeKeyHash(Object composer) {
        ComposeSupport.applyKeyHash(composer);
    }

    public static void applyKeyHash(Object composer) {
        updateCompositeKeyHash(composer);
    }

    public static BoxScope boxScope(Object composer) {
        return BoxScope.INSTANCE;
    }
}
