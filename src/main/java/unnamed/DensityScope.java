package unnamed;

/**
 * Compose's Density: the screen density that sizes in dp and sp are converted with.
 */
public interface DensityScope {
}
