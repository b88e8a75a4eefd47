/*
 * Supplies a family of small spec callbacks chosen by kind. Kinds 0 and 1 fill a KeyframeBuilder
 * for a 300 ms animation, and kinds 2 and 3 switch flags on a TransitionConfig; these four return
 * Unit. Kinds 19 and 26 return a size read from PolicyKind. The remaining kinds return a field of
 * the given ColorSpec, a number chosen by its dark or monochrome flag, or a fixed QuadValues.
 */
package unnamed;

import kotlin.Unit;

public final class PaletteSpecFunction implements Action, SpecBlock {

    /**
     * Selects the branch; any kind outside 0 to 28 returns the spec's primary field.
     */
    public final byte kind;

    public PaletteSpecFunction(byte var1) {
        this.kind = var1;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    KeyframeBuilder builder = (KeyframeBuilder) p1;
                    builder.durationMillis = 300;
                    // The assignment expression yields MotionEasings.standard, which is kept and
                    // reused for the 300 ms keyframe, so both keyframes share one easing.
                    Easing easing = (Easing) (builder.keyframe(0.85F, 200).value = MotionEasings.standard);
                    builder.keyframe(0.803F, 300).value = easing;
                    return unit;
                }
            case 1:
                {
                    KeyframeBuilder builder = (KeyframeBuilder) p1;
                    builder.durationMillis = 300;
                    // A single keyframe at the end of the 300 ms span; this code leaves its easing
                    // unset.
                    builder.keyframe(0.1F, 300);
                    return unit;
                }
            case 2:
                ((TransitionConfig) p1).enabled = true;
                return unit;
            case 3:
                {
                    TransitionConfig config = (TransitionConfig) p1;
                    config.enabled = true;
                    config.active = true;
                    return unit;
                }
            case 4:
                return ((ColorSpec) p1).surface;
            case 5:
                // Chosen by flag: a MONOCHROME spec gives 30.0 and any other style gives 80.0.
                // Every numeric result here is a boxed Double.
                return ((ColorSpec) p1).mode == PaletteStyle.MONOCHROME ? 30.0 : 80.0;
            case 6:
                return new QuadValues(1.0, 1.0, 3.0, 4.5);
            case 7:
                return ((ColorSpec) p1).surface;
            case 8:
                return ((ColorSpec) p1).isDark ? 24.0 : 98.0;
            case 9:
                return new QuadValues(3.0, 4.5, 7.0, 7.0);
            case 10:
                return ((ColorSpec) p1).background;
            case 11:
                return ((ColorSpec) p1).isDark ? 30.0 : 80.0;
            case 12:
                return new QuadValues(1.0, 1.0, 3.0, 4.5);
            case 13:
                return ((ColorSpec) p1).luminanceRange;
            case 14:
                return !((ColorSpec) p1).isDark ? 40.0 : 80.0;
            case 15:
                return new QuadValues(3.0, 4.5, 7.0, 7.0);
            case 16:
                return ((ColorSpec) p1).luminanceRange;
            case 17:
                return ((ColorSpec) p1).isDark ? 6.0 : 98.0;
            case 18:
                return ((ColorSpec) p1).isDark ? 20.0 : 100.0;
            case 19:
                return PolicyKind.emptyModifier.getLarge();
            case 20:
                return new QuadValues(4.5, 7.0, 11.0, 21.0);
            case 21:
                return ((ColorSpec) p1).luminanceRange;
            case 22:
                return ((ColorSpec) p1).isDark ? 30.0 : 90.0;
            case 23:
                return new QuadValues(1.0, 1.0, 3.0, 4.5);
            case 24:
                return ((ColorSpec) p1).surface;
            case 25:
                return !((ColorSpec) p1).isDark ? 10.0 : 90.0;
            case 26:
                return PolicyKind.emptyModifier.getSmall();
            case 27:
                return ((ColorSpec) p1).background;
            case 28:
                return new QuadValues(3.0, 3.0, 4.5, 7.0);
            default:
                return ((ColorSpec) p1).primary;
        }
    }
}
