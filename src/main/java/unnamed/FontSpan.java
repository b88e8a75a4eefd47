/*
 * Text span that sets one paint property from its untyped value, chosen by the case byte: case 0
 * treats value as a font-feature settings string and any other case as a Typeface. Measuring and
 * drawing apply the same change, so measured and drawn text agree.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    public final byte $caseIndex;
    public Object value;

    public FontSpan(byte b) {
        this.$caseIndex = b;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        switch (this.$caseIndex) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        switch (this.$caseIndex) {
            case 0:
                textPaint.setFontFeatureSettings((String) this.value);
                return;
            default:
                textPaint.setTypeface((Typeface) this.value);
                return;
        }
    }
}
