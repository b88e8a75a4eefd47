/*
 * Holds a duration, a delay and an easing value and turns them into a tween animation. The tween's
 * progress modifier is scaled to nanoseconds. Equality and hashing use all three fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class CacheKey implements Keyed {

    public int _ascent_;

    public short _descent_;

    public u60 value;

    public final TweenAnimation toState() {
        TweenAnimation animation = new TweenAnimation();
        int i = this._ascent_;
        short s = this._descent_;
        u60 easing = this.value;
        animation.durationMillis = i;
        animation.delayMillis = s;
        EasingInterpolator progressModifier = new EasingInterpolator();
        progressModifier.mode = i;
        progressModifier.easing = easing;
        // Converts milliseconds to nanoseconds; for example, 300 becomes 300000000. The long
        // multiplier keeps large durations from overflowing an int.
        progressModifier.durationNanos = i * 1000000L;
        progressModifier.startTime = s * 1000000L;
        VarHandle.storeStoreFence();
        animation.animation = new TypeCache(progressModifier);
        VarHandle.storeStoreFence();
        return animation;
    }

    @Override
    public final VectorAnimation toAnimation(ValueConverter converter) {
        // Ignores the converter and returns the same tween that toState builds.
        return toState();
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof CacheKey) {
            CacheKey other = (CacheKey) o;
            if (other._ascent_ == _ascent_ && other._descent_ == _descent_ && ValueEquality.areEqual(other.value, value)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes (ascent*31 + value hash)*31 + descent. For example, 300, hash 5 and descent 0
        // give (9300+5)*31 = 288455.
        int i = _ascent_ * 31;
        return (value.hashCode() + i) * 31 + _descent_;
    }
}
