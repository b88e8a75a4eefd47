package unnamed;

/**
 * Compose's Alignment.Vertical, the alignment of a row's children (VerticalBias is it).
 */
public interface VerticalAlignment {
}
