/*
 * A composable body that picks the item at the provider's current index, or the fallback when that
 * index is outside the list. It renders the chosen item through ComposeUtils.ModeSelector,
 * together with the list, the three flags, the context read from the composition local and a
 * remembered action. That action is a LambdaCapture holding the provider and the callback. It is
 * rebuilt only when either of them changes, or when nothing has been remembered yet.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class LazyItemsEffect implements ChoiceAction {
    public List items;
    public ItemsProvider itemsProvider;
    public boolean reverse;
    public boolean pinned;
    public boolean enabled;
    public Action callback;
    public LazyItem fallback;

    @Override // unnamed.ChoiceAction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = this.items;
        ItemsProvider itemsProvider = this.itemsProvider;
        boolean z = this.reverse;
        boolean z2 = this.pinned;
        boolean z3 = this.enabled;
        Action action = this.callback;
        LazyItem fallback = this.fallback;
        SelectionHolder selectionHolder = (SelectionHolder) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Flags 16 pass 0 and false to shouldExecute; flags 17 pass 1 and true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            int index = itemsProvider.indexState.getIntValue();
            // An index of -1, or one equal to the list size, selects the fallback, so an empty
            // list is also handled.
            LazyItem lazyItem = (LazyItem) (index >= 0 && index < list.size() ? list.get(index) : fallback);
            Context2 context2 = (Context2) composer.consume(IndicatorKt.contextLocal);
            // The non-short-circuit OR makes both comparisons run on every call.
            boolean changed = composer.changed(itemsProvider) | composer.changedInstance(action);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptySlot.INSTANCE) {
                LambdaCapture lambdaCapture = new LambdaCapture((byte) 1);
                lambdaCapture.itemsProvider = itemsProvider;
                lambdaCapture.callback = action;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(lambdaCapture);
                rememberedValue = lambdaCapture;
            }
            ComposeUtils.ModeSelector(list, lazyItem, z, z2, z3, context2, (Action) rememberedValue, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
