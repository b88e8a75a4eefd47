package unnamed;

/**
 * Compose graphics' RGB connector: two RGB spaces joined by one 3x3 matrix (set by the caller).
 */
public final class ColorTransformFull extends ColorTransform {
    public float[] matrix;

    public ColorTransformFull(ColorRgb mSource, ColorRgb source, ColorRgb destination, float[] matrix) {
        super(source, destination, 0);
        this.matrix = matrix;
    }
}
