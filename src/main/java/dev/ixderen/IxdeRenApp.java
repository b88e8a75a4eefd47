package dev.ixderen;

import android.app.Application;
import android.content.SharedPreferences;

import io.github.libxposed.service.XposedServiceHelper;

import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.jvm.functions.Function1;

import unnamed.EarphoneCloudStore;
import unnamed.RemoteConfigStore;
import unnamed.XposedServiceClient;

/**
 * The companion app's process: loads the earphone entries, keeps the module service that the Xposed
 * framework hands over (and takes the module's config from its settings, where the screens write
 * it) and tells each listener when it comes or goes (null).
 */
public final class IxdeRenApp extends Application implements XposedServiceHelper.OnServiceListener {
    public static final Companion Companion = new Companion();
    public static volatile XposedServiceClient xposedService;
    public static final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();

    public static final class Companion {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The earphone entries live in the app's own settings, where the pod image provider reads them.
        SharedPreferences settings = getSharedPreferences("ixderen_settings", 0);
        EarphoneCloudStore.instance.adoptSource(settings, EarphoneCloudStore.loadEntries(settings));
        XposedServiceHelper.registerListener(this);
    }

    @Override
    public final void onServiceBind(XposedServiceClient service) {
        xposedService = service;
        SharedPreferences remote = service.getSettingsPreferences();
        RemoteConfigStore.INSTANCE.adoptConfig(remote, RemoteConfigStore.INSTANCE.loadConfig(remote));
        notifyListeners(service);
    }

    @Override
    public final void onServiceDied(XposedServiceClient service) {
        xposedService = null;
        notifyListeners(null);
    }

    private static void notifyListeners(XposedServiceClient service) {
        for (Object listener : listeners) {
            ((Function1) listener).invoke(service);
        }
    }
}
