package unnamed;

/**
 * Stand-in for Compose graphics' Outline: the outline a shape gives for a size, which a background
 * or border fills. observe is the pressed state of an interaction source (collectIsPressedAsState),
 * which R8 put on the same class; nothing is pressed here until a click, so it stays false.
 */
public abstract class CachedPainter {
    /** Compose animation's spring(dampingRatio, stiffness). */
    public static SpringSpec springSpec(float dampingRatio, float stiffness) {
        return new GainCurveSpec(dampingRatio, stiffness, null);
    }

    public static ReadableState observe(Object interactions, Composer composer) {
        Object slot = composer.rememberedValue();
        if (slot == EmptySlot.INSTANCE) {
            slot = StateFactory.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(slot);
        }
        return (ReadableState) slot;
    }
}
