/*
 * A job that always reports itself active and cannot be cancelled, shared through the single
 * static instance. Registering a completion handler or a child returns
 * NonDisposableHandle.INSTANCE without storing the callback. The cancellation notice is ignored,
 * and start returns false. getCancellationException and join throw, because this job never
 * completes or gets cancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase
    implements BackgroundJob {
  public static final NonCancellableJob instance;

  static {
    NonCancellableJob job = new NonCancellableJob(Sentinel.jobKey);
    instance = job;
  }

  @Override
  public final void onCancelling(CancellationException cancellationException) {}

  @Override
  public final boolean isActive() {
    return true;
  }

  @Override
  public final ParentJob invokeOnCompletion(
      JobFieldOffsets jobFieldOffsets) {
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  public final CancellationException getCancellationException() {
    throw new IllegalStateException("This job is always active");
  }

  @Override
  public final CompletionRegistration invokeOnCompletionHandler(Action action) {
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  public final Object join(
      Continuation2 continuation2) {
    throw new UnsupportedOperationException("This job is always active");
  }

  @Override
  public final CompletionRegistration registerChild(boolean cancelling, boolean immediate,
      CompletionCallback callback) {
    return NonDisposableHandle.INSTANCE;
  }

  @Override
  public final boolean start() {
    return false;
  }

  @Override
  public final String toString() {
    return "NonCancellable";
  }

  public NonCancellableJob(ContextKey key) {
    super(key);
  }
}
