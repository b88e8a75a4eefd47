package unnamed;

/**
 * A noise control mode the ambient gesture cycles through, under the name the command sender gives
 * it; NoiseMode is it.
 */
public interface AmbientGestureMode {
    int ordinal();
}
