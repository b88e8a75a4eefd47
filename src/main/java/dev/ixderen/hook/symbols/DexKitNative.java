/*
 * Loads the "dexkit" native library through one shared instance. The volatile flag plus the
 * synchronized method let later calls return early.
 */
package dev.ixderen.hook.symbols;

public final class DexKitNative {
    public static final int $stable = 0;
    
    public static final DexKitNative INSTANCE = new DexKitNative();
    
    private static volatile boolean loaded;
    
    private DexKitNative() {
    }
    
    public final synchronized void ensureLoaded() {
        if (DexKitNative.loaded) {
            return;
        }
        try {
            System.loadLibrary("dexkit");
            DexKitNative.loaded = true;
        }
        catch (Throwable t) {
            throw new IllegalStateException("DexKit native library failed to load", t);
        }
    }
}
