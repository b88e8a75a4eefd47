package unnamed;

import android.text.Layout;

/**
 * Compose's TextLayoutResult over the platform's text layout.
 */
public final class TextLayoutResult {
    public final Layout layout;

    public TextLayoutResult(Layout layout) {
        this.layout = layout;
    }

    /** A zero-width rect at the offset's horizontal position, from its line's top to its bottom. */
    public Rect getCursorRect(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Rect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }
}
