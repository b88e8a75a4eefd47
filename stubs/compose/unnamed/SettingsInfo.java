package unnamed;

/**
 * Stand-in for the settings a library effect hands on; the tree only casts to it.
 */
public final class SettingsInfo {
}
