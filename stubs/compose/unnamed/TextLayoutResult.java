package unnamed;

import android.text.Layout;

/**
 * Compose's TextLayoutResult over the platform's text layout.
 */
public final class TextLayoutResult {
    public final Layout layout;
    /** Its MultiParagraph, as the selection helpers read it (the stand-in's, which measures nothing). */
    public final TextLines lines = new TextLines();

    public TextLayoutResult(Layout layout) {
        this.layout = layout;
    }

    /** A zero-width rect at the offset's horizontal position, from its line's top to its bottom. */
    public Rect getCursorRect(int offset) {
        int line = layout.getLineForOffset(offset);
        float x = layout.getPrimaryHorizontal(offset);
        return new Rect(x, layout.getLineTop(line), x, layout.getLineBottom(line));
    }

    /** The word around the offset, as a packed TextRange (start in the high 32 bits, end in the low). */
    public long wordBoundary(int offset) {
        java.text.BreakIterator words = java.text.BreakIterator.getWordInstance();
        String text = layout.getText().toString();
        words.setText(text);
        int start = words.isBoundary(offset) ? offset : Math.max(0, words.preceding(offset));
        int end = words.following(Math.max(0, offset - 1));
        if (end == java.text.BreakIterator.DONE) end = text.length();
        return BundleUtils.packTextRange(start, end);
    }

    public TextDirection directionAt(int offset) {
        return layout.isRtlCharAt(offset) ? TextDirection.Rtl : TextDirection.Ltr;
    }

    public int lineForOffset(int offset) {
        return layout.getLineForOffset(offset);
    }

    public int lineStart(int line) {
        return layout.getLineStart(line);
    }

    public TextDirection bidiDirection(int offset) {
        return directionAt(offset);
    }

    public TextDirection paragraphDirection(int offset) {
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT ? TextDirection.Rtl : TextDirection.Ltr;
    }
}
