package unnamed;

/**
 * Compose animation's animateColorAsState: the state holds the target colour at once, as nothing
 * is animated.
 */
public final class ColorAnimations {
    public static AnimatedState animate(long target, Object spec, Composer composer, int changed, int defaults) {
        return StateFactory.rememberUpdatedState(PackedColor.box(target), composer);
    }
}
