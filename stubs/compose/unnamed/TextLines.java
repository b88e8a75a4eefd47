package unnamed;

import java.util.ArrayList;

/**
 * Stand-in for Compose UI's MultiParagraph: the laid-out paragraphs of a text and their lines.
 * Nothing is measured here: it holds no paragraph, every point falls on line 0 at offset 0, and no
 * rectangle covers a range.
 */
public final class TextLines {
    public final ArrayList paragraphs = new ArrayList();
    public final float width = 0.0F;

    public int lineForVertical(float y) {
        return 0;
    }

    public int lineForOffset(int offset) {
        return 0;
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return 0;
    }

    public float lineTop(int line) {
        return 0.0F;
    }

    public float lineBottom(int line) {
        return 0.0F;
    }

    public int offsetForPosition(long position) {
        return 0;
    }

    public long rangeForRect(Object rect, int granularity, Object inclusion) {
        return 0L;
    }
}
