package unnamed;

/**
 * Both helpers always throw, so their calls never return normally.
 */
public abstract class ThrowUtils {
    public static final void throwIllegalArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void throwIllegalState(String str) {
        throw new IllegalStateException(str);
    }
}
