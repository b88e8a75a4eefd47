/*
 * Copies the pager's current page into the controller's currentIndex each time the effect runs,
 * using a fresh copy made by create.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The main screen's effect on its pager's page (kind 0): the page that shows is the tab's index.
 */
public final class PagerPageEffect extends SuspendLambdaBase implements BiAction {
    public final PagerController controller;
    public final byte kind;

    /**
     * kind is kept and passed on to each copy that create makes.
     */
    public PagerPageEffect(PagerController controller, Continuation completion, byte kind) {
        super(2, completion);
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new PagerPageEffect(controller, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((PagerPageEffect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        // For example, with the pager on page 2, currentIndex becomes 2. A later page change is
        // copied only when the effect runs again.
        controller.currentIndex.setIntValue(controller.pagerState.scrollPosition.currentPage.getIntValue());
        return Unit.INSTANCE;
    }
}
