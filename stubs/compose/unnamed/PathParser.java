package unnamed;

/**
 * Stand-in for Compose graphics' Adaptation: a chromatic adaptation matrix (column-major), here
 * the Bradford one.
 */
public final class PathParser {
    public static final PathParser bradford = new PathParser(
            new float[] {0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
    public final float[] transform;

    public PathParser(float[] transform) {
        this.transform = transform;
    }
}
