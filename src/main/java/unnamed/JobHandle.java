package unnamed;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Read-only view of one of the headphone engine's state cells, for collectors outside the engine
 * (the state publisher collects the UI state through it).
 */
public final class JobHandle {
    public final StateFlow flow;

    public JobHandle(MutableStateFlow cell) {
        this.flow = FlowKt.asStateFlow(cell);
    }
}
