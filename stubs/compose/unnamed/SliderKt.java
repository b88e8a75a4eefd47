package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Stand-in for the UI library's Slider: a "Slider" node, named by its label, whose state is the value. A value set on
 * it is kept in the range and handed to onValueChange, and then the drag ends (onValueChangeFinished),
 * as one whole gesture. The seventh to twelfth arguments only style the slider; the last is
 * Kotlin's default mask (bit 3: enabled).
 */
public final class SliderKt {
    private SliderKt() {
    }

    public static void Slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, int steps, Function0 onValueChangeFinished, float a7, Object a8,
            Object a9, boolean a10, Object a11, float a12, Composer composer, int changed, int defaults) {
        LayoutNode node = composer.startWidget("Slider");
        composer.labelControl();
        node.state = String.valueOf(value);
        node.enabled = (defaults & 8) != 0 || enabled;
        node.onValueChange = (Function1) set -> {
            float start = (Float) valueRange.getStart(), end = (Float) valueRange.getEndInclusive();
            onValueChange.invoke(Math.max(start, Math.min(end, ((Number) set).floatValue())));
            if (onValueChangeFinished != null) onValueChangeFinished.invoke();
            return Unit.INSTANCE;
        };
        node.setModifier(modifier);
        composer.endNode();
    }
}
