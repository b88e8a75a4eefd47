package unnamed;

/**
 * Stand-in for Compose foundation's TextFieldSelectionManager as a selection handle drives it.
 * Nothing is laid out or dragged here: an offset is taken as given, and the mode and the range
 * applied last are kept.
 */
public final class TextFieldSelectionManager {
    public SelectionMode mode;
    public Object appliedRange;

    /** The selection a handle at position gives: the position itself, as no text is laid out. */
    public long resolveOffset(TextFieldValue value, long position, boolean isStartHandle, boolean previousHandle,
            Object adjustment, boolean isTouchBasedSelection, Object previousSelection) {
        return position;
    }

    public void setMode(SelectionMode mode) {
        this.mode = mode;
    }

    public void applyRange(Object range) {
        this.appliedRange = range;
    }
}
