/*
 * Composable content lambda whose kind byte picks one of two bodies that share the same five
 * captured fields. Kind 0 applies paddingCustom with 12 to the empty modifier, copies its state,
 * label, key, flags and modifier holder into a new kind-1 instance, and renders that instance as a
 * keyed composable lambda. The kind-1 body branches on the state's pairingMode. In pairing mode it
 * shows formatted text and a clickable item; otherwise it shows a list item. Each keeps its click
 * handler in the composer's remembered slot. Callers must set the fields before the instance is
 * invoked.
 */
package unnamed;

import kotlin.Unit;
import java.lang.invoke.VarHandle;

/**
 * The three invoke arguments are a scope, the Composer and a boxed change mask. The casts throw
 * ClassCastException if a caller passes other types.
 */
public final class ComposableContent implements ChoiceAction {
    public MultipointState state;
    public String label;
    public DetailActions key;
    public int flags;
    public MutableStateHolder modifier;
    /**
     * Fixed at construction. 0 selects the outer body and any other value selects the inner one.
     */
    public final byte kind;

    public ComposableContent(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = NoopModifier.instance;
        switch (b) {
            case 0:
                EdgePair edgePair = (EdgePair) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                MultipointState multipointState = this.state;
                String str = this.label;
                DetailActions detailActions = this.key;
                int i = this.flags;
                MutableStateHolder mutableStateHolder = this.modifier;
                // The mask's bits 0 and 4 decide whether the body runs. For example, a mask of 16
                // gives 16 & 17 == 16, so the second argument is false, while 17 gives true. When
                // execution is declined, the composer skips the whole group.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    Modifier paddingCustom = ComposeComponents.paddingCustom(modifier, 12.0f, 0.0f, 2);
                    // Byte 1 sends the child's invoke to the default branch, which then works on
                    // the same captured values.
                    ComposableContent composableContent = new ComposableContent((byte) 1);
                    composableContent.state = multipointState;
                    composableContent.label = str;
                    composableContent.key = detailActions;
                    composableContent.flags = i;
                    composableContent.modifier = mutableStateHolder;
                    // The fence orders the five field writes before the object is handed to
                    // createComposableLambda, so another thread never sees it half filled.
                    VarHandle.storeStoreFence();
                    ColorUtils.renderComposable(paddingCustom, ColorUtils.createComposableLambda(-1095425072, composableContent, composer), composer, 24582, 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ContentState contentState = (ContentState) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                MultipointState multipointState2 = this.state;
                String str2 = this.label;
                DetailActions detailActions2 = this.key;
                int i2 = this.flags;
                MutableStateHolder mutableStateHolder2 = this.modifier;
                if (!composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                // Each branch opens a replaceable group with its own key and closes it with
                // endGroup(false) before returning, which keeps the composer's group stack
                // balanced.
                if (multipointState2.pairingMode) {
                    composer2.startReplaceableGroup(-646731999);
                    // The label is the only format argument to the resource string.
                    String formattedStringResource = ComposeVectorUtils.formattedStringResource(2131362174, new Object[]{str2}, composer2);
                    Modifier paddingSymmetric = ComposeComponents.paddingSymmetric(ColorHelper.alpha(modifier, 1.0f), 16.0f, 12.0f);
                    long fontSize = ComposeVectorUtils.createFloatLong(13);
                    Invalidator.renderText(formattedStringResource, paddingSymmetric, ((ColorPalette) composer2.consume(LocalColors.INSTANCE)).getColorSlot38(), fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
                    String stringResource = ComposeVectorUtils.stringResource(2131362176, composer2);
                    // The click handler is cached in the remembered slot. It is rebuilt only when
                    // the key object changed, or when the slot still holds EmptySlot on first
                    // composition; otherwise the earlier BooleanFieldSetter is reused.
                    boolean changedKey = composer2.changed(detailActions2);
                    Object rememberedValue = composer2.rememberedValue();
                    if (changedKey || rememberedValue == EmptySlot.INSTANCE) {
                        BooleanFieldSetter booleanFieldSetter = new BooleanFieldSetter((byte) 6);
                        booleanFieldSetter.target = detailActions2;
                        VarHandle.storeStoreFence();
                        rememberedValue = booleanFieldSetter;
                        composer2.updateValue(rememberedValue);
                    }
                    IconUtils.clickableItem(stringResource, (Producer) rememberedValue, ComposeComponents.paddingWithOffsets(ComposeComponents.paddingCustom(ColorHelper.alpha(modifier, 1.0f), 16.0f, 0.0f, 2), 0.0f, 0.0f, 0.0f, 12.0f, 7), false, 0.0f, 0.0f, 0.0f, null, null, null, composer2, 384, 4088);
                    composer2.endGroup(false);
                } else {
                    composer2.startReplaceableGroup(-645812818);
                    String stringResource2 = ComposeVectorUtils.stringResource(2131362139, composer2);
                    InsetSpec insetSpec = InsetsDefaults.DefaultPadding;
                    ComponentColors rememberInsetsWithStart = InsetsDefaults.rememberInsetsWithStart(((ColorPalette) composer2.consume(LocalColors.INSTANCE)).getColorSlot1(), composer2, 2);
                    ContentBlock contentBlock = ComposeComponents.TokenSpec4;
                    // Non-short-circuit | makes all three changed() checks run on every pass. The
                    // ActionHolder is rebuilt when the state, the flags or the key changed, or on
                    // first composition.
                    boolean changed = composer2.changed(multipointState2) | composer2.changed(i2) | composer2.changed(detailActions2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == EmptySlot.INSTANCE) {
                        ActionHolder actionHolder = new ActionHolder((byte) 2);
                        actionHolder.state = multipointState2;
                        actionHolder.flags = i2;
                        actionHolder.key = detailActions2;
                        actionHolder.modifier = mutableStateHolder2;
                        VarHandle.storeStoreFence();
                        rememberedValue2 = actionHolder;
                        composer2.updateValue(rememberedValue2);
                    }
                    NodeUtils.createListItem(null, stringResource2, rememberInsetsWithStart, null, null, null, contentBlock, null, null, (Producer) rememberedValue2, null, false, false, null, composer2, 1572864, 0, 32185);
                    composer2.endGroup(false);
                }
                return unit;
        }
    }
}
