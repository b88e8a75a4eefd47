/*
 * Runs as a coroutine body that scrolls the pager of the PagerController in second to the page
 * numbered by the ordinal of the enum in first, so a tab constant with ordinal 2 shows page 2.
 * Each invoke builds a fresh copy through create and runs it with Unit.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The main screen's effect on its tab (kind 4): the pager shows the tab's page.
 */
public final class TabPageEffect extends SuspendLambdaBase implements BiAction {
    public final Object first;
    public final Object second;
    public final byte kind;

    public TabPageEffect(Object first, Object second, Continuation completion, byte kind) {
        super(2, completion);
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new TabPageEffect(first, second, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((TabPageEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any scrolling.
        kotlin.ResultKt.throwOnFailure(result);
        ((PagerController) second).pagerState.scrollToPage(((Enum) first).ordinal());
        return Unit.INSTANCE;
    }
}
