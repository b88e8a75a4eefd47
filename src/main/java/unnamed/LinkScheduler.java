package unnamed;

import android.os.Handler;

import java.lang.invoke.VarHandle;

/**
 * The headphone link's delayed post that the optimizer had merged into ComposeLambda (its kind
 * keeps ComposeLambda's number 24): a GATT session's onSent hands it a delay in milliseconds and
 * the frame's acknowledgement timer, which it posts on the manager's handler.
 */
public final class LinkScheduler implements BiAction {
    /**
     * Holds the captured object for the selected body: the BluetoothSppManager whose handler
     * runs the timer.
     */
    public Object target;
    public final byte kind;

    @Override
    public final Object invoke(Object receiver, Object argument) {
        // Kind 24 is the only body.
        return this.invokePost((BluetoothSppManager) this.target, ((Long) receiver).longValue(), (Producer) argument);
    }

    /**
     * Only kind is fixed here. Target must be assigned before the first invoke, or the cast body
     * receives null.
     */
    public LinkScheduler(byte kind) {
        this.kind = kind;
    }

    public final Object invokePost(BluetoothSppManager bluetoothSppManager, long j, Producer producer) {
        Handler handler = bluetoothSppManager.handler;
        DeferredRunnable deferredRunnable = new DeferredRunnable((byte) 7);
        deferredRunnable.target = producer;
        VarHandle.storeStoreFence();
        // The delay j is in milliseconds. The producer runs later on the handler's thread, not
        // inside this call.
        handler.postDelayed(deferredRunnable, j);
        return Unit.INSTANCE;
    }
}
