/*
 * Memory-pressure listener that drops its owner's debug session when the system asks to trim
 * memory at level 40 or higher. Configuration changes, low-memory calls and lower trim levels do
 * nothing.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimCallbacks implements ComponentCallbacks2 {
    public CacheOwner owner;

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onTrimMemory(int i) {
        // Levels below 40 keep the session; owner must be set before a qualifying call arrives.
        if (i >= 40) {
            CacheOwner owner = this.owner;
            DebugSession debugSession = owner.session;
            if (debugSession != null) {
                // Entries are cleared and current reset while holding the session's lock. The
                // owner's reference is dropped after the lock is released.
                synchronized (debugSession) {
                    OpenHashMap openHashMap = (OpenHashMap) debugSession.entries;
                    if (openHashMap != null) {
                        openHashMap.clear();
                    }
                    debugSession.current = null;
                }
            }
            owner.session = null;
        }
    }
}
