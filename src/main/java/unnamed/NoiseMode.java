package unnamed;

/**
 * A noise control mode a gesture can cycle through: noise cancelling, noise cancelling with speech,
 * ambient sound or off (in the order the selector lists them).
 */
public enum NoiseMode implements AmbientGestureMode {
    NOISE_CANCELLING,
    NOISE_CANCELLING_SPEECH,
    AMBIENT_SOUND,
    OFF
}
