/*
 * Implements DelegateContract by holding one DelegateTarget, with no behaviour of its own.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateContract {
    public final DelegateTarget delegate;

    public DelegatingWrapper(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
