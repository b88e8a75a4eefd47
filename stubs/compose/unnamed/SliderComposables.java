package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * The UI library's Slider under the name some files of the first commit call it by.
 */
public final class SliderComposables {
    private SliderComposables() {
    }

    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, float a7, Object a8,
            Object a9, boolean a10, Object a11, float a12, Object composer, int changed, int defaults) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished, a7, a8, a9,
                a10, a11, a12, (Composer) composer, changed, defaults);
    }
}
