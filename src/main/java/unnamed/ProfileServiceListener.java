/*
 * Handles Bluetooth profile proxy callbacks, with behaviour chosen by kind. Kind 0 records or
 * clears proxies on a BluetoothProfileHolder under its lock. When the profile it expects connects,
 * it posts each queued Producer to the holder's handler. Any other kind stores or clears the LE
 * Audio proxy on a BluetoothSppManager, logs, and then re-runs its deferred connect and route
 * evaluation. target must hold the matching type before the system calls back.
 */
package unnamed;

import android.bluetooth.BluetoothProfile;
import android.os.Handler;

import java.lang.invoke.VarHandle;

public final class ProfileServiceListener implements BluetoothProfile.ServiceListener {
    /**
     * Cast to BluetoothProfileHolder for kind 0 and to BluetoothSppManager for every other kind.
     */
    public Object target;
    public final byte kind;

    public ProfileServiceListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(int profileType, BluetoothProfile bluetoothProfile) {
        switch (this.kind) {
            case 0:
                {
                    BluetoothProfileHolder bluetoothProfileHolder = (BluetoothProfileHolder) this.target;
                    synchronized (bluetoothProfileHolder.lock) {
                        // A closed holder ignores later connections, so a proxy that arrives after
                        // close is not stored.
                        if (bluetoothProfileHolder.closed) {
                            return;
                        }
                        if (profileType == 2) {
                            bluetoothProfileHolder.a2dpProfile = bluetoothProfile;
                            bluetoothProfileHolder.a2dpRequested = false;
                        } else if (profileType == 22) {
                            bluetoothProfileHolder.leAudioProfile = bluetoothProfile;
                            bluetoothProfileHolder.leAudioRequested = false;
                        } else if (profileType == 32) {
                            bluetoothProfileHolder.alternateLeAudioProfile = bluetoothProfile;
                            bluetoothProfileHolder.alternateRequested = false;
                        } else {
                            // Any type other than 2, 22 or 32 returns here, before the pending
                            // check.
                            return;
                        }
                    }
                    // Pending work is drained only by the type that isPrimaryProfile() selects: 2
                    // when it returns true, and 22 otherwise. Type 32 never drains.
                    if ((BluetoothProfileHolder.isPrimaryProfile() && profileType == 2) || (!BluetoothProfileHolder.isPrimaryProfile() && profileType == 22)) {
                        BluetoothProfileHolder bluetoothProfileHolder2 = (BluetoothProfileHolder) this.target;
                        Iterable listCopyOf;
                        synchronized (bluetoothProfileHolder2.lock) {
                            // Copying and clearing under the lock removes each Producer before the
                            // lock is released, so a concurrent drain cannot take the same
                            // Producer. Posting then runs outside the lock.
                            listCopyOf = CollectionUtils.toList(bluetoothProfileHolder2.pending);
                            bluetoothProfileHolder2.pending.clear();
                        }
                        for (Producer producer : (Iterable<Producer>) listCopyOf) {
                            Handler handler = bluetoothProfileHolder2.handler;
                            // Each Producer gets its own DeferredRunnable of kind 3, posted in
                            // list order.
                            DeferredRunnable deferredRunnable = new DeferredRunnable((byte) 3);
                            deferredRunnable.target = producer;
                            VarHandle.storeStoreFence();
                            handler.post(deferredRunnable);
                        }
                    }
                    return;
                }
            default:
                {
                    ((BluetoothSppManager) this.target).leAudioProfile = bluetoothProfile;
                    ((BluetoothSppManager) this.target).leAudioRequested = false;
                    // The proxy fields are already updated, so a logging failure only reaches
                    // a failure value and cannot undo them.
                    BluetoothSppManager manager = (BluetoothSppManager) this.target;
                    try {
                        manager.log("LE Audio profile proxy connected (profile=" + profileType + ")");
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                    ((BluetoothSppManager) this.target).runDeferredConnect("LE Audio proxy ready");
                    ((BluetoothSppManager) this.target).reevaluateDeferredRoute("LE Audio profile ready");
                    return;
                }
        }
    }

    @Override
    public final void onServiceDisconnected(int profileType) {
        switch (this.kind) {
            case 0:
                {
                    // Unlike the connect callback, this one does not check closed. reset() runs
                    // after the lock is released, and only for types 2, 22 and 32.
                    BluetoothProfileHolder bluetoothProfileHolder = (BluetoothProfileHolder) this.target;
                    synchronized (bluetoothProfileHolder.lock) {
                        if (profileType == 2) {
                            bluetoothProfileHolder.a2dpProfile = null;
                            bluetoothProfileHolder.a2dpRequested = false;
                        } else if (profileType == 22) {
                            bluetoothProfileHolder.leAudioProfile = null;
                            bluetoothProfileHolder.leAudioRequested = false;
                        } else if (profileType == 32) {
                            bluetoothProfileHolder.alternateLeAudioProfile = null;
                            bluetoothProfileHolder.alternateRequested = false;
                        } else {
                            return;
                        }
                    }
                    ((BluetoothProfileHolder) this.target).reset();
                    return;
                }
            default:
                {
                    ((BluetoothSppManager) this.target).leAudioProfile = null;
                    ((BluetoothSppManager) this.target).leAudioRequested = false;
                    // Even on disconnect, runDeferredConnect and reevaluateDeferredRoute are
                    // called, with reasons saying the proxy went away.
                    BluetoothSppManager manager = (BluetoothSppManager) this.target;
                    try {
                        manager.log("LE Audio profile proxy disconnected (profile=" + profileType + ")");
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                    ((BluetoothSppManager) this.target).runDeferredConnect("LE Audio proxy disconnected before deferred connect");
                    ((BluetoothSppManager) this.target).reevaluateDeferredRoute("LE Audio profile disconnected");
                    return;
                }
        }
    }
}
