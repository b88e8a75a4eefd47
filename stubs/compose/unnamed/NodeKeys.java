package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Compose runtime's key-hash update under the name some layouts call it by.
 */
public final class NodeKeys {
    /** The view configuration a node reads its touch slop from. */
    public static final ProvidableLocal SIZE = AndroidCompositionLocals.LocalViewConfiguration;
    /** Compose UI's LocalHapticFeedback: nothing vibrates here. */
    public static final ProvidableLocal HAPTIC = new ProvidableLocal((Producer) () -> (HapticPerformer) type -> { });

    private NodeKeys() {
    }

    public static void setHash(int hash, Object composer, Function2 setter, Object sameComposer) {
        NodeUpdater.setKeyHash(hash, composer, setter, sameComposer);
    }
}
