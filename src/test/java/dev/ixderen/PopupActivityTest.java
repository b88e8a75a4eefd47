/*
 * Launches PopupActivity for one remote device after writing both click settings to the ixderen_ui
 * preferences, then checks what the popup does. One test steps through three stages in order: no
 * config store, a handed-over module service, then headset state set. Each stage keeps the store
 * and state the earlier one left, so the steps cannot be reordered.
 */
package dev.ixderen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import dev.ixderen.host.AppStart;
import dev.ixderen.host.XposedFrameworkService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ContextHolder;
import unnamed.RemoteConfigStore;
import unnamed.StateCodec;

/**
 * The connection popup: notification_click_action and more_click_action with the module's
 * config loaded, and without it.
 */
@RunWith(RobolectricTestRunner.class)
public class PopupActivityTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    final Application app = RuntimeEnvironment.getApplication();

    /**
     * commit writes both settings synchronously, so they are stored before the activity is built.
     */
    PopupActivity popup(int clickAction, int moreAction) {
        app.getSharedPreferences("ixderen_ui", 0).edit().putInt("notification_click_action", clickAction)
                .putInt("more_click_action", moreAction).commit();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AC:80:0A:00:00:01");
        PopupActivity activity = Robolectric.buildActivity(PopupActivity.class,
                new Intent(app, PopupActivity.class).putExtra(BluetoothDevice.EXTRA_DEVICE, device)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void clickActionsShowTheDeviceOpenTheAppOrThePopupWhoseMoreButtonFollowsItsSetting() throws Exception {
        // Clearing the static store makes the first popup run with no module config.
        RemoteConfigStore.store = null;
        PopupActivity inactive = popup(1, 2);
        assertFalse(inactive.isFinishing());
        // Without the config the popup stays open and composes nothing, so its dump is empty.
        assertEquals("", AppStart.composer(inactive).dump());

        new XposedFrameworkService(folder.newFolder()).handOver(app);
        // Once a service is handed over, click action 1 starts the detail action with the device's
        // address.
        Intent shown = shadowOf(popup(1, 2)).getNextStartedActivity();
        assertEquals("dev.ixderen.action.open_earphone_detail", shown.getAction());
        assertEquals("AC:80:0A:00:00:01", shown.getStringExtra("target_device_address"));
        // Click action 2 finishes the popup and starts an activity whose intent has no action.
        PopupActivity opening = popup(2, 2);
        assertTrue(opening.isFinishing());
        assertNull(shadowOf(opening).getNextStartedActivity().getAction());

        // The headset's state as the app last had it from the engine.
        ContextHolder.state.setValue(StateCodec.fromBundle(AppStart.bundle("connected=true,device_name=WH-1000XM5", null)));
        // Click action 0 shows the popup itself, titled with the state's device name; with the
        // More setting at 1, More finishes it and opens the detail action.
        PopupActivity themed = popup(0, 1);
        assertTrue(AppStart.composer(themed).dump(), AppStart.composer(themed).dump().startsWith("Popup \"WH-1000XM5\""));
        AppStart.act(AppStart.composer(themed), "--click", "More", null);
        assertTrue(themed.isFinishing());
        assertEquals("dev.ixderen.action.open_earphone_detail", shadowOf(themed).getNextStartedActivity().getAction());
    }
}
