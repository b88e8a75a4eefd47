package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The main screen's effect on its tab's index (kind 1): when the index names another tab than
 * the one the screen shows, the screen is told of that tab.
 */
public final class TabIndexEffect extends SuspendLambdaBase implements BiAction {
    public final PagerController controller;
    public final List tabs;
    public final Object shown;
    public final Action onTab;
    public final byte kind;

    public TabIndexEffect(PagerController controller, List tabs, Object shown, Action onTab, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.tabs = tabs;
        this.shown = shown;
        this.onTab = onTab;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TabIndexEffect(controller, tabs, shown, onTab, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TabIndexEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        int index = controller.currentIndex.getIntValue();
        if (index >= 0 && index < tabs.size() && tabs.get(index) != shown) {
            onTab.invoke(tabs.get(index));
        }
        return Unit.INSTANCE;
    }
}
