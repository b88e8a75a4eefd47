package unnamed;

import android.media.AudioManager;
import android.os.SystemClock;
import android.view.KeyEvent;

/**
 * The controller's hold on the system audio: the audio manager it reads playback from when the
 * headphones cannot report it, and through which it presses media keys (next, play/pause,
 * previous) for them.
 */
public final class BluetoothAdapterHolder {
    public final byte kind;
    public final boolean flag;
    /** Looked up once by the controller; null when the system gave none. */
    public AudioManager audioManager;

    public BluetoothAdapterHolder(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** Presses and releases one media key; without an audio manager nothing is sent. */
    public final void sendKeyCode(int keyCode) {
        AudioManager manager = this.audioManager;
        if (manager == null) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        manager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, keyCode, 0));
        manager.dispatchMediaKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, keyCode, 0));
    }
}
