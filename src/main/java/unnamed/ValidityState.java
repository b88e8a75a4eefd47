package unnamed;

/**
 * Whether the sound quality setting a ValidityStatus names is in effect.
 */
public enum ValidityState {
    INVALID,
    VALID
}
