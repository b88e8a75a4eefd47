/*
 * Lifecycle watcher whose onEvent throws a NullPointerException on every event.
 */
package unnamed;

public final class UnimplementedCallback implements LifecycleWatcher {
   @Override
   public final void onEvent(Content owner, LifecycleStep event) {
      throw null;
   }
}
