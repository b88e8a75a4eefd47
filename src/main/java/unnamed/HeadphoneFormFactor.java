package unnamed;

/**
 * The headphones' form factor, published as form_factor: UNKNOWN until their functions are known,
 * then HEADSET for one battery (over-ear) or EARBUDS for left and right batteries.
 */
public enum HeadphoneFormFactor {
    UNKNOWN,
    HEADSET,
    EARBUDS
}
