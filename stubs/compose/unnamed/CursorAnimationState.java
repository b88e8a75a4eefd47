package unnamed;

/**
 * A text field cursor's blinking: the alpha the cursor is drawn with now, 0 while it is hidden.
 */
public final class CursorAnimationState {
    public volatile float cursorAlpha;
}
