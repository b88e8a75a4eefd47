package unnamed;

import android.text.TextPaint;

/**
 * Compose UI's AndroidTextPaint under the name R8 gave it: a text paint that a brush is set on (c).
 * Nothing is drawn here, so the brush is only kept.
 */
public final class m9 extends TextPaint {
    public BrushDrawer brush;

    public void c(BrushDrawer brush, long size, float alpha) {
        this.brush = brush;
    }
}
