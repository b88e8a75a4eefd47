package unnamed;

import kotlinx.coroutines.JobSupport;

/**
 * Where a job keeps the handle to its parent: the offset of that field, for reads through Unsafe.
 */
public final class ss0 {
    public static final long d;

    static {
        try {
            d = UnsafeAccess.UNSAFE.objectFieldOffset(JobSupport.class.getDeclaredField("_parentHandle$volatile"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ss0() {
    }
}
