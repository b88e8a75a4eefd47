package unnamed;

/**
 * Stand-in for Compose foundation's MutableInteractionSource() factory.
 */
public final class InteractionSources {
    private InteractionSources() {
    }

    public static InteractionSource create() {
        return new SuspendingEmitter();
    }
}
