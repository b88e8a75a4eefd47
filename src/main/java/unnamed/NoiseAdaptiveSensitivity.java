package unnamed;

/**
 * Adaptive noise control's sensitivity under the name the command sender gives it;
 * AdaptiveSensitivity is it.
 */
public interface NoiseAdaptiveSensitivity {
    String name();
}
