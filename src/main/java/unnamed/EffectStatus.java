package unnamed;

/**
 * State of the speak-to-chat effect on the headphones.
 */
public enum EffectStatus {
    IDLE
}
