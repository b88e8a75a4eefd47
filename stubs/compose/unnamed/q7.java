package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * Compose graphics' AndroidPath under the name R8 gave it: the platform path (a) and the rectangle it
 * reuses for added rectangles (b).
 */
public final class q7 {
    public final Path a = new Path();
    public RectF b;

    /** lineTo. */
    public void f(float x, float y) {
        a.lineTo(x, y);
    }

    /** cubicTo. */
    public void d(float x1, float y1, float x2, float y2, float x3, float y3) {
        a.cubicTo(x1, y1, x2, y2, x3, y3);
    }

    /** close. */
    public void i() {
        a.close();
    }

    /** addRoundRect: the rounded rectangle, its corners' radii packed as RoundRect packs them. */
    public static void c(q7 path, RoundRect rect) {
        float radiusX = Float.intBitsToFloat((int) (rect.cornerRadius >> 32));
        float radiusY = Float.intBitsToFloat((int) rect.cornerRadius);
        path.a.addRoundRect(rect.left, rect.top, rect.right, rect.bottom, radiusX, radiusY, Path.Direction.CCW);
    }
}
