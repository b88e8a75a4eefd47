/*
 * Builds a modifier chain starting from NoopModifier. It attaches interaction handling tied to a
 * remembered emitter and the density provider, then combines a ThemedStateElement carrying
 * enabled, shape, content and that same emitter.
 */
package unnamed;

public final class ThemedStateComposable implements ComposableContent {
    public Producer content;
    public DensityProvider density;
    public ShapeSpec shape;
    public boolean enabled;

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        UiModifier modifier = (UiModifier) p1;
        ComposeSession composer = (ComposeSession) p2;
        ((Number) p3).intValue();
        composer.startGroup(-1525724089);
        Object slot = composer.nextSlot();
        // The emitter is created only when the slot is empty and reused on later compositions, so
        // the same instance stays attached across them.
        if (slot == EmptySlot.EMPTY) {
            slot = IconUtils.newEmitter();
            composer.storeSlot(slot);
        }
        SuspendingEmitter mutatorMutex = (SuspendingEmitter) slot;
        UiModifier combined = InteractionModifiers.attach(NoopModifier.instance, mutatorMutex, this.density).combine(new ThemedStateElement(this.enabled, mutatorMutex, null, false, true, this.shape, this.content));
        composer.endGroup(false);
        return combined;
    }
}
