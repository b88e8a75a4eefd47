package unnamed;

/**
 * Stand-in for one measure pass of a layout node, marked dirty when it must run again; nothing is
 * measured here.
 */
public final class LookaheadState {
    public boolean dirty;
}
