package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Random;

/**
 * AndroidX's ActivityResultRegistry: the request code each key was given, the callback and
 * contract registered under a key, and the results that arrived while no callback was there
 * (parsed ones, and parcelled ones kept across recreation).
 */
public final class ActivityResultRegistry {
    public final LinkedHashMap keyToRequestCode = new LinkedHashMap();
    public final LinkedHashMap keyToCallback = new LinkedHashMap();
    public final LinkedHashMap parsedPendingResults = new LinkedHashMap();
    public final Bundle pendingResults = new Bundle();
    private final Random random = new Random();

    /** Gives the key a request code of its own unless it has one; codes start at 0x10000. */
    public void registerKey(String key) {
        if (keyToRequestCode.containsKey(key)) {
            return;
        }
        int requestCode;
        do {
            requestCode = random.nextInt(Integer.MAX_VALUE - 0x10000 + 1) + 0x10000;
        } while (keyToRequestCode.containsValue(requestCode));
        keyToRequestCode.put(key, requestCode);
    }

    /** Forgets the key: its request code, its callback and any result still waiting for it. */
    public void unregister(String key) {
        keyToRequestCode.remove(key);
        keyToCallback.remove(key);
        parsedPendingResults.remove(key);
        pendingResults.remove(key);
    }
}
