package dev.ixderen.host;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.android.settings.bluetooth.MiuiHeadsetActivity;

import org.robolectric.Robolectric;

/**
 * The stand-in app of a scope as its user and callers meet it, for ModuleStart: what it shows of
 * the paired headphones (com.android.settings: the headset page, opened for them when it is not
 * open), and the calls its callers make for them.
 */
public final class StandInScopes {
    private final String scope;
    private final XposedFramework framework;
    private final BluetoothDevice device;
    private MiuiHeadsetActivity page;

    public StandInScopes(String scope, XposedFramework framework, BluetoothDevice device) {
        this.scope = scope;
        this.framework = framework;
        this.device = device;
    }

    /** What the app shows of the headphones now. */
    public String show() {
        switch (scope) {
            case "com.android.settings" -> {
                if (page == null || page.isFinishing()) {
                    Intent open = new Intent().putExtra(BluetoothDevice.EXTRA_DEVICE, device);
                    page = Robolectric.buildActivity(MiuiHeadsetActivity.class, open).setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                }
                return "settings: " + (page.isFinishing() ? "no headset page for " + device.getName() : page.fragment);
            }
            default -> {
                return scope + ": nothing to show";
            }
        }
    }

    /** A call of the app's callers for the headphones, by the member's name; gives its result. */
    public Object call(String name) throws Throwable {
        throw new IllegalArgumentException(scope + " has no call " + name);
    }
}
