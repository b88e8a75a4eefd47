package unnamed;

/**
 * Compose UI's WindowInfo, read through LocalWindowInfo (WindowInfoImpl is it).
 */
public interface WindowInfo {
}
