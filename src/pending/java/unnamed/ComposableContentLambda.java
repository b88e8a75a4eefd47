/*
 * Composable content block. When the composer says to run, it emits a node with a border brush,
 * composition locals, a key hash and a modifier, then draws an indicator from the stored value,
 * range, indicator, track, items and label. The change callback is kept in a composer slot and
 * rebuilt only when state changes. Otherwise the block skips to its group end. All fields must be
 * set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class ComposableContentLambda implements BiAction {
    public float value;
    public MutableStateHolder state;
    public FloatRange range;
    public Indicator indicator;
    public Track track;
    public List items;
    public MutableStateHolder labelState;

    public ComposableContentLambda() {
    }

    @Override // unnamed.BiAction
    public final Object invoke(Object composerArg, Object changedArg) {
        float value = this.value;
        MutableStateHolder state = this.state;
        FloatRange range = this.range;
        Indicator indicator = this.indicator;
        Track track = this.track;
        List items = this.items;
        ReadableState labelState = this.labelState;
        ComposerContext composer = (ComposerContext) composerArg;
        int changed = (Integer) changedArg;
        // The composer decides from the low bit of changed and from whether its two low bits
        // differ from 2.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Brush border = BrushFactory.createBrush(ComposeHelpers2.defaultBorder, PolicyKind.horizontalStart, composer, 0);
            int compositeKeyHashCode = Long.hashCode(composer.contextId);
            CompositionLocal locals = composer.getLocals();
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            Modifier modifier = ValueEquality.composeModifier(composer, modifierRoot);
            DefaultsHolder.DEFAULTS.getClass();
            composer.startReusableGroup();
            // An inserting composer creates a new node; otherwise the existing node is reused.
            if (composer.inserting) {
                composer.createNode();
            } else {
                composer.useNode();
            }
            ComposeVectorUtils.updateRememberedValue(PolicyKind.setBrush, composer, border);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.setLocals, composer, locals);
            Integer hash = compositeKeyHashCode;
            ComposeVectorUtils.updateRememberedValue(PolicyKind.setHash, composer, hash);
            ComposeVectorUtils.provideDefaultHolder(composer);
            ComposeVectorUtils.updateRememberedValue(PolicyKind.setModifier, composer, modifier);
            composer.startGroup(-1936041670);
            composer.endBlock(false);
            boolean stateChanged = composer.changed(state);
            Object remembered = composer.nextSlot();
            // The slot is filled when state changed or still holds the empty marker, so the first
            // composition always stores a callback.
            if (stateChanged || remembered == SlotMarkers.EMPTY) {
                LabelLambda onValueChange = new LabelLambda((byte) 20);
                remembered = onValueChange;
                onValueChange.state = state;
                VarHandle.storeStoreFence();
                composer.updateValue(remembered);
            }
            IndicatorComposables.drawIndicator(value, (Action) remembered, SizeModifiers.fillMaxWidth(modifierRoot, 1.0F), true, range, 19,
                    (Producer) labelState.getValue(), 28.0F, indicator, track, true, items, 0.02F, composer, 384, 0);
            composer.endBlock(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
