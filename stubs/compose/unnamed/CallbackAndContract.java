package unnamed;

/**
 * What the activity result registry keeps under a key: the callback and the contract that parses
 * the result for it.
 */
public final class CallbackAndContract {
    public final ActivityResultCallback callback;
    public final ActivityResultContract contract;

    public CallbackAndContract(ActivityResultCallback callback, ActivityResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
