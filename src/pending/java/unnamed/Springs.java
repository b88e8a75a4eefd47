/*
 * Four spring specs, each built by CachedPainter.spring from two float arguments.
 */
package unnamed;

public abstract class Springs {

    public static final GainCurveSpec defaultSpring = CachedPainter.spring(1.0F, 0.2F);

    public static final GainCurveSpec softSpring = CachedPainter.spring(0.95F, 0.35F);

    public static final GainCurveSpec firmSpring = CachedPainter.spring(1.0F, 0.6F);

    public static final GainCurveSpec gentleSpring = CachedPainter.spring(0.96F, 0.2F);
}
