package unnamed;

/**
 * Stand-in for a frame-driven scroll: the amount still to be delivered (pending), handed on at the
 * next frame. No frames are played here.
 */
public final class Animation {
    public float pending;
}
