package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import java.util.ArrayDeque;

/**
 * The controller's profile proxies (A2DP 2, LE Audio 22, the alternate LE Audio profile 32) and the
 * work waiting for them. ProfileServiceListener (kind 0) stores each proxy as it connects and posts
 * the pending work once the primary one is ready; the adapter turning off or a proxy going away
 * resets it; the controller's teardown closes it and the proxies.
 */
public final class BluetoothProfileHolder {
    public Context context;
    public Handler handler;
    /** Work queued until the primary proxy connects; posted once, then cleared. */
    public ArrayDeque pending;
    public Object lock;
    public BluetoothAdapter adapter;
    /** Adapter-state receiver (BondStateReceiver kind 1), unregistered on teardown. */
    public BroadcastReceiver receiver;
    /** Set on teardown; proxies that connect afterwards are not stored. */
    public boolean closed;
    public BluetoothProfile a2dpProfile;
    public BluetoothProfile leAudioProfile;
    public BluetoothProfile alternateLeAudioProfile;
    /** A proxy request is outstanding for the profile. */
    public boolean a2dpRequested;
    public boolean leAudioRequested;
    public boolean alternateRequested;

    /** A2DP is the profile that pending work waits for where the platform has no LE Audio API. */
    public static boolean isPrimaryProfile() {
        return Build.VERSION.SDK_INT < 33;
    }

    /** Forgets every proxy and outstanding request, so the next use asks the adapter again. */
    public final void reset() {
        synchronized (this.lock) {
            this.a2dpProfile = null;
            this.leAudioProfile = null;
            this.alternateLeAudioProfile = null;
            this.a2dpRequested = false;
            this.leAudioRequested = false;
            this.alternateRequested = false;
        }
    }
}
