/*
 * Forwards press and release to host.handle with the same target, while cancel does nothing.
 */
package unnamed;

public final class ActionHandler implements LifecycleCallbacks {
    public ActionHost host;
    public ActionTarget target;

    public void onCancel() {
    }

    @Override
    public void onPress() {
        this.host.handle(this.target);
    }

    public void onRelease() {
        this.host.handle(this.target);
    }
}
