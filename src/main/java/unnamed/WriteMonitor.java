package unnamed;

/**
 * Watches the writes of one connection; the controller drops it as the last step of a teardown and
 * this version of it starts none.
 */
public final class WriteMonitor {
}
