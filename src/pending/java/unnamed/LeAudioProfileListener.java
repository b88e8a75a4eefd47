package unnamed;

import android.bluetooth.BluetoothProfile;

/**
 * Receives the LE Audio profile proxy that BluetoothSppManager.requestLeAudioProfile asked for.
 * A bound proxy runs the connect that waited for it and re-evaluates a waiting route; a lost one
 * is dropped so that the next request binds again.
 */
public final class LeAudioProfileListener implements BluetoothProfile.ServiceListener {
    public final byte kind;
    public BluetoothSppManager manager;

    public LeAudioProfileListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        BluetoothSppManager manager = this.manager;
        manager.leAudioProfile = proxy;
        manager.leAudioRequested = false;
        manager.log("LE Audio proxy connected (profile=" + profile + ")");
        manager.runDeferredConnect("LE Audio proxy connected");
        manager.reevaluateDeferredRoute("LE Audio proxy connected");
    }

    @Override
    public final void onServiceDisconnected(int profile) {
        BluetoothSppManager manager = this.manager;
        manager.leAudioProfile = null;
        manager.leAudioRequested = false;
        manager.log("LE Audio proxy disconnected (profile=" + profile + ")");
    }
}
