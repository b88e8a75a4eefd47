/*
 * Starts MainActivity under Robolectric and drives its screen through the host layer's composer,
 * using static state that outlives each test: IxdeRenApp's service and listener list, and
 * HostContextImpl's log of intents sent to other packages. After each step the main looper is
 * idled so that posted work and broadcast delivery run before the screen text is checked. The
 * listener count taken at the start is compared after teardown to show the observer unregisters.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import dev.ixderen.IxdeRenApp;
import dev.ixderen.MainActivity;
import dev.ixderen.host.AppStart;
import dev.ixderen.host.HostContextImpl;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The main screen's module observer effect as the screen starts it: ui_init to both
 * Bluetooth packages, the module's answer on the Module tab, and nothing left once the screen is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleObserverTest {
    @Test
    public void theScreenStartsTheObserverShowsTheAnswerAndDisposesIt() {
        Application app = RuntimeEnvironment.getApplication();
        // No module service (one that an earlier test handed over has died).
        ((IxdeRenApp) app).onServiceDied(IxdeRenApp.xposedService);
        // Taken before the activity starts, so any listener the screen adds and fails to remove
        // shows up at the end.
        int listeners = IxdeRenApp.listeners.size();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Composer screen = AppStart.composer(controller.get());

        // The log is shared with earlier tests, so only its last two entries are checked: one
        // intent to each Bluetooth package.
        List<Intent> sent = HostContextImpl.SENT_TO_OTHER_PACKAGES;
        assertEquals("dev.ixderen.action.ui_init", sent.get(sent.size() - 2).getAction());
        assertEquals("com.android.bluetooth", sent.get(sent.size() - 2).getPackage());
        assertEquals("com.xiaomi.bluetooth", sent.get(sent.size() - 1).getPackage());
        // The dump is passed as the assertion message so a failure shows the whole screen.
        assertTrue(screen.dump(), screen.dump().contains("Module service outdated"));

        // Clicking the button sets the screen to checking until the alive broadcast arrives.
        AppStart.act(screen, "--click", "Check again", null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.dump(), screen.dump().contains("Checking the module's Bluetooth service"));
        app.sendBroadcast(new Intent("dev.ixderen.action.module_bluetooth_service_alive"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.dump(), screen.dump().contains("Module's Bluetooth service checked"));

        // Tearing the activity down through pause, stop and destroy must dispose the observer.
        controller.pause().stop().destroy();
        assertEquals(listeners, IxdeRenApp.listeners.size());
    }
}
