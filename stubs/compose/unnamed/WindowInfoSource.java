package unnamed;

/**
 * Compose UI's WindowInfo under the name some screens read it by (WindowInfoImpl is it).
 */
public interface WindowInfoSource {
}
