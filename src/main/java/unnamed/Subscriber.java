package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The activity result callback of a composable launcher: hands each result to the callback the
 * composition holds at that moment.
 */
public final class Subscriber {
    public MutableStateHolder callbackState;

    public void deliver(Object result) {
        ((Function1) callbackState.getValue()).invoke(result);
    }
}
