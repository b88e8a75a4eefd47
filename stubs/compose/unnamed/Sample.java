package unnamed;

/**
 * One sample of a velocity tracker: when it was taken and the position on the tracker's axis.
 */
public final class Sample {
    public long time;
    public float position;
}
