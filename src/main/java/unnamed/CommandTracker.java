package unnamed;

/**
 * A write the controller waits to see answered, cleared with the other per-connection write state
 * on disconnect; this version of the controller tracks none.
 */
public final class CommandTracker {
}
