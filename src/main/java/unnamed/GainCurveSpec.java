/*
 * Builds an animation spec from a gain, a cutoff and an optional source that the context's
 * resolver turns into a ToneCurve. build uses CurvePresets.DEFAULT when there is no curve and both
 * numbers match the defaults, one band per curve point when a curve is present, and a single band
 * otherwise. The chosen curve is then wrapped in a further node around a VectorizedFloatSpec.
 * Equality and hashing cover all three fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class GainCurveSpec implements UiEventListener, SpringSpec {

    public final float gain;

    public final float cutoff;

    public final Object source;

    public GainCurveSpec(float gain, float cutoff, Object source) {
        this.gain = gain;
        this.cutoff = cutoff;
        this.source = source;
    }

    /**
     * Uses gain 1.0 and cutoff 1500.0, the exact pair that lets build return CurvePresets.DEFAULT
     * when source is null.
     */
    public GainCurveSpec(Object source) {
        this(1.0f, 1500.0f, source);
    }

    @Override
    public final CurveNode build(CurveContext context) {
        Object source = this.source;
        ToneCurve toneCurve;
        if (source == null) {
            toneCurve = null;
        } else {
            // The resolver's result is cast to ToneCurve, so a non-null result of any other type
            // throws ClassCastException.
            toneCurve = (ToneCurve) context.resolver.invoke(source);
        }
        float gain = this.gain;
        float cutoff = this.cutoff;
        AnimationCurve curve;
        // Floats are compared exactly, so a gain of 1.0001 with no curve skips the preset and
        // builds a single band.
        if (toneCurve == null && gain == 1.0f && cutoff == 1500.0f) {
            curve = CurvePresets.DEFAULT;
        } else if (toneCurve != null) {
            CaptureCompat perBand = new CaptureCompat((byte) 8);
            int size = toneCurve.size();
            CurveBand[] bands = new CurveBand[size];
            // Every band gets the same gain and cutoff and differs only in the curve value at
            // index i; a curve of size 0 gives an empty array.
            for (int i = 0; i < size; i++) {
                float value = toneCurve.valueAt(i);
                bands[i] = new CurveBand(gain, cutoff, value);
            }
            perBand.value = bands;
            // The fence keeps the store of value ordered before the later stores that hand the
            // wrapper on.
            VarHandle.storeStoreFence();
            curve = perBand;
        } else {
            CaptureCompat single = new CaptureCompat((byte) 9);
            single.value = new CurveBand(gain, cutoff);
            VarHandle.storeStoreFence();
            curve = single;
        }
        CaptureCompat node = new CaptureCompat((byte) 11);
        node.value = new VectorizedFloatSpec(curve);
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        // The source goes through ValueEquality.equal, while gain and cutoff must match exactly.
        return (other instanceof GainCurveSpec) && ((GainCurveSpec) other).gain == this.gain && ((GainCurveSpec) other).cutoff == this.cutoff && ValueEquality.equal(((GainCurveSpec) other).source, this.source);
    }

    @Override
    public final int hashCode() {
        Object source = this.source;
        // A null source adds 0; its hash times 31 is then combined with gain through
        // Hashing.combineFloat, and cutoff's hash is added last.
        int result = (source != null ? source.hashCode() : 0) * 31;
        int withGain = Hashing.combineFloat(this.gain, result, 31);
        return Float.hashCode(this.cutoff) + withGain;
    }
}
