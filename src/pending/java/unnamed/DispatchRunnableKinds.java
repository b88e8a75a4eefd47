/*
 * Runs one of two tasks chosen by kind, reading its arguments from five untyped fields that must
 * be set to the matching types before run; any other kind does nothing.
 */
package unnamed;

import android.view.View;

import dev.ixderen.hook.BluetoothUpstreamHeadsetHook;

import java.util.List;

/**
 * DispatchRunnable's kinds 0 and 1, moved out of it: the upstream headset hook's lines (Bluetooth
 * process) and an activity's edge-to-edge bars (AndroidX); they wait for handleLines and EdgeStyler.
 */
public final class DispatchRunnableKinds implements Runnable {
    public Object first, second, third, fourth, fifth;

    public final byte kind;

    public DispatchRunnableKinds(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                List lines = (List) this.first;
                BluetoothUpstreamHeadsetHook self = (BluetoothUpstreamHeadsetHook) this.second;
                String first = (String) this.third;
                String second = (String) this.fourth;
                String third = (String) this.fifth;

                // The three strings are passed on in field order (third, fourth, fifth).
                BluetoothUpstreamHeadsetHook.handleLines(lines, self, first, second, third);
                break;
            }

            case 1: {
                EdgeStyler builder = (EdgeStyler) this.first;
                BarStyle lightSys = (BarStyle) this.second;
                BarStyle darkSys = (BarStyle) this.third;
                HostActivity activity = (HostActivity) this.fourth;
                View view = (View) this.fifth;

                // Each style's darkDetector is called with the view's resources, and its Boolean
                // result is passed together with both styles, the activity's window and the view.
                builder.apply(lightSys, darkSys, activity.getWindow(), view, (Boolean) lightSys.darkDetector.invoke(view.getResources()), (Boolean) darkSys.darkDetector.invoke(view.getResources()));
                break;
            }
        }
    }
}
