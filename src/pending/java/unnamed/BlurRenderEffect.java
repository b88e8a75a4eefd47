/*
 * Describes a blur by two radii and turns it into an Android RenderEffect, with a fixed tile mode
 * of 3. Equality, hashing and text all come from the two radii.
 */
package unnamed;

import android.graphics.RenderEffect;

public final class BlurRenderEffect extends ImageEffect {
    public float radiusX;

    public float radiusY;

    @Override public final boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof BlurRenderEffect) {
            BlurRenderEffect other = (BlurRenderEffect) object;
            if (this.radiusX == other.radiusX && this.radiusY == other.radiusY) {
                return true;
            }
        }
        return false;
    }

    @Override public final RenderEffect toRenderEffect() {
        float f = this.radiusX;
        float f2 = this.radiusY;
        // Only when both radii are zero is a zero offset used instead of a blur, so the content is
        // drawn unmoved. Radii 0 and 4 still blur, along y only.
        return f == 0.0f && f2 == 0.0f ? RenderEffect.createOffsetEffect(0.0f, 0.0f) : RenderEffect.createBlurEffect(f, f2, ComposeComponents.toTileMode(3));
    }

    @Override public final int hashCode() {
        // Integer.hashCode(3) is just 3, the same fixed tile mode that toString prints.
        return Integer.hashCode(3) + Hashing.combineFloat(this.radiusY, Float.hashCode(this.radiusX) * 31, 31);
    }

    @Override public final String toString() {
        StringBuilder s2 = new StringBuilder("BlurEffect(renderEffect=null, radiusX=");
        s2.append(this.radiusX);
        s2.append(", radiusY=");
        s2.append(this.radiusY);
        s2.append(", edgeTreatment=");
        s2.append(BundleUtils.tileModeName(3));
        s2.append(")");
        return s2.toString();
    }
}
