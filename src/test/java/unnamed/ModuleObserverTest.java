package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import dev.ixderen.IxdeRenApp;
import dev.ixderen.host.HostContextImpl;
import dev.ixderen.host.XposedFrameworkService;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's module observer effect (J07, J08), run as the screen's DisposableEffect runs
 * it: the screen itself is not in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleObserverTest {
    @Rule public TemporaryFolder folder = new TemporaryFolder();

    static final class State implements MutableStateHolder {
        Object value;

        State(Object value) {
            this.value = value;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }

    @Test
    public void observerLoadsSettingsEntriesSendsUiInitAndFollowsTheModuleUntilDisposed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new XposedFrameworkService(folder.newFolder()).handOver(app);
        // An app started with one stored earphone entry.
        SharedPreferences settings = app.getSharedPreferences("ixderen_settings", 0);
        settings.edit().putString("earphone_prefs_json", "[{\"address\":\"AA:BB:CC:DD:EE:FF\",\"name\":\"WH\"}]").commit();
        EarphoneCloudStore.instance.adoptSource(settings, EarphoneCloudStore.loadEntries(settings));
        State scanning = new State(true);
        State entries = new State(null);
        State ready = new State(false);
        State service = new State(null);
        BluetoothStateReceiver receiver = new BluetoothStateReceiver(app, new State(0L), scanning, new State(false), new State(null));

        Registration registration = (Registration) new ServiceBootstrapper(app, receiver, entries, ready, service).invoke(Unit.INSTANCE);

        assertEquals(IxdeRenApp.xposedService, service.value);
        assertEquals(Boolean.TRUE, ready.value);
        assertEquals("WH", ((EarphonePref) ((List) entries.value).get(0)).name);
        List<Intent> sent = HostContextImpl.SENT_TO_OTHER_PACKAGES;
        assertEquals("dev.ixderen.action.ui_init", sent.get(sent.size() - 2).getAction());
        assertEquals("com.android.bluetooth", sent.get(sent.size() - 2).getPackage());
        assertEquals("com.xiaomi.bluetooth", sent.get(sent.size() - 1).getPackage());

        app.sendBroadcast(new Intent("dev.ixderen.action.module_bluetooth_service_alive"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, scanning.value);

        registration.dispose();
        scanning.value = true;
        app.sendBroadcast(new Intent("dev.ixderen.action.module_bluetooth_service_alive"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, scanning.value);
        assertEquals(false, IxdeRenApp.listeners.contains(registration.serviceListener));
    }
}
