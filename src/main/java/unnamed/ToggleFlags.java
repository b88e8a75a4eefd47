/*
 * Holds two process-wide switches, both false at start, as AtomicBooleans readable from any
 * thread.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ToggleFlags {
    public static final AtomicBoolean verboseLogging = new AtomicBoolean(false);
    public static final AtomicBoolean strictMode = new AtomicBoolean(false);
}
