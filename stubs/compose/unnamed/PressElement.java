package unnamed;

/**
 * Stand-in for the UI library's press element: presses on the node reach its interaction source
 * and indication (after the delay, when one is given). Nothing is pressed here but by a click.
 */
public final class PressElement implements ModifierElement {
    public final InteractionSource interactionSource;
    public final IndicationSource indication;
    public final boolean enabled;
    public final Long delay;

    public PressElement(InteractionSource interactionSource, IndicationSource indication, boolean enabled, Long delay) {
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.delay = delay;
    }
}
