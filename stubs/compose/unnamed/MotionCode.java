package unnamed;

/**
 * The linearity code of a text motion, boxed so that a saver can restore it.
 */
public final class MotionCode {
    public int value;
}
