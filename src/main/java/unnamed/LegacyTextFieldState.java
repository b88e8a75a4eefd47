package unnamed;

/**
 * A legacy text field's state: its last text layout, null until it is laid out.
 */
public final class LegacyTextFieldState {
    public volatile TextLayoutResultProxy layoutResult;
}
