package unnamed;

/**
 * Stand-in for Compose UI helpers R8 merged into one class: a colour model's equality (models are
 * packed longs), and requireOwner, which throws when a node has no owner; nothing is attached to
 * an owner here.
 */
public final class RootMath {
    private RootMath() {
    }

    public static boolean packedEquals(long a, long b) {
        return a == b;
    }

    public static Object requireOwner(Object node) {
        throw new IllegalStateException("LayoutNode should be attached to an owner");
    }
}
