/*
 * Renders a selectable item by handing its stored settings to a composable display call, and
 * declares shared no-op composable singletons for navigation backdrops, items and tabs. The caller
 * fills the public fields; each invoke copies them into locals, reads the composer's change flags,
 * and either builds the content or skips the group. A producer that holds the interaction source
 * is created once per composition slot and reused after that, while a fresh content object
 * carrying every field is built on each run and wrapped as a composable lambda.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;

public final class ContentLambda implements ChoiceAction {
    // The navigation's composable singletons: a backdrop only paints a scrim behind an item or tab,
    // and an item or tab shows nothing until its content is set.
    public static final ComposableLambdaImpl hiddenItemBackdrop = new ComposableLambdaImpl(0, false,
            (ChoiceAction) (scope, composer, changed) -> Unit.INSTANCE), tabBackdrop = hiddenItemBackdrop,
            hiddenTabBackdrop = hiddenItemBackdrop;
    public static final ComposableLambdaImpl defaultItemContent = new ComposableLambdaImpl(0, false,
            (BiAction) (composer, changed) -> Unit.INSTANCE), defaultTabContent = defaultItemContent;

    /**
     * Casts the three arguments to the layout scope, the composer and the change-flag bits, after
     * copying every field into a final local.
     */
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ConstrainedScope scope;
        Composer composer;
        int intValue;
        boolean enabled = this.enabled;
        boolean checked = this.checked;
        final ReadableState interactionSource = this.interactionSource;
        final DensityScope colors = this.colors;
        final ScreenState border = this.border;
        final ContentPadding contentPadding = this.contentPadding;
        final ModifierNode modifier = this.modifier;
        final Context context = this.context;
        final Producer onClick = ContentLambda.this.onClick;
        final MutableStateHolder scrollState = this.scrollState;
        final NodeFactory shape = this.shape;
        scope = (ConstrainedScope) object;
        composer = (Composer) object2;
        intValue = (Integer) object3;
        // Only when neither bit of 6 is set does the code record whether the scope changed, as 4
        // if it did and 2 if not. For example, flags 0 with an unchanged scope become 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(scope) ? 4 : 2;
        }
        // The body runs unless the flags masked with 19 equal 18. With flags 2, the masked value
        // is 2, so the content is built.
        if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {

            float width = scope.getWidth();

            PackedColor defaultColor = ColorHelper.DEFAULT;
            Modifier contentModifier = NoopModifier.INSTANCE;
            // A null shape leaves the no-op modifier in place.
            if (shape != null) {
                contentModifier = ComposeComponents.withCustomNode(contentModifier, shape);
            }
            Object remembered = composer.rememberedValue();
            // The holder is only created when the slot is empty, so later changes to the
            // interaction source field do not reach the producer that is already remembered.
            if (remembered == EmptySlot.INSTANCE) {
                StateHolderImpl holder = new StateHolderImpl((byte) 1);
                holder.state = interactionSource;
                // The fence orders the holder's field store before its reference is stored in the
                // composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            Producer producer = (Producer) remembered;

            int lambdaKey = 1311874076;

            // Carries every setting, along with the width measured from the scope, into the inner
            // composable lambda.
            ChoiceContent content = new ChoiceContent();
            content.width = width;
            content.colors = colors;
            content.border = border;
            content.contentPadding = contentPadding;
            content.modifier = modifier;
            content.context = context;
            content.onClick = onClick;
            content.scrollState = scrollState;
            content.shape = shape;
            content.checked = checked;
            content.interactionSource = interactionSource;
            VarHandle.storeStoreFence();
            // The display call takes the enabled and checked flags, the remembered producer and
            // the wrapped content.
            Border.display(enabled, defaultColor, contentModifier, true, false, checked, (Producer) producer, ColorUtils.composableLambda(lambdaKey, content, composer), composer, 14158896);

            return Unit.INSTANCE;
        }

        // When execution is skipped, the composer jumps past this group and nothing is rebuilt.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }

    /**
     * These must be set before invoke runs, because each run reads them again.
     */
    public boolean checked;
    public NodeFactory shape;
    public boolean enabled;
    public ReadableState interactionSource;
    public DensityScope colors;
    public ScreenState border;
    public ContentPadding contentPadding;
    public ModifierNode modifier;
    public Context context;
    public Producer onClick;
    public MutableStateHolder scrollState;
}
