package unnamed;

/**
 * Stand-in for Compose foundation's HandleReferencePoint: the corner of a selection handle that its
 * popup is placed by.
 */
public enum CornerAlignment {
    TopLeft,
    TopRight,
    TopMiddle
}
