package unnamed;

/**
 * Runs BluetoothSppManager's deferred connect when the LE Audio proxy has not bound within its
 * 3000 ms limit; the route is then decided with what the manager knows.
 */
public final class DeferredConnectTask implements Runnable {
    public final byte kind;
    public BluetoothSppManager owner;

    public DeferredConnectTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.owner.runDeferredConnect("LE Audio proxy did not bind within 3000ms");
    }
}
