package unnamed;

/**
 * Stand-in for a library dialog state under R8's name zb1: whether it is shown (a) and its dismiss
 * callback (j).
 */
public final class zb1 {
    public ReadableState a;
    public ReadableState j;
}
