package unnamed;

/**
 * Stand-in for Compose animation's Animations: the float specs a vectorized spec runs, one for
 * each dimension of the value.
 */
public interface AnimationCurve {
}
