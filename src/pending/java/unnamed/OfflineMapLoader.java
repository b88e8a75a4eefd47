package unnamed;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All state is static and shared across calls. Downloads run on the IO dispatcher under a
 * supervisor job, so one failed download does not cancel the others.
 */
public final class OfflineMapLoader {
    public static final TaskScope scope;

    /**
     * activeDownloads holds keys in flight. failedDownloads holds keys not to retry until the
     * device changes or disconnects.
     */
    public static final ConcurrentHashMap.KeySetView<String, Boolean> activeDownloads;
    public static final ConcurrentHashMap.KeySetView<String, Boolean> failedDownloads;

    public static volatile HeadsetStateSnapshot pendingConfig;

    public static final Object lock;
    public static boolean initialized;
    public static String activeKey;

    static {
        JobHandle job = Jobs.newSupervisor();
        // reading the pool first makes sure it is initialized before the IO dispatcher is used
        DispatcherBase defaultDispatcher = DispatcherPool.DEFAULT;
        scope = NodeUtils.createScope(ContextUtils.plus(job, IoDispatcher.INSTANCE));
        activeDownloads = ConcurrentHashMap.newKeySet();
        failedDownloads = ConcurrentHashMap.newKeySet();
        lock = new Object();
    }

    public static void prefetch(final Context ctx, final HeadsetStateSnapshot config) {
        CallbackDispatcher callback = new CallbackDispatcher((byte) 17);
        final String connectedMac = config.deviceAddress;
        final String normalizedMac = connectedMac != null ? connectedMac.toUpperCase(Locale.ROOT) : null;

        // Session reset under lock. A disconnect clears everything. A different MAC, compared
        // upper-cased, clears only the recorded failures.
        synchronized (lock) {
            if (!config.connected) {
                initialized = false;
                activeKey = null;
                failedDownloads.clear();
            } else {
                if (!initialized || !ValueEquality.areEqual(activeKey, normalizedMac)) {
                    failedDownloads.clear();
                    initialized = true;
                    activeKey = normalizedMac;
                }
            }
        }

        // The reset above has already run. Until the store loads, only the latest config is kept
        // and nothing is downloaded.
        if (!EarphoneCloudStore.isLoaded()) {
            pendingConfig = config;
            return;
        }

        if (!config.connected) return;
        final String mac = config.deviceAddress;
        if (mac == null) return;

        final String imageUrl = config.modelImageUrl;
        if (imageUrl == null) return;

        // Built from the raw MAC, not the upper-cased one stored in activeKey.
        final String downloadKey = Hashing.join(mac, "|", imageUrl);
        Context appCtx = ctx.getApplicationContext();
        if (appCtx == null) {
            appCtx = ctx;
        }

        EarphonePref pref = EarphoneCloudStore.findByName(mac);
        // A manual box image takes precedence: no download, and any failure mark is dropped.
        if (pref != null && pref.boxManual) {
            failedDownloads.remove(downloadKey);
            return;
        }

        String cachedAutoUrl = (pref != null) ? pref.autoImageUrl : null;
        if (ValueEquality.areEqual(cachedAutoUrl, imageUrl)) {
            String cachedPath = (pref != null) ? pref.boxImagePath : null;
            // The cached file is reused only if the auto URL matches and the file exists with a
            // length above zero.
            if (cachedPath != null && new File(cachedPath).isFile() && new File(cachedPath).length() > 0) {
                failedDownloads.remove(downloadKey);
                return;
            }
        }

        if (failedDownloads.contains(downloadKey)) return;
        // add returns false for a key already in flight, so concurrent calls launch at most one
        // download per key.
        if (!activeDownloads.add(downloadKey)) return;

        CoroutineLaunch.launch(scope, null, new ModelImageCacheCoroutine(imageUrl, downloadKey, mac, callback, appCtx, config, null), 3);
    }

    // Returns the downloaded bytes, or null if anything fails.
    public static byte[] downloadBytes(final String url) {
        Object result;
        try {
            final URLConnection conn = new URL(url).openConnection();
            // 15 s each for connect and read; a timeout ends up as a null result.
            conn.setConnectTimeout(15_000);
            conn.setReadTimeout(15_000);

            final InputStream in = conn.getInputStream();
            try {
                result = NoiseControlUtils.readAllBytes(in);
            } catch (Throwable t) {
                // Closes the stream on a read failure, then rethrows into the outer catch.
                NoiseControlUtils.closeSafely(in, t);
                throw t;
            }
            // Reached only after a full read. A failure while closing still makes the method
            // return null.
            in.close();
        } catch (Throwable t) {
            result = Results.failure(t);
        }
        return (byte[]) (result instanceof ResultFailure ? null : result);
    }
}
