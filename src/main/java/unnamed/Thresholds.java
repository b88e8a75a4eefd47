/*
 * Shared static constants: a NaN size, a converter pair and a packed threshold, plus a spec built
 * from that threshold.
 */
package unnamed;

public abstract class Thresholds {

    /**
     * Both dimensions are NaN.
     */
    public static final FloatSize unspecifiedSize = new FloatSize(Float.NaN, Float.NaN);

    public static final ValueConverterPair converter =
            ConverterFactory.createConverter(new ValueConverterLambda((byte) 22), new ValueConverterLambda((byte) 23));

    // Two 0.01F components packed into one long.
    public static final long threshold = (long) Float.floatToRawIntBits(0.01F) << 32
            | Float.floatToRawIntBits(0.01F) & 0xffffffffL;

    /**
     * This and zeroThreshold are aliases of the fields above. They are read during class
     * initialization, so those fields must stay declared first.
     */
    public static final ValueConverterPair defaultSpring = converter;
    public static final long zeroThreshold = threshold;
    public static final GainCurveSpec thresholdSpec = new GainCurveSpec(Offset2.of(Thresholds.threshold));
}
