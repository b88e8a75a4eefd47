package unnamed;

/**
 * Compose's Density under the name a pager's fling reads it by.
 */
public interface DensityProvider extends Density {
}
