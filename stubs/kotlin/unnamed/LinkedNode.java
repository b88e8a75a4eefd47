package unnamed;

/**
 * The coroutines runtime's lock-free list node: its next link (a node, or a closed marker) is
 * read and swapped through Unsafe at NEXT_OFFSET.
 */
public abstract class LinkedNode {
    public static final long NEXT_OFFSET;
    public volatile Object next;

    static {
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(LinkedNode.class.getDeclaredField("next"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
