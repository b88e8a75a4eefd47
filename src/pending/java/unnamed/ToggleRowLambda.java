package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;
import java.util.Set;

/**
 * ComposableLambda3's default kind, moved out: a toggle row of a row scope (OnOffHolder, ToggleState,
 * the row's content slot), a library composable's body that the headphones' pages do not reach. It
 * waits for its caller.
 */
public final class ToggleRowLambda implements ChoiceAction {

    public ToggleRowLambda(byte lambdaKind) {
        this.lambdaKind = lambdaKind;
    }

    public Object state;
    public boolean selected;
    public boolean enabled;
    public Object item;
    public final byte lambdaKind;

    @Override
    public final Object invoke(Object layoutScope, Object columnScopeInstance, Object changed) {
        Unit unit = Unit.INSTANCE;
        final int kind = lambdaKind;
        final ModifierDefaults valid = ModifierDefaults.instance;
        switch (kind) {
            default -> {
                boolean z = selected;
                boolean z2 = enabled;
                NoopModifier noopModifier = (NoopModifier) item;
                ContentSlot rowContent = BlendModeUtils.rowContent;
                OnOffHolder onOffHolder = (OnOffHolder) state;
                LayoutScope rowScope = (LayoutScope) layoutScope;
                Composer composer = (Composer) columnScopeInstance;
                int i = (int) changed;
                // When neither of bits 1 and 2 is set, the row scope's change state is computed
                // here: 4 if it changed, 2 if not.
                if ((i & 6) == 0) {
                    i |= composer.changed(rowScope) ? 4 : 2;
                }
                if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
                    final Modifier scopedModifier = rowScope.fillModifier(rowScope.alignModifier(ComposeComponents.paddingEachWithMask(ModifierDefaults.instance, 0f, 0f, 8f, 0f, 11)), false);
                    MeasurePolicy verticalCenterPolicy = MeasureHelper.measurePolicy(ComposeHelpers2.shape, PolicyKind.rowAlignment, composer, 0);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final CompositionLocal compositionLocals = composer.getCompositionContext();
                    Modifier transformedModifier = ValueEquality.materialize(composer, scopedModifier);
                    LayoutNode2.getInstance.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode();
                    } else {
                        composer.useNode();
                    }
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setBrush, composer, verticalCenterPolicy);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setLocals, composer, compositionLocals);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setIndex, composer, Integer.valueOf(keyHash));
                    DispatchingKeyEvent.finishKeyUpdate(composer);
                    DispatchingKeyEvent.setNodeValue(PolicyKind.setModifier, composer, transformedModifier);
                    rowContent.render(LayoutScope.INSTANCE, composer, 6);
                    composer.endGroup(true);
                    // The toggle row is emitted after the row node closes, so it becomes a sibling
                    // of that node, not its child.
                    StateFactory.toggleRow(z, (ToggleState) onOffHolder.getValue(), z2, noopModifier, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
            }
        }
        // Every kind returns Unit.
        return unit;
    }
}
