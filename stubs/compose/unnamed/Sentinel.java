package unnamed;

/**
 * Stand-in for the type of Compose runtime's Composer.Empty under one more name that a file reads it by.
 */
public interface Sentinel {
}
