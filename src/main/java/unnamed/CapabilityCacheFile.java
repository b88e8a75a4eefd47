package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Keeps the capability cache that the engine exchanged as a remote file of the module service,
 * so that the Bluetooth process finds it again after a restart.
 */
public final class CapabilityCacheFile {
    public static final String CAPABILITY_CACHE_FILE = "capability_cache.json";

    public static void store(XposedServiceClient service, String json) {
        // Without a bound service there is nowhere to keep the cache; the re-broadcast still goes out.
        if (service == null) {
            return;
        }
        try (ParcelFileDescriptor pfd = service.openFile(CAPABILITY_CACHE_FILE);
             FileOutputStream out = new FileOutputStream(pfd.getFileDescriptor())) {
            out.getChannel().truncate(0);
            out.write(json.getBytes(StandardCharsets.UTF_8));
        } catch (Throwable th) {
            android.util.Log.w("IxdeRen-CapabilityCache", "store failed", th);
        }
    }
}
