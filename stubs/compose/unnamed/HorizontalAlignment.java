package unnamed;

/**
 * Compose's Alignment.Horizontal, the alignment of a column's children (HorizontalBias is it).
 */
public interface HorizontalAlignment {
}
