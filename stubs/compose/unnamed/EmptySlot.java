package unnamed;

/**
 * Stand-in for Compose runtime's Composer.Empty: what rememberedValue() answers for a slot that
 * holds nothing yet.
 */
public final class EmptySlot {
    public static final EmptySlot INSTANCE = new EmptySlot();

    private EmptySlot() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
