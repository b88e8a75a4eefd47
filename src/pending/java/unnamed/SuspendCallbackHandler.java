package unnamed;

public final class SuspendCallbackHandler extends CancellationListener {
  public Action action;
  public SuspendCont continuation;

  @Override
  public final void clear() {
    this.action = null;
    this.continuation = null;
  }

  @Override
  public final void onCancelled(Throwable cause) {
    SuspendCont cont = this.continuation;
    if (cont != null) {
      cont.resumeWith(BundleUtils.failure(cause));
    }
  }
}
