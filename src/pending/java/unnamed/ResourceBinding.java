/*
 * Pairs a binding source with a listener in mutable public fields.
 */
package unnamed;

public final class ResourceBinding implements BindingNode {
    public BindingSource source;
    public BindingListener listener;
}
