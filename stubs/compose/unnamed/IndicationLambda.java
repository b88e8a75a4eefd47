package unnamed;

/**
 * Stand-in for the composed body of the press indication when the caller gives no interaction
 * source (R8's merged lambda, kind 1): one source is remembered for the node, and the indication
 * and the press element share it.
 */
public final class IndicationLambda implements ChoiceAction {
    public final byte kind;
    public IndicationSource indication;
    public boolean enabled;
    public Long delay;

    public IndicationLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        Composer slots = (Composer) composer;
        Object source = slots.rememberedValue();
        if (source == EmptySlot.INSTANCE) {
            source = new SuspendingEmitter();
            slots.updateRememberedValue(source);
        }
        InteractionSource interactionSource = (InteractionSource) source;
        return Indications.apply(NoopModifier.instance, interactionSource, indication)
                .then(new PressElement(interactionSource, null, enabled, delay));
    }
}
