package unnamed;

/**
 * The noise control mode under the name the command writers give it; AmbientType is it.
 */
public interface NoiseControlMode {
    String name();
}
