package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The shared background dispatcher for blocking work: the coroutines runtime's IO dispatcher.
 */
public final class BackgroundDispatcher {
    public static final CoroutineDispatcher shared = Dispatchers.getIO();

    private BackgroundDispatcher() {
    }
}
