package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose runtime's key-hash update under the name some layouts call it by.
 */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void setHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        NodeUpdater.setKeyHash(hash, composer, setter, sameComposer);
    }
}
