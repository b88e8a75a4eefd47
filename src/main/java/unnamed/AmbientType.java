package unnamed;

/**
 * Noise control mode the user picks: noise cancelling, ambient sound or off.
 */
public enum AmbientType {
    NOISE_CANCELLING,
    AMBIENT_SOUND,
    OFF;

}
