/*
 * Animation spec that repeats a finite inner spec forever. Play time is shifted by offset and
 * folded into one period, running backwards on odd repetitions in any mode other than Restart.
 * After the first period, the inner spec's velocity at the end of that period replaces the initial
 * velocity. Duration is reported as Long.MAX_VALUE.
 */
package unnamed;

public final class InfiniteRepeatableSpec implements VectorAnimationSpec {

    public FiniteVectorSpec spec;
    public long period;
    public long offset;
    public RepeatMode repeatMode;

    @Override
    public final AnimVector getValueFromNanos(
            long playTimeNanos,
            AnimVector initialValue,
            AnimVector targetValue,
            AnimVector initialVelocity
    ) {
        // The folded time drives the inner spec, while adjustTarget still compares the raw play
        // time.
        long adjPlayTime = getOffsetTimeNanos(playTimeNanos);
        return spec.getValueFromNanos(
                adjPlayTime,
                initialValue,
                targetValue,
                adjustTarget(
                        playTimeNanos,
                        initialValue,
                        initialVelocity,
                        targetValue
                )
        );
    }

    @Override
    public final AnimVector getVelocityFromNanos(
            long playTimeNanos,
            AnimVector initialValue,
            AnimVector targetValue,
            AnimVector initialVelocity
    ) {
        long adjPlayTime = getOffsetTimeNanos(playTimeNanos);
        return spec.getVelocityFromNanos(
                adjPlayTime,
                initialValue,
                targetValue,
                adjustTarget(
                        playTimeNanos,
                        initialValue,
                        initialVelocity,
                        targetValue
                )
        );
    }

    @Override
    public final long getDurationNanos(
            AnimVector initialValue,
            AnimVector targetValue,
            AnimVector initialVelocity
    ) {
        return Long.MAX_VALUE;
    }

    public final long getOffsetTimeNanos(long playTimeNanos) {
        long offsetTime = playTimeNanos + this.offset;

        // A non-positive total, such as a negative offset that has not yet elapsed, pins the time
        // to the start of the period.
        if (offsetTime <= 0) {
            return 0;
        }

        // period must be nonzero, or the division throws ArithmeticException. With period 100 and
        // offset 0, play time 250 gives 2 repetitions (even), hence 50. Play time 150 in Reverse
        // gives 1 repetition (odd), hence 2*100-150 = 50, moving backward.
        long repetitions = offsetTime / this.period;

        // Outside restart mode, odd repetitions run backwards
        if (repeatMode != RepeatMode.Restart && repetitions % 2 != 0) {
            return (repetitions + 1) * this.period - offsetTime;
        }
        return offsetTime - repetitions * this.period;
    }


    /**
     * Once play time plus offset passes the first period, the inner spec's velocity at period minus
     * offset stands in for the initial velocity.
     */
    public final AnimVector adjustTarget(
            long playTimeNanos,
            AnimVector initialValue,
            AnimVector initialVelocity,
            AnimVector targetValue
    ) {
        // With period 100 and offset 30, once play time exceeds 70 the inner spec's velocity at
        // time 70 is used.
        long timeRemaining = this.period - offset;
        return playTimeNanos + offset > this.period
                ? spec.getVelocityFromNanos(
                        timeRemaining,
                        initialValue,
                        targetValue,
                        initialVelocity
                )
                : initialVelocity;
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

}
