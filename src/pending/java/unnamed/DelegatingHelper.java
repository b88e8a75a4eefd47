/*
 * Wraps one delegate object behind several animation and view interfaces. Each method that reads
 * delegate casts it to the type it needs, so only methods matching what was stored work, and a
 * mismatched delegate throws ClassCastException. The no-argument, density and view constructors
 * store a velocity tracker pair, a density-scaled fling calculator or a connection info, while the
 * byte constructor leaves delegate to the caller. Fling methods derive duration, target, value and
 * velocity from the calculator's spline deceleration. runAndWatch runs a producer in a nested
 * snapshot while the observer manager in delegate tracks reads.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import android.graphics.Region;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;

public final class DelegatingHelper implements FloatSpecSource, DecayAnimator, VectorSpec, FloatDecaySpec {
    public Object delegate;
    /**
     * kind only steers get; the other methods ignore it and rely on the delegate's type.
     */
    public final byte kind;

    public DelegatingHelper(byte b) {
        this.kind = b;
    }

    public DelegatingHelper() {
        this.kind = 12;
        VelocityTrackerPair trackers = new VelocityTrackerPair();
        VelocityStrategy strategy = VelocityStrategy.Lsq2;
        trackers.xTracker = new AxisVelocityTracker();
        trackers.yTracker = new AxisVelocityTracker();
        VarHandle.storeStoreFence();
        this.delegate = trackers;
    }

    public DelegatingHelper(DensityProvider densityProvider) {
        this.kind = 4;
        float f = ScrollDefaults.friction;
        FlingCalculator flingCalculator = new FlingCalculator();
        flingCalculator.friction = f;
        float density = densityProvider.density();
        float f2 = FlingConstants.DECELERATION_RATE;
        // The coefficient grows linearly with density: density 2.0 gives about 2 × 386.0878 × 160
        // × 0.84 ≈ 103780.
        flingCalculator.physicalCoefficient = density * 386.0878f * 160.0f * 0.84f;
        VarHandle.storeStoreFence();
        this.delegate = flingCalculator;
    }

    public DelegatingHelper(View view) {
        this.kind = 3;
        ConnectionInfo connectionInfo = new ConnectionInfo((byte) 1);
        connectionInfo.view = view;
        connectionInfo.container = view;
        VarHandle.storeStoreFence();
        this.delegate = connectionInfo;
    }

    public static void setInsetsCallback(View view, InsetsAnimationListener listener) {
        // A null listener leaves the callback null, which clears any callback set on the view.
        InsetsAnimationCallback insetsAnimationCallback = null;
        if (listener != null) {
            InsetsAnimationCallback insetsAnimationCallback2 = new InsetsAnimationCallback(listener.dispatchMode);
            insetsAnimationCallback2.animationStates = new HashMap();
            insetsAnimationCallback2.controller = listener;
            VarHandle.storeStoreFence();
            insetsAnimationCallback = insetsAnimationCallback2;
        }
        view.setWindowInsetsAnimationCallback(insetsAnimationCallback);
    }

    /**
     * The cast and getClass only check that delegate is a non-null TypeCache; the answer is fixed
     * at false.
     */
    @Override
    public boolean isInfinite() {
        ((TypeCache) this.delegate).getClass();
        return false;
    }

    @Override
    public long durationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((TypeCache) this.delegate).durationNanos(initialValue, targetValue, initialVelocity);
    }

    @Override
    public Object performDecay(FloatTransform floatTransform, Float f, Float f2, Action action, SuspendContinuation continuation) {
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        DecayState decayState = DecayStates.initial(0.0f, floatValue2, 28);
        float abs = Math.abs(floatValue);
        // The start value takes the magnitude of f and the sign of the velocity f2, so f = -10
        // with f2 = 3 starts at 10.
        Object a = ComposeVectorUtils.animateWithRange(floatTransform, Math.signum(floatValue2) * abs, floatValue, decayState, (GainCurveSpec) this.delegate, action, continuation);
        // The coroutine suspension marker is passed up unchanged; only a finished result is cast.
        if (a == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return a;
        }
        return (FloatEbPair) a;
    }

    /**
     * The millisecond value is truncated to a whole number before the nanosecond scaling. An
     * exponential of 0.2504 gives 250 ms, then 250000000 ns.
     */
    @Override
    public long decayDurationNanos(float f) {
        // duration is computed in milliseconds, then scaled to nanoseconds
        return (long) (Math.exp(((FlingCalculator) this.delegate).splineDeceleration(f) / (FlingConstants.DECELERATION_RATE - 1.0d)) * 1000.0d) * 1000000L;
    }

    @Override
    public float absVelocityThreshold() {
        return 0.0f;
    }

    @Override
    public float targetValue(float f, float f2) {
        FlingCalculator flingCalculator = (FlingCalculator) this.delegate;
        double deceleration = flingCalculator.splineDeceleration(f2);
        double rate = FlingConstants.DECELERATION_RATE;
        double coefficient = flingCalculator.friction * flingCalculator.physicalCoefficient;
        float distance = (float) (Math.exp(rate / (rate - 1.0d) * deceleration) * coefficient);
        // The distance is applied in the direction of the velocity; a velocity of 0 gives signum 0
        // and returns f unchanged.
        return Math.signum(f2) * distance + f;
    }

    @Override
    public FloatSpec get(int i) {
        // Kind 8 indexes an array of entries, kind 9 returns the same entry for every index, and
        // any other kind returns delegate as a single FloatSpec.
        switch (this.kind) {
            case 8:
                return ((FloatSpecEntry[]) this.delegate)[i];
            case 9:
                return (FloatSpecEntry) this.delegate;
            default:
                return (FloatSpec) this.delegate;
        }
    }

    @Override
    public AnimVector valueFromNanos(long j, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((TypeCache) this.delegate).valueFromNanos(j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public AnimVector velocityFromNanos(long j, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((TypeCache) this.delegate).velocityFromNanos(j, initialValue, targetValue, initialVelocity);
    }

    @Override
    public float decayVelocityFromNanos(long j, float f) {
        // Nanoseconds are cut to whole milliseconds before progress is computed, and a fling with
        // zero duration counts as complete, with progress 1.0. For example, 150 ms into a 300 ms
        // fling gives 0.5.
        long millis = j / 1000000L;
        FlingInfo info = ((FlingCalculator) this.delegate).flingInfo(f);
        long duration = info.duration;
        float velocityCoefficient = SplineTable.lookup(duration > 0L ? (float) millis / duration : 1.0f).velocityCoefficient;
        // Distance over duration is per millisecond, so the spline's velocity coefficient times it
        // is multiplied by 1000 and signed like the initial velocity.
        return Math.signum(info.initialVelocity) * velocityCoefficient * info.distance / duration * 1000.0f;
    }

    @Override
    public AnimVector endVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        return ((TypeCache) this.delegate).endVelocity(initialValue, targetValue, initialVelocity);
    }

    @Override
    public float decayValueFromNanos(float f, float f2, long j) {
        long millis = j / 1000000L;
        FlingInfo info = ((FlingCalculator) this.delegate).flingInfo(f2);
        long duration = info.duration;
        float progress = duration > 0L ? (float) millis / duration : 1.0f;
        float distance = info.distance;
        // The position is f plus the signed distance, scaled by the spline's distance coefficient
        // at that progress.
        return Math.signum(info.initialVelocity) * distance * SplineTable.lookup(progress).distanceCoefficient + f;
    }

    public long clampVelocity(long j) {
        VelocityTrackerPair trackers = (VelocityTrackerPair) this.delegate;
        trackers.getClass();
        // The negated > tests also reject NaN; a limit of (0, 5) fails because x is not above 0.
        if (!(VelocityUtils.x(j) > 0.0f) || !(VelocityUtils.y(j) > 0.0f)) {
            Preconditions.throwIllegalArgument("maximumVelocity should be a positive value. You specified=".concat(VelocityUtils.format(j)));
        }
        // Each axis tracker receives only its own component of j, and the two results are packed
        // back into one velocity.
        return StateFactory.velocityOf(trackers.xTracker.calculateVelocity(VelocityUtils.x(j)), trackers.yTracker.calculateVelocity(VelocityUtils.y(j)));
    }

    public Object runAndWatch(Receiver receiver, Producer producer) {
        // Throws when delegate is null, which is the disposed state.
        if (((ImageEffect) this.delegate) == null) {
            Checks.throwIllegalState("Called runAndWatch on a manager that has been disposed of");
        }
        ImageEffect delegate2 = (ImageEffect) this.delegate;
        if (delegate2 instanceof ObserverState) {
            ObserverState observerState = (ObserverState) delegate2;
            ValueConverter2 channel = observerState.channel;
            // Promotion happens only when a single-channel manager already watches a channel other
            // than receiver.
            if (channel != null && !channel.equals(receiver)) {
                // a second channel is being watched: move the subscriptions to a multi-channel manager
                Registry observable = new Registry((byte) 3);
                observable.scopeMap = StateFactory.newScopeMap();
                observable.pending = new ArrayList();
                observable.channels = new OpenHashMap();
                ComposeLambda composeLambda = new ComposeLambda((byte) 16);
                composeLambda.target = observable;
                VarHandle.storeStoreFence();
                SnapshotKt.advance(SnapshotKt.globalState);
                Object lock = SnapshotKt.lock;
                synchronized (lock) {
                    SnapshotKt.applyObservers = CollectionUtils.plus(SnapshotKt.applyObservers, composeLambda);
                }
                ObserverHandle observerHandle = new ObserverHandle();
                observerHandle.observer = composeLambda;
                VarHandle.storeStoreFence();
                observable.handle = observerHandle;
                VarHandle.storeStoreFence();
                ValueConverter2 current = observerState.channel;
                if (current == null) {
                    Checks.throwIllegalState("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second");
                }
                ObjectArraySet subscribers = observerState.subscribers;
                if (subscribers == null) {
                    observable.subscribe(current, observerState.subscriber);
                } else {
                    Object[] elements = subscribers.elements;
                    long[] metadata = subscribers.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // skip metadata groups that hold no occupied slot
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                // Every group before lastGroup has 8 slots. The last has 7, since
                                // ~(0) >>> 31 is 1, and the loop stops after it.
                                int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    // A low metadata byte below 128 marks an occupied slot, whose
                                    // element sits at index group × 8 + slot; group 1, slot 3
                                    // gives 11.
                                    if ((word & 255) < 128) {
                                        observable.subscribe(current, elements[(group << 3) + slot]);
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // The new manager is flushed, the old one disposed and delegate swapped, so the
                // rest of this call and later calls use the multi-channel manager.
                observable.flush();
                observerState.dispose();
                this.delegate = observable;
            }
        }
        ImageEffect observable2 = (ImageEffect) this.delegate;
        Action readObserver = observable2.readObserver(receiver);
        // Reads during producer go through the nested snapshot's read observer. The previous
        // snapshot is restored before the nested one is disposed, and both happen even if producer
        // throws.
        Sink frame1 = SnapshotKt.currentSnapshot().takeNestedSnapshot(readObserver);
        observable2.enter(receiver);
        Object result;
        try {
            Sink prevFrame = frame1.makeCurrent();
            try {
                result = producer.invoke();
            } finally {
                Sink.restore(prevFrame);
            }
        } finally {
            frame1.dispose();
        }
        // The flush runs only after a normal return; an exception from producer skips it.
        observable2.flush();
        return result;
    }

    /**
     * delegate must be a Region here; the rectangle's edges are copied in left, top, right, bottom
     * order.
     */
    public void setBounds(BoundsRect boundsRect) {
        ((Region) this.delegate).set(boundsRect.left, boundsRect.top, boundsRect.right, boundsRect.bottom);
    }
}
