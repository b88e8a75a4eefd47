/*
 * Gaussian blur arithmetic: per-level sigma and variance values derived from the shared
 * sigmaThresholds table, a kernel builder that pairs taps into linear-filtered samples, sigma
 * bucketing, and a factory that configures a cached shader program. Level arguments index
 * sigmaThresholds, so they must lie in 0..4. The static block fills two 8-by-5 shader-name tables
 * when the class is initialised.
 */
package unnamed;

public abstract class BlurMath {
    public static final String[][] horizontalShaderNames;
    public static final String[][] verticalShaderNames;
    public static final float[] sigmaThresholds = {0.0f, 3.0265f, 7.5625f, 9.0f, 202.696f};
    public static final float[] blurScales = {3.5496478f, 9.5f, 20.0f, 44.10215f};

    static {
        // Row i and column j pass i and 1<<j (1 to 16) to buildName; the vertical table repeats
        // this with its own suffix.
        String[][] horizontal = new String[8][];
        for (int i = 0; i < 8; i++) {
            String[] row = new String[5];
            for (int j = 0; j < 5; j++) {
                row[j] = Bits.buildName("LMGauss", "_H_d", i, 1 << j);
            }
            horizontal[i] = row;
        }
        horizontalShaderNames = horizontal;
        String[][] vertical = new String[8][];
        for (int i = 0; i < 8; i++) {
            String[] row = new String[5];
            for (int j = 0; j < 5; j++) {
                row[j] = Bits.buildName("LMGauss", "_V_d", i, 1 << j);
            }
            vertical[i] = row;
        }
        verticalShaderNames = vertical;
    }

    public static final float computeSigma(float value, int level) {
        float scale = 1 << level;
        float[] thresholds = sigmaThresholds;
        // E.g. value 10 at level 1 gives (10 - 3.0265) / 4 ≈ 1.74; anything under 0.1 is raised to
        // 0.1.
        float sigma = (value - thresholds[level]) / (scale * scale);
        return sigma < 0.1f ? 0.1f : sigma;
    }

    // Builds normalized Gaussian weights and merges neighbouring taps into weighted samples; returns the sample count.
    public static final int computeKernel(float variance, double[] weights, float[] offsets, float[] tapWeights) {
        int count = 0;
        // Variances up to 0.25 return 0 and leave the three arrays untouched, so callers must
        // check the count before reading them.
        if (variance <= 0.25f) {
            return 0;
        }
        double v = variance;
        for (int i = 0; i < 14; i++) {
            double x = i;
            weights[i] = Math.exp(((-0.5d) * x) * x / v);
        }
        // Every tap but the centre counts twice because the kernel is symmetric; variance 1 gives
        // a sum near 2.507 and normalised weights 0.399, 0.242, 0.054, 0.0044.
        double sum = weights[0];
        for (int i = 1; i < 14; i++) {
            sum += weights[i] * 2.0d;
        }
        for (int i = 0; i < 14; i++) {
            weights[i] = weights[i] / sum;
        }
        // Only half the centre weight joins tap 1, the other half belonging to the mirrored side;
        // variance 1 gives offsets[0] ≈ 0.242 / 0.4415 ≈ 0.548.
        double centerSum = weights[1] + (weights[0] * 0.5d);
        int clearIndex = 0;
        if (centerSum > 1.0E-6d) {
            offsets[0] = (float) (weights[1] / centerSum);
            count = 1;
        }
        int tap = 2;
        // Each later pair becomes one sample at its weight-averaged position, at most 7 samples in
        // all, stopping once a pair carries under 0.002; variance 1 yields offset ≈ 2.08 and
        // weight ≈ 0.058 for taps 2 and 3, then stops at taps 4 and 5.
        while (tap < 14 && count < 7) {
            int next = tap + 1;
            double first = weights[tap];
            double pairSum = first + (next < 14 ? weights[next] : 0.0d);
            if (pairSum < 0.002d) {
                break;
            }
            offsets[count] = (float) (((weights[next] * next) + (tap * first)) / pairSum);
            tapWeights[count] = (float) pairSum;
            count++;
            tap += 2;
        }
        float rest = 0.0f;
        for (int i = 1; i < count; i++) {
            rest += tapWeights[i];
        }
        // Slot 0 takes whatever keeps one side of the kernel summing to 0.5, floored at zero;
        // variance 1 gives 0.5 - 0.058 ≈ 0.442.
        float center = 0.5f - rest;
        if (center < 0.0f) {
            center = 0.0f;
        }
        tapWeights[0] = center;
        while (clearIndex < count) {
            float weight = tapWeights[clearIndex];
            if (weight <= 0.0f || weight >= 1.0f) {
                tapWeights[clearIndex] = 0.0f;
            }
            clearIndex++;
        }
        return count;
    }

