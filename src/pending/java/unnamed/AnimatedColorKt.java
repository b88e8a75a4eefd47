/*
 * Animates a packed color value as Compose state. It remembers one color-to-vector converter for
 * each color space and hands the rest of the work to animateValueAsState.
 */
package unnamed;

public abstract class AnimatedColorKt {
    public static final GainCurveSpec defaultSpring =
            ComposeHelpers2.spring(0.0f, 0.0f, null, 7);

    public static final ReadableState animatedTextColor(long color,
                                                        UiEventListener spring,
                                                        Composer composer, int i, int mask) {
        // Mask bit 2 replaces spring with the shared default spring, and bit 4 selects the label
        // ColorAnimation; otherwise the label is anc_text_color.
        if ((mask & 2) != 0) spring = defaultSpring;
        String name = (mask & 4) != 0 ? "ColorAnimation" : "anc_text_color";
        boolean invalidateRestart = composer.changed(PackedColor.getColorSpace(color));
        Object memo = composer.rememberedValue();
        // The converter depends on the color space and is rebuilt when it changes
        if (invalidateRestart || memo == EmptySlot.VALUE) {
            ColorSpaceRef colorSpace = PackedColor.getColorSpace(color);
            memo = VectorConverters.of(SharedLambdas.colorToVector,
                    new BoundLambda(colorSpace, (byte) 1));
            composer.updateRememberedValue(memo);
        }
        VectorConverter converter = (VectorConverter) memo;
        // The caller's flag bits are shifted into the positions animateValueAsState expects for
        // its own parameters.
        return ValueAnimations.animateValueAsState(PackedColor.of(color),
                converter, spring, null, name, composer, i & 14 | (i & 112) << 3 | (57344 & (i << 6)) | (458752 & (i << 6)), 8);
    }

}
