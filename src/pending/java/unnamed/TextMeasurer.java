/*
 * Holds a text-measuring setup. Each instance creates its own PaintHolder with a new TextPaint at
 * text size 10, keeps the given layout delegate, and starts with dirty set to false.
 */
package unnamed;

import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class TextMeasurer {
    public static final TextSpec DEFAULT_SPEC = new TextSpec((byte) 10);
    public boolean dirty = false;
    public final PaintHolder paint;
    public final LayoutDelegate layoutDelegate;

    public TextMeasurer(LayoutDelegate layoutDelegate) {
        PaintHolder paintHolder = new PaintHolder();
        paintHolder.textPaint = new TextPaint();
        paintHolder.textPaint.setTextSize(10.0f);
        // The fence orders the paint holder's writes before the holder is stored in the final
        // field.
        VarHandle.storeStoreFence();
        this.paint = paintHolder;
        this.layoutDelegate = layoutDelegate;
    }
}
