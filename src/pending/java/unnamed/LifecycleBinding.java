/*
 * Ties a releasable resource to lifecycle events: on ON_START it stores the starter's result for
 * the owner in holder, and on ON_STOP it releases that result, if any, and clears holder. Other
 * events change nothing.
 */
package unnamed;

public final class LifecycleBinding implements LifecycleCallback {
    public OwnerHandle lifecycleOwner;
    public ResultRef holder;
    public Action starter;

    @Override
    public final void onStateChanged(Content content, LifecycleEvent event) {
        switch (event) {
            case ON_START:
                holder.value = starter.invoke(lifecycleOwner);
                break;
            case ON_STOP:
                Releasable releasable = (Releasable) holder.value;
                if (releasable != null) {
                    releasable.release();
                }
                // Clearing after release ensures a second ON_STOP cannot release the same resource
                // twice.
                holder.value = null;
                break;
            default:
                break;
        }
    }
}
