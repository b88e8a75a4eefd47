package unnamed;

/**
 * Stand-in for a deferred animation's data under R8's name vs2: its animation (d).
 */
public final class vs2 {
    public ys2 d;
}
