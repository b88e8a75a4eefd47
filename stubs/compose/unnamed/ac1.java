package unnamed;

/**
 * Stand-in for a library state under R8's name ac1: whether it is shown (a).
 */
public final class ac1 {
    public ReadableState a;
}
