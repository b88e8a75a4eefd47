package unnamed;

/**
 * Compose's Alignment: the offset of a size within a space for a layout direction (sizes and the
 * offset packed with width or x in the high 32 bits, height or y in the low).
 */
public interface Alignment {
    long align(long size, long space, LayoutDirection layoutDirection);
}
