package unnamed;

/**
 * Stand-in for the library's posting of an action to a handle under R8's name (g0).
 */
public final class gp {
    public static void g0(me2 handle, Object action) {
        if (handle instanceof Handle h) h.posted.add(action);
    }
}
