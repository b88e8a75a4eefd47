package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;

/**
 * Finds the font file behind a system typeface: shapes one letter with it and takes the font of the
 * first glyph; null when nothing was shaped.
 */
public final class FontConverter {
    private FontConverter() {
    }

    public static Font toFont(Typeface typeface) {
        Paint paint = new Paint();
        paint.setTextSize(10f);
        paint.setTypeface(typeface);
        PositionedGlyphs glyphs = TextRunShaper.shapeTextRun("a", 0, 1, 0, 1, 0f, 0f, false, paint);
        return glyphs.glyphCount() == 0 ? null : glyphs.getFont(0);
    }
}
