package unnamed;

import android.text.StaticLayout;
import android.text.TextUtils;

/**
 * Compose UI's AndroidParagraph under the name R8 gave it: its intrinsics (a), constraints (b),
 * layout (c), text (d), height (e) and placeholder rectangles (f); it lays its text out (a) and
 * gives its width (c). Nothing is drawn here (f(...)).
 */
public final class l7 {
    public p7 a;
    public long b;
    public lp2 c;
    public CharSequence d;
    public float e;
    public java.util.List f;

    public lp2 a(int alignment, int justification, TextUtils.TruncateAt ellipsize, int maxLines, int hyphenation,
            int breakStrategy, int lineBreakStyle, int wordBreakStyle, CharSequence text) {
        int width = ConstraintsUtil.getMaxWidth(b);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), a.g, width == Integer.MAX_VALUE ? 0 : width)
                .setMaxLines(maxLines).setEllipsize(ellipsize).setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenation).build();
        return new lp2(layout);
    }

    public float c() {
        return c.f.getWidth();
    }

    public void f(Object canvas, Object brush, float alpha, Object shadow, Object decoration, Object drawStyle) {
    }
}
