package unnamed;

import sun.misc.Unsafe;

/**
 * The JVM's Unsafe, through which the coroutines runtime's lock-free lists read and swap fields.
 */
public final class UnsafeAccess {
    public static final Unsafe UNSAFE;

    static {
        try {
            java.lang.reflect.Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private UnsafeAccess() {
    }
}
