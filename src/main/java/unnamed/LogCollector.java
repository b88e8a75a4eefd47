package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The debug page's live log: the entries received from the headphone engine
 * (dev.ixderen.action.debug_log), oldest first.
 */
public final class LogCollector {
    public static final RepositoryFactory FACTORY = new RepositoryFactory();
    public final MutableStateFlow entries = StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
}
