package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime's Updater step that sets a node's compound key hash through its
 * setter.
 */
public final class KeyHashUpdater {
    private KeyHashUpdater() {
    }

    public static void update(int hash, Object composer, Function2 setter, Object sameComposer) {
        ComposeSupport.setNode(setter, composer, hash);
    }
}
