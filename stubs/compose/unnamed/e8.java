package unnamed;

/**
 * Stand-in for two library actions under R8's name e8 (i, j) that an effect posts.
 */
public final class e8 {
    public static final Object i = new Object(), j = new Object();
}
