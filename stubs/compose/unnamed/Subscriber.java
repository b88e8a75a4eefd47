package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The activity result callback of a composable launcher: hands each result to the callback the
 * composition holds at that moment.
 */
public final class Subscriber implements ActivityResultCallback {
    public MutableStateHolder callbackState;

    @Override
    public void onActivityResult(Object result) {
        ((Function1) callbackState.getValue()).invoke(result);
    }
}
