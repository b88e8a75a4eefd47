package unnamed;

/**
 * Stand-in for Compose animation's animateDpAsState and animateFloatAsState: nothing animates, so
 * the state holds the target at once, remembered in the caller's group as rememberUpdatedState
 * keeps it (the spec, label and the last two arguments, changed and default masks, are kept by the
 * library only to animate).
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static ReadableState animateDp(float target, Object spec, Composer composer, int changed, int defaults) {
        return StateFactory.rememberUpdatedState(Dp.box(target), composer);
    }

    public static ReadableState animateFloatLabeled(float target, Object spec, String label, Composer composer,
            int changed, int defaults) {
        return StateFactory.rememberUpdatedState(target, composer);
    }
}
