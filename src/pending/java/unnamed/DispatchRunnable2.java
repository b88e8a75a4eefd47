/*
 * Runnable that forwards a stored code and payload to a dispatch target chosen by variant; target,
 * code and payload must be assigned before run is called.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final byte variant;

    public byte code;
    public Object payload;
    public Object target;

    public DispatchRunnable2(byte variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            default:
                AdapterStateStore store = (AdapterStateStore) this.target;
                store.dispatch(this.code, this.payload);
                return;

            // Variant 0 expects a BluetoothAdapterHolder and dispatches through its handler, while
            // every other variant expects an AdapterStateStore and dispatches directly.
            case 0:
                ((BluetoothAdapterHolder) this.target).handler.dispatch(this.code, this.payload);
        }
    }
}
