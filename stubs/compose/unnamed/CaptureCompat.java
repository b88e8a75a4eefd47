package unnamed;

/**
 * Stand-in for the animation lambdas R8 kept under one name; kind tells which: 8 the float springs
 * of each dimension (value holds them), 9 one spring for every dimension (value), 11 a vectorized
 * spec over value's animations.
 */
public final class CaptureCompat implements AnimationCurve, CurveNode {
    public final byte kind;
    public Object value;

    public CaptureCompat(byte kind) {
        this.kind = kind;
    }
}
