package unnamed;

/**
 * A legacy text field's state: its last text layout, null until it is laid out.
 */
public final class LegacyTextFieldState {
    public volatile TextLayoutResultProxy layoutResult;

    public TextLayoutResultProxy layoutResult() {
        return layoutResult;
    }

    /** The field's layout coordinates (none: nothing is laid out here). */
    public TransformSource coordinates() {
        return null;
    }
}
