package unnamed;

/**
 * Compose's Alignment.Horizontal under the name a column reads it by (HorizontalBias is it).
 */
public interface HorizontalAlign {
}
