package unnamed;

/**
 * Stand-in for a library holder under R8's name yg1 whose value (e) an effect clears.
 */
public final class yg1 {
    public Object e;
}
