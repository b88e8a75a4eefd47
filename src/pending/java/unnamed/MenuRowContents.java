package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.lang.invoke.VarHandle;

// Kinds 3, 4 and 5 of LambdaDispatch, moved out: a menu's items, a built list, and a menu with a
// toggle and a selection item. No code here creates them; they wait for their callers.
public final class MenuRowContents implements ChoiceAction {

    public Object state;

    public Object extra;

    public final byte kind;

    public MenuRowContents(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        EmptyMarker empty = EmptySlot.instance;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 3:
                {
                    Context context = (Context) state;
                    Producer onSecondItem = (Producer) extra;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        String firstLabel = UiHelpers.stringResource(2131361800, composer);
                        // The first item's action captures the context and is rebuilt when the
                        // context changes. The second item's action is passed through as given.
                        boolean contextChanged = composer.changedValue(context);
                        Object remembered = composer.rememberedValue();
                        if (contextChanged || remembered == empty) {
                            ContextAction action = new ContextAction((byte) 1);
                            remembered = action;
                            action.context = context;
                            VarHandle.storeStoreFence();
                            composer.updateValue(remembered);
                        }
                        MenuItems.menuItem(firstLabel, (Producer) remembered, composer, 1572864, 3518);
                        MenuItems.menuItem(UiHelpers.stringResource(2131361798, composer), onSecondItem, composer, 0, 3582);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    Action builderAction = (Action) state;
                    ActionSpec spec = (ActionSpec) extra;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object remembered = composer.rememberedValue();
                        // The builder is created once and reused on every later pass.
                        if (remembered == empty) {
                            ItemListBuilder newBuilder = new ItemListBuilder();
                            remembered = newBuilder;
                            newBuilder.items = new ItemList();
                            VarHandle.storeStoreFence();
                            composer.updateValue(remembered);
                        }
                        ItemListBuilder builder = (ItemListBuilder) remembered;
                        // Clearing before builderAction refills the list keeps repeated passes
                        // from accumulating items.
                        builder.items.clear();
                        builderAction.invoke(builder);
                        builder.render(spec, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    MutableStateHolder menuState = (MutableStateHolder) state;
                    SelectionState selection = (SelectionState) extra;
                    Composer composer = (Composer) second;
                    int flags = (Integer) third;
                    if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                        Object rememberedToggle = composer.rememberedValue();
                        // This is built only when the slot is empty, so it keeps the menuState
                        // captured on that first pass.
                        if (rememberedToggle == empty) {
                            StateToggleAction toggle = new StateToggleAction((byte) 9);
                            rememberedToggle = toggle;
                            toggle.state = menuState;
                            VarHandle.storeStoreFence();
                            composer.updateValue(rememberedToggle);
                        }
                        Producer onToggle = (Producer) rememberedToggle;
                        // A new content object is made on each pass and wrapped by
                        // ComposableLambdas.remember under a fixed key.
                        StateContent content = new StateContent((byte) 8);
                        content.state = menuState;
                        VarHandle.storeStoreFence();
                        MenuButtons.item(onToggle, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                                ComposableLambdas.remember(1026719246, content, composer), composer, 100663302, 254);
                        Object rememberedSelection = composer.rememberedValue();
                        // Like the toggle, this is built only when the slot is empty and keeps the
                        // first selection.
                        if (rememberedSelection == empty) {
                            SelectionAction select = new SelectionAction((byte) 26);
                            rememberedSelection = select;
                            select.selection = selection;
                            VarHandle.storeStoreFence();
                            composer.updateValue(rememberedSelection);
                        }
                        MenuButtons.item((Producer) rememberedSelection, null, false, false, 0L, 0.0F, 0.0F, 0.0F,
                                BlendModeUtils.defaultContent, composer, 100663302, 254);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        throw new IllegalStateException("kind " + kind);
    }
}
