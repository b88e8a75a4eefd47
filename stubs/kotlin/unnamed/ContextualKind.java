package unnamed;

/**
 * Stand-in for kotlinx-serialization's contextual serial kind under the name a descriptor block
 * reads it by.
 */
public final class ContextualKind {
    public static final Object INSTANCE = kotlinx.serialization.descriptors.SerialKind.CONTEXTUAL.INSTANCE;
}
