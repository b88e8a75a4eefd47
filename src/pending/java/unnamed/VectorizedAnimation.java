/*
 * Precomputes an animation from a starting value and an initial velocity in vector form. The
 * constructor converts the input to a start vector, derives a target component by component, takes
 * the longest per-component duration, and stores the clamped velocity at that end time. Value and
 * velocity queries return these precomputed results once a play time counts as finished, and
 * compute them from start and velocity before that. The vectors in state are created on first use
 * and then reused, so each value query overwrites the same vector before converting it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class VectorizedAnimation implements AnimationBase {
    public final VectorAnimationState state;
    public final TwoWayConverter spec;
    public final Object input;
    public final AnimationVector startValues;
    public final AnimationVector endValues;
    public final Object finalValue;
    public final long durationNanos;
    public final AnimationVector velocityValues;

    public VectorizedAnimation(AnimationSpec spec, TwoWayConverter converter, Object input, AnimationVector initialVelocity) {
        VectorSpec vectorizedSpec = spec.vectorSpec;
        VectorAnimationState local = new VectorAnimationState();
        local.animationSpec = vectorizedSpec;
        local.durationScale = vectorizedSpec.getDurationScale();
        VarHandle.storeStoreFence();
        this.state = local;
        this.spec = converter;
        this.input = input;
        // startValues is the converted input. endValues is a copy of the initial velocity, and it
        // is what valueAt and computeVector receive as their second vector.
        AnimationVector vec1 = (AnimationVector)converter.toVector.invoke(input);
        this.startValues = vec1;
        this.endValues = ComposeUtils.copyBuffer(initialVelocity);
        Action fromVec = converter.fromVector;
        AnimationVector target = this.state.targetVector;
        if (target == null) {
            target = vec1.newZeroVector();
            this.state.targetVector = target;
        }
        int size = target.getSize();
        // Each target component is computeInitialVelocity(start component, velocity component)
        // from the spec; the filled vector is then turned into finalValue through fromVector.
        for (int i = 0; i < size; ++i) {
            AnimationVector v = this.state.targetVector;
            if (v == null) {
                v = null;
            }
            float vel = vec1.get(i);
            float inital = initialVelocity.get(i);
            float initialVelocity2 = this.state.animationSpec.computeInitialVelocity(vel, inital);
            v.set(initialVelocity2, i);
        }
        AnimationVector targetVec = this.state.targetVector;
        this.finalValue = fromVec.invoke(targetVec == null ? null : targetVec);
        AnimationVector si = this.state.v;
        if (si == null) {
            si = vec1.newZeroVector();
            this.state.v = si;
        }
        int size1 = si.getSize();
        // The duration is the largest getDurationNanos over the velocity components, starting from
        // 0; components needing 200 ms and 350 ms give 350 ms.
        long maxDuration = 0;
        // the longest duration over all components
        for (int j = 0; j < size1; ++j) {
            VectorSpec vSpec = this.state.animationSpec;
            this.startValues.getClass();
            float endV = initialVelocity.get(j);
            maxDuration = Math.max(maxDuration, vSpec.getDurationNanos(endV));
        }
        this.durationNanos = maxDuration;
        long dur = this.durationNanos;
        AnimationVector sv = this.startValues;
        AnimationVector ev = initialVelocity;
        // The velocity at the end time is computed once and copied into its own buffer. Each
        // component is then clamped to plus or minus durationScale; with a scale of 10, -15
        // becomes -10.
        AnimationVector res = this.state.computeVector(dur, sv, ev);
        this.velocityValues = ComposeUtils.copyBuffer(res);
        int vCount = this.velocityValues.getSize();
        for (int k = 0; k < vCount; ++k) {
            AnimationVector nv = this.velocityValues;
            float rawVal = nv.get(k);
            float limit = this.state.durationScale;
            float negLimit = -limit;
            float clamped = ComposeHelpers.coerceInFloat(rawVal, negLimit, limit);
            int idx = k;
            nv.set(clamped, idx);
        }
    }

    @Override
    public Object getValueAtNanos(long playTime) {
        // Before the end, each component is evaluated at playTime from its start and velocity
        // values into the reused state vector, which is then converted to a value.
        if (this.isFinishedAtNanos(playTime)) {
            return this.finalValue;
        }
        Action fromVec = this.spec.fromVector;
        AnimationVector iv = this.state.initialVector;
        if (iv == null) {
            iv = this.startValues.newZeroVector();
            this.state.initialVector = iv;
        }
        int size = iv.getSize();
        for (int i = 0; i < size; ++i) {
            AnimationVector v = this.state.initialVector;
            if (v == null) {
                v = null;
            }
            VectorAnimationState state = this.state;
            VectorSpec spec = state.animationSpec;
            AnimationVector st = this.startValues;
            float stVal = st.get(i);
            AnimationVector ed = this.endValues;
            float edVal = ed.get(i);
            float computed = spec.valueAt(stVal, edVal, playTime);
            float val = computed;
            v.set(val, i);
        }
        AnimationVector result = this.state.initialVector;
        Object arg = result == null ? null : result;
        return fromVec.invoke(arg);
    }

    @Override
    public long getDurationNanos() {
        return durationNanos;
    }

    @Override
    public TwoWayConverter getConverter() {
        return spec;
    }

    @Override
    public Object getTargetValue() {
        return finalValue;
    }

    @Override
    public AnimationVector getVelocityVectorAtNanos(long playTime) {
        // Before the end, the result of computeVector is returned directly, with no copy; after
        // the end, the clamped end velocity from the constructor is returned.
        if (this.isFinishedAtNanos(playTime)) {
            return this.velocityValues;
        }
        AnimationVector st = this.startValues;
        AnimationVector ed = this.endValues;
        AnimationVector result = this.state.computeVector(playTime, st, ed);
        return result;
    }

    @Override
    public boolean isInfinite() {
        // Never infinite, so the duration computed in the constructor bounds every playback.
        return false;
    }
}
