/*
 * Caches a connected headset's model image on disk in the background, deciding on each call
 * whether a download is needed. prefetch first updates the shared session state under lock. Once
 * EarphoneCloudStore is loaded, it skips the download when the device has a manual image, when the
 * stored automatic image matches the URL and its file is non-empty, when the key failed before, or
 * when the same key is already in flight. Otherwise it launches ModelImageCacheCoroutine on an IO
 * scope backed by a supervisor job. downloadBytes performs the URL fetch with 15-second timeouts.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class OfflineMapLoader {
    /**
     * Backed by a SupervisorJob, so one failing coroutine launched here does not cancel the
     * others.
     */
    public static final CoroutineScope scope;

    public static final ConcurrentHashMap.KeySetView<String, Boolean> activeDownloads;
    /**
     * Keys that prefetch skips. The set is cleared on disconnect or when the connected address
     * changes, so a new device gets fresh attempts.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> failedDownloads;

    /**
     * Volatile so that the config written by prefetch on any thread is visible to other threads;
     * it holds the latest config seen before the cloud store was loaded.
     */
    public static volatile HeadsetStateSnapshot pendingConfig;

    public static final Object lock;
    public static boolean initialized;
    /**
     * Upper-cased address of the device the current session belongs to, or null when disconnected.
     */
    public static String activeKey;

    static {
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // reading the pool first makes sure it is initialized before the IO dispatcher is used
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        activeDownloads = ConcurrentHashMap.newKeySet();
        failedDownloads = ConcurrentHashMap.newKeySet();
        lock = new Object();
    }

    // callback runs once the request is done: after the download, or at once when none starts.
    public static void prefetch(final Context ctx, final HeadsetStateSnapshot config, final Producer callback) {
        final String connectedMac = config.deviceAddress;
        // Upper-casing with Locale.ROOT makes the session check case-insensitive, so "aa:bb" and
        // "AA:BB" count as one device. The download key below still uses the raw address.
        final String normalizedMac = connectedMac != null ? connectedMac.toUpperCase(Locale.ROOT) : null;

        synchronized (lock) {
            if (!config.connected) {
                initialized = false;
                activeKey = null;
                failedDownloads.clear();
            } else {
                // A new session starts on the first connected call or when the address changes;
                // repeated calls for the same device keep the recorded failures.
                if (!initialized || !ValueEquality.areEqual(activeKey, normalizedMac)) {
                    failedDownloads.clear();
                    initialized = true;
                    activeKey = normalizedMac;
                }
            }
        }

        // Until the store is loaded nothing else can be decided, so the config is parked in
        // pendingConfig and the callback runs at once.
        if (!EarphoneCloudStore.isLoaded()) {
            pendingConfig = config;
            callback.invoke();
            return;
        }

        if (!config.connected) { callback.invoke(); return; }
        final String mac = config.deviceAddress;
        if (mac == null) { callback.invoke(); return; }

        final String imageUrl = config.modelImageUrl;
        if (imageUrl == null) { callback.invoke(); return; }

        // Built by Hashing.concat from the raw address, "|" and the URL, so a new image URL for
        // the same device gives a different key.
        final String downloadKey = Hashing.concat(mac, "|", imageUrl);
        // Hands the coroutine the application context when there is one and falls back to ctx when
        // it is null.
        Context appCtx = ctx.getApplicationContext();
        if (appCtx == null) {
            appCtx = ctx;
        }

        EarphonePref pref = EarphoneCloudStore.findByName(mac);
        // A manually chosen image wins: its key is taken off the failed set and no download
        // happens.
        if (pref != null && pref.boxManual) {
            failedDownloads.remove(downloadKey);
            callback.invoke();
            return;
        }

        String cachedAutoUrl = (pref != null) ? pref.autoImageUrl : null;
        if (ValueEquality.areEqual(cachedAutoUrl, imageUrl)) {
            String cachedPath = (pref != null) ? pref.boxImagePath : null;
            // A missing path, a non-file or an empty file makes the cached copy unusable, so the
            // code falls through and the download may still go ahead.
            if (cachedPath != null && new File(cachedPath).isFile() && new File(cachedPath).length() > 0) {
                failedDownloads.remove(downloadKey);
                callback.invoke();
                return;
            }
        }

        if (failedDownloads.contains(downloadKey)) { callback.invoke(); return; }
        // add returns false when the key is already present, which keeps at most one launch per
        // key in flight.
        if (!activeDownloads.add(downloadKey)) { callback.invoke(); return; }

        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ModelImageCacheCoroutine(imageUrl, downloadKey, mac, callback, appCtx, config, null));
    }

    // Returns the downloaded bytes, or null if anything fails.
    public static byte[] downloadBytes(final String url) {
        // Holds either the byte array or a kotlin Result failure; on return the failure becomes
        // null.
        Object result;
        try {
            final URLConnection conn = new URL(url).openConnection();
            conn.setConnectTimeout(15_000);
            conn.setReadTimeout(15_000);

            final InputStream in = conn.getInputStream();
            try {
                result = ByteStreamsKt.readBytes(in);
            } catch (Throwable t) {
                // Closes the stream while keeping t as the primary exception, then rethrows, so
                // that the outer catch turns it into a failure.
                CloseableKt.closeFinally(in, t);
                throw t;
            }
            // An exception from close also reaches the outer catch, so the bytes already read are
            // dropped and null is returned.
            in.close();
        } catch (Throwable t) {
            result = ResultKt.createFailure(t);
        }
        return (byte[]) (result instanceof Result.Failure ? null : result);
    }
}
