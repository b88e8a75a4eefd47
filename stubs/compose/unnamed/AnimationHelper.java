package unnamed;

import java.util.Objects;

/**
 * Stand-in for Compose animation's animateDpAsState and animateFloatAsState: the state is
 * remembered in the caller's group and holds the target at once (the spec, label and the last two
 * arguments, changed and default masks, are kept by the library only to animate).
 */
public final class AnimationHelper {
    private AnimationHelper() {
    }

    public static ReadableState animateDp(float target, Object spec, Composer composer, int changed, int defaults) {
        return atTarget(Dp.box(target), composer);
    }

    public static ReadableState animateFloatLabeled(float target, Object spec, String label, Composer composer,
            int changed, int defaults) {
        return atTarget(target, composer);
    }

    static ReadableState atTarget(Object target, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptySlot.INSTANCE) {
            slot = StateFactory.mutableStateOf(target);
            composer.updateRememberedValue(slot);
        }
        MutableStateHolder state = (MutableStateHolder) slot;
        if (!Objects.equals(state.getValue(), target)) state.setValue(target);
        return state;
    }
}
