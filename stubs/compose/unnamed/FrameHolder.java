package unnamed;

/**
 * Stand-in for a library holder of a frame (see ValueFrame) a scroll callback reads.
 */
public final class FrameHolder {
    public Object frame;
}
