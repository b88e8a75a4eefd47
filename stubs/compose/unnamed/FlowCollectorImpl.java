package unnamed;

import kotlinx.coroutines.Job;

/**
 * Stand-in for Compose runtime's Recomposer as its effect job's completion reads it: the state lock,
 * the runner job, the state, the awaited work and the close cause. The stand-in composer runs no
 * Recomposer, so none of it is used.
 */
public final class FlowCollectorImpl {
    public final Object stateLock = new Object();
    public Job runnerJob;
    public final StateHolder state = new StateHolder();
    public Object workContinuation;
    public Throwable closeCause;
}
