package unnamed;

/**
 * Stand-in for a library constant under R8's name dx2 whose read only loads its class.
 */
public final class dx2 {
    public static final int a = 0;
}
