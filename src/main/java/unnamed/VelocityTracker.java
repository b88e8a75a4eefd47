/*
 * Estimates one-dimensional velocity from timestamped positions kept in a 20-slot ring buffer.
 * appendSample advances currentPointerIndex and writes there. calculateVelocity walks back from
 * that slot, copying recent samples into the shared positions and times arrays until a sample is
 * too old or too far apart, then fits or impulse-estimates by strategy ordinal. getVelocity checks
 * the limit, maps NaN to 0 and clamps the result.
 */
package unnamed;

public final class VelocityTracker {
    public final Strategy axes;
    public final float[] coefficients;
    public int currentPointerIndex;
    public final boolean differential;
    public final int numPoints;
    public final float[] positions;
    public final Sample[] samples;
    public final float[] times;

    public VelocityTracker() {
        this(false, Strategy.Lsq2);
    }

    /**
     * Create a new VelocityTracker.
     */
    public VelocityTracker(boolean differential) {
        this(differential, Strategy.Impulse);
    }

    public VelocityTracker(boolean differential, Strategy axes) {
        int numPoints;
        this.differential = differential;
        this.axes = axes;
        if (differential && axes.equals(Strategy.Lsq2)) {
            ThrowUtils.throwIllegalState("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        // Sets the minimum sample count for an estimate: 3 for ordinal 0, which fits into the
        // three-element coefficients array, and 2 for ordinal 1, which needs one interval.
        switch (axes.ordinal()) {
            case 0:
                numPoints = 3;
                break;
            case 1:
                numPoints = 2;
                break;
            default:
                ErrorReporter.noWhenBranchMatched();
                throw null;
        }
        this.numPoints = numPoints;
        this.samples = new Sample[20];
        this.positions = new float[20];
        this.times = new float[20];
        this.coefficients = new float[3];
    }

    public final float calculateVelocity() {
        int index = this.currentPointerIndex;
        Sample[] samples = this.samples;
        // The newest sample sits at currentPointerIndex. Before any append that slot is null and
        // the result is 0, since the first append writes slot 1.
        final Sample newestSample = samples[index];
        if (newestSample != null) {
            int count = 0;
            Sample oldestSample = newestSample;
            boolean differential;
            Strategy axes;
            float[] times;
            float[] positions;
            do {
                final Sample sample = samples[index];
                differential = this.differential;
                axes = this.axes;
                positions = this.positions;
                times = this.times;
                if (sample == null) {
                    break;
                }
                long newestTime = newestSample.time;
                long currentTime = sample.time;
                // age is how far this sample lies behind the newest; delta is its gap from
                // oldestSample, which is still the newest sample on the first two passes.
                final float age = newestTime - currentTime;
                final float delta = Math.abs(currentTime - oldestSample.time);
                // For Lsq2 or differential input, oldestSample trails one sample behind, so delta
                // is the gap between neighbours. Otherwise it stays the newest sample and delta
                // equals age: samples 0, 30 and 50 ms back stop at the third without differential
                // under Impulse but keep it under Lsq2.
                oldestSample = axes != Strategy.Lsq2 && !differential ? newestSample : sample;
                if (age > 100.0f || delta > 40.0f) {
                    break;
                }
                positions[count] = sample.position;
                // Times are stored as negative ages, so the newest sample is at time 0 and older
                // ones are negative.
                times[count] = -age;
                if (index == 0) {
                    index = 20;
                }
                index--;
                count++;
            } while (count < 20);
            if (count >= this.numPoints) {
                float velocity;
                switch (axes.ordinal()) {
                    case 0:
                        // regression polynomial fitting
                        velocity = 0.0f;
                        // If the fit throws IllegalArgumentException, the velocity stays 0.
                        try {
                            float[] coefficients = this.coefficients;
                            MathUtils.polyFitLeastSquares(times, positions, count, coefficients);
                            velocity = coefficients[1];
                        } catch (IllegalArgumentException ignored) {
                        }
                        break;
                    case 1:
                        // impulse estimate from the accumulated kinetic energy
                        int lastIndex = count - 1;
                        float nextTime = times[lastIndex];
                        int i = lastIndex;
                        float kineticForce = 0.0f;
                        while (i > 0) {
                            int previousIndex = i - 1;
                            float previousTime = times[previousIndex];
                            if (nextTime != previousTime) {
                                float currentVelocity = (differential
                                        ? -positions[previousIndex]
                                        : positions[i] - positions[previousIndex]) / (nextTime - previousTime);
                                float velocityDelta = currentVelocity
                                        - Math.signum(kineticForce) * (float) Math.sqrt(Math.abs(kineticForce) * 2.0f);
                                kineticForce = Math.abs(currentVelocity) * velocityDelta + kineticForce;
                                // Only the oldest interval is halved.
                                if (i == lastIndex) {
                                    kineticForce *= 0.5f;
                                }
                            }
                            i--;
                            nextTime = previousTime;
                        }
                        // square equation root
                        velocity = Math.signum(kineticForce) * (float) Math.sqrt(Math.abs(kineticForce) * 2.0f);
                        break;
                    default:
                        ErrorReporter.noWhenBranchMatched();
                        return 0.0f;
                }
                // Times are in milliseconds, so this gives units per second. For example, two
                // samples 10 ms apart moving 10 give interval velocity 1 and kinetic value 1,
                // halved to 0.5; sqrt(2 * 0.5) = 1, which becomes 1000 per second.
                return velocity * 1000.0f;
            }
            return 0.0f;
        }
        return 0.0f;
    }

    public final void appendSample(long time, float position) {
        // Advance first, then write, so currentPointerIndex names the newest sample; after 20
        // appends the oldest slot is overwritten.
        this.currentPointerIndex = (this.currentPointerIndex + 1) % 20;
        Sample position2 = this.samples[this.currentPointerIndex];
        if (position2 == null) {
            position2 = new Sample();
            position2.time = time;
            position2.position = position;
            this.samples[this.currentPointerIndex] = position2;
            return;
        }
        // An existing Sample object in the slot is reused in place rather than replaced.
        position2.time = time;
        position2.position = position;
    }

    /**
     * Returns an estimate of the velocity at the time of the last provided data point.
     *
     * @param maximumVelocity Maximum estimated velocity to return. Must be a positive number.
     *                        Pass in Float.POSITIVE_INFINITY to not limit the maximum value.
     * @return The estimated velocity per second, clamped to the range
     * [-maximumVelocity, maximumVelocity].
     */
    public final float getVelocity(float maximumVelocity) {
        // The negated test also rejects NaN, which fails every comparison.
        if (!(maximumVelocity > 0.0f)) {
            ThrowUtils.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }
        float f = calculateVelocity();
        if (f == 0.0f || Float.isNaN(f)) {
            return 0.0f;
        }
        // With limit 1000, 1500 becomes 1000, -1500 becomes -1000, and 400 is returned unchanged.
        return f > 0.0f ? f > maximumVelocity ? maximumVelocity : f : f < (-maximumVelocity) ? -maximumVelocity : f;
    }
}
