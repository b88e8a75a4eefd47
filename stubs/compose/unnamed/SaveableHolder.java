package unnamed;

/**
 * Stand-in for the library holder of a SaveableRegistry (none here).
 */
public final class SaveableHolder {
    public SaveableRegistry registry;
}
