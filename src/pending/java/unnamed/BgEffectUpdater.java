/*
 * Each time it is invoked, copies settings and the current values of three animation states onto
 * an EffectTarget, then asks the host's renderer to update from that target. The renderer is
 * invalidated first only when the enabled flag actually changes.
 */
package unnamed;

import java.util.List;

public final class BgEffectUpdater implements Producer {
    public EffectTarget target;

    public boolean darkTheme;

    public Producer colorStage;

    public Producer effectStage;

    public boolean background;

    public Producer surfaceStage;

    public Producer alphaStage;

    public AnimationStates sourceData;

    @Override
    public final Object invoke() {
        EffectTarget target = this.target;
        // darkTheme is the value that sets the target's enabled flag.
        boolean enabled = this.darkTheme;
        Producer colorStage = this.colorStage;
        Producer effectStage = this.effectStage;
        boolean background = this.background;
        Producer surfaceStage = this.surfaceStage;
        Producer alphaStage = this.alphaStage;
        AnimationStates source = this.sourceData;
        if (target.enabled != enabled) {
            target.enabled = enabled;
            ValueBox host = target.host;
            // A null host or delegate skips the renderer calls, but the fields are still set.
            if (host != null) {
                Renderer renderer = (Renderer) host.delegate;
                if (renderer != null) {
                    renderer.invalidate();
                }
            }
        }
        target.colorStage = colorStage;
        target.setPlaying(background);
        target.alphaStage = alphaStage;
        target.effectStage = effectStage;
        // The three states are read on every call, so the latest values are used; the casts
        // require one EffectSource and two Lists.
        EffectSource effectSource = (EffectSource) source.currentState.getValue();
        List list = (List) source.endState.getValue();
        List list2 = (List) source.targetState.getValue();
        target.current = effectSource;
        target.endValues = list;
        target.targetValues = list2;
        // update runs after every field has been set, so the renderer sees the whole new set of
        // values.
        ValueBox host = target.host;
        if (host != null) {
            Renderer renderer = (Renderer) host.delegate;
            if (renderer != null) {
                renderer.update(target);
            }
        }
        return Unit.INSTANCE;
    }
}
