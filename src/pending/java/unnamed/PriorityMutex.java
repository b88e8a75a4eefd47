/*
 * Tracks one running mutation in an atomic reference and lets a new one take over unless the
 * current one outranks it; mutate runs a block inside a coroutine scope through MutateLambda.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

public final class PriorityMutex {
    public final AtomicReference currentMutation = new AtomicReference<>(null);
    public final MutexLock mutex = new MutexLock();

    public static Object mutate(PriorityMutex mutatorMutex, Action block, SuspendLambdaBase continuation) {
        MutationPriority priority = MutationPriority.Default;
        mutatorMutex.getClass();
        return Collections2.coroutineScope(new MutateLambda(mutatorMutex, block, null), continuation);
    }

    // Replaces the running mutation unless it has a higher priority, then cancels the replaced one.
    public final void mutateWithPriority(StyledPair mutation) {
        StyledPair styledPair;
        AtomicReference atomicReference = this.currentMutation;
        // Retries whenever another caller swaps the reference between get and compareAndSet; equal
        // priorities pass the check, so the newest mutation wins.
        do {
            styledPair = (StyledPair) atomicReference.get();
            if (styledPair != null && mutation.style.compareTo(styledPair.style) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
        } while (!atomicReference.compareAndSet(styledPair, mutation));
        // The replaced mutation is cancelled only after the swap has succeeded.
        if (styledPair != null) {
            styledPair.layoutDirection.cancel(new Cancelled("Mutation interrupted", (byte) 0));
        }
    }
}
