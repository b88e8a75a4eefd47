package unnamed;

import kotlin.math.MathKt;

/**
 * Stand-in for Compose animation's AnimationState factory and copy (the last argument is Kotlin's
 * default mask: bit 1 keeps the velocity), and kotlin's roundToLong, which it hands on to.
 */
public final class AnimationMath {
    private AnimationMath() {
    }

    public static AnimState animationState(float value, float velocity, int mask) {
        return new AnimState(value, (mask & 2) != 0 ? 0.0F : velocity);
    }

    public static AnimState copyState(AnimState state, float value, float velocity, int mask) {
        return new AnimState(value, (mask & 2) != 0 ? state.velocity : velocity);
    }

    public static long roundToLong(double value) {
        return MathKt.roundToLong(value);
    }
}