    public static final ImageEffect createSharpLoopShader(ShaderFactory shaderFactory, float maxX, float maxY, float gradAxisX, float gradAxisY, float gradStart, FloatRef gradEnd, float maskStart, float maskOrigin, FloatRef maskEnd, float maskCurve, String name, float maxRadius, float stepX, float stepY, boolean masked) {
        int taps = ShaderSources.tapCount(maxRadius);
        // Tap count and mask flag are part of the key, so each variant gets its own cached program
        // built from matching source.
        String key = "ProgSharpLoop_" + name + "_t" + taps + (masked ? "_m" : "");
        String source = ShaderSources.buildSource(taps, masked);
        ShaderBuilder builder = shaderFactory.database.getOrCreate(key, source);
        builder.setFloat2("in_maxCoord", maxX - 0.5f, maxY - 0.5f);
        builder.setFloat2("in_step", stepX, stepY);
        builder.setFloat("in_maxRadius", maxRadius);
        builder.setFloat2("in_gradAxis", gradAxisX, gradAxisY);
        builder.setFloat2("in_gradBand", gradStart, gradEnd.value);
        builder.setFloat("in_curve", 1.0f);
        builder.setFloat("in_noise", 0.0f);
        if (masked) {
            builder.setFloat2("in_maskBand", maskStart - maskOrigin, maskEnd.value - maskOrigin);
            builder.setFloat("in_maskCurve", maskCurve);
        }
        return AttributeUtils.asNode(builder, "child");
    }

    public static final float sampleLimitedOut(int level, int scale, float value, float factor) {
        float scaled = value * factor;
        if (scaled <= 0.0f) {
            return 0.0f;
        }
        // Non-positive input gives 0; e.g. value 2, factor 1, level 0, scale 1 gives sqrt(4) = 2,
        // and variances of 0.01 or less give 0.
        float variance = (scaled * scaled - sigmaThresholds[level]) / (scale * scale);
        if (variance > 0.01f) {
            return (float) Math.sqrt(variance);
        }
        return 0.0f;
    }

    /** clampSigma under the name the blur pass calls it by. */
    public static int bucketForRadius(float sigma) {
        return clampSigma(sigma);
    }

    /**
     * Buckets run 0..4; exactly 400 falls in bucket 2 because that test is strict, and NaN fails
     * every test and lands in 0.
     */
    public static final int clampSigma(float sigma) {
        if (sigma >= 1945.0f) {
            return 4;
        }
        if (sigma > 400.0f) {
            return 3;
        }
        if (sigma >= 90.25f) {
            return 2;
        }
        return sigma >= 12.6f ? 1 : 0;
    }

    public static final float getEnterTransitionX(float value, int level) {
        // Negative input counts as zero; value 0 at level 0 gives sqrt(0)·2 - 1 = -1, clamped to
        // 0, and results are held to 0..24.
        float scaled = (value < 0.0f ? 0.0f : value) * 0.45f * 0.13f;
        return ComposeUtils.coerceInFloat(((float) Math.sqrt(Math.max(scaled * scaled, sigmaThresholds[level]))) * 2.0f - 1.0f, 0.0f, 24.0f);
    }

    public static final float getLimitedHorizontalFlowInWindowX(float value) {
        // Input is clamped to 0.05..20 first; value 1 gives asin(1 - 4/3) ≈ -0.340, a third of
        // that ≈ -0.113, so the result ≈ 0.613.
        return (float) (0.5d - Math.sin(Math.asin(1.0d - Math.pow(0.6666666666666666d, 1.0d / ComposeUtils.coerceInFloat(value, 0.05f, 20.0f)) * 2.0d) / 3.0d));
    }
}
