package unnamed;

/**
 * Stand-in for Compose foundation's HorizontalAlignElement (align in a column): nothing is placed
 * here, so the alignment is only kept.
 */
public final class AlignmentModifier implements ModifierElement {
    public HorizontalAlignment alignment;
}
