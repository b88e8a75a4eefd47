package unnamed;

/**
 * Compose UI's WindowInfo as the adaptive layouts read it: the window's size in dp (size).
 */
public interface WindowSizeAlt {
    long size();
}
