package unnamed;

/**
 * Stand-in for Compose animation's TweenSpec: a duration in milliseconds, a delay and an easing.
 */
public final class TweenSpec implements FiniteAnimationSpec {
    public final int durationMillis;
    public final int delay;
    public final Easing easing;

    public TweenSpec(int durationMillis, int delay, Easing easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }

    /**
     * tween(durationMillis, delay, easing) under Kotlin's default mask: 300 ms, delay 0 and the
     * fast-out-slow-in curve unless given.
     */
    public static TweenSpec tween(int durationMillis, Easing easing, int mask) {
        return new TweenSpec((mask & 1) != 0 ? 300 : durationMillis, 0,
                (mask & 4) != 0 ? MotionEasings.standard : easing);
    }
}
