/*
 * Completion handler that resumes its continuation with Unit whenever the job completes, ignoring
 * the throwable.
 */
package unnamed;

public final class ResumeUnitOnError extends CompletionNode {
    public SuspendCont continuation;

    @Override
    public final boolean handlesCancellation() {
        return false;
    }

    @Override
    public final void onCompletion(Throwable th) {
        this.continuation.resumeWith(Unit.INSTANCE);
    }
}
