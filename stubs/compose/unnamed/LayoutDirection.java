package unnamed;

/**
 * Compose's layout direction: left to right or right to left.
 */
public enum LayoutDirection implements WritingDirection, ReadingDirection {
    Ltr,
    Rtl
}
