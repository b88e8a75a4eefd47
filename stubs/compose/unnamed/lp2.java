package unnamed;

import android.text.Layout;

/**
 * Compose UI's TextLayout under the name R8 gave it: the platform layout (f), its line count (g),
 * its height (a), a line's bottom (e), baseline (d) and end (f), the line of an offset (g) and an
 * offset's horizontal positions (k primary, j secondary).
 */
public final class lp2 {
    public final Layout f;
    public final int g;

    public lp2(Layout f) {
        this.f = f;
        this.g = f.getLineCount();
    }

    public int a() {
        return f.getHeight();
    }

    public float e(int line) {
        return f.getLineBottom(line);
    }

    public float d(int line) {
        return f.getLineBaseline(line);
    }

    public int f(int line) {
        return f.getLineEnd(line);
    }

    public int g(int offset) {
        return f.getLineForOffset(offset);
    }

    public float k(int offset, boolean upstream) {
        return f.getPrimaryHorizontal(offset);
    }

    public float j(int offset, boolean upstream) {
        return f.getSecondaryHorizontal(offset);
    }
}
