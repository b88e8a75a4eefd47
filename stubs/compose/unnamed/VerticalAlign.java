package unnamed;

/**
 * Compose's Alignment.Vertical under the name a row reads it by (VerticalBias is it).
 */
public interface VerticalAlign {
}
