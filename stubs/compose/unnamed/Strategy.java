package unnamed;

/**
 * How a velocity tracker estimates velocity: a least-squares fit of degree 2, or the impulse
 * (kinetic energy) estimate.
 */
public enum Strategy {
    Lsq2,
    Impulse
}
