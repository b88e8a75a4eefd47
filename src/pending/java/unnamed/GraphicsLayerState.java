/*
 * A GraphicsLayer that records only translation. setTranslationX and setTranslationY store their
 * values, and the getters return stored translation, alpha, scaleX and transformOrigin. Every
 * other setter, and reset, flush and clearEffects, does nothing. alpha, scaleX and transformOrigin
 * have no setter in this class, so they hold 0 unless the public fields are assigned directly.
 */
package unnamed;

public final class GraphicsLayerState implements GraphicsLayer {
    public long transformOrigin;
    public float alpha;
    public float scaleX;
    public float translationX;
    public float translationY;

    /**
     * Does not clear the stored translations.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final void setRenderEffect(BlendEffect effect) {
    }

    @Override
    public final void setCameraDistance(float distance) {
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final void setRotationX(float degrees) {
    }

    @Override
    public final void setRotationY(float degrees) {
    }

    /**
     * Ignores its argument, so getTransformOrigin keeps returning the field as it was.
     */
    @Override
    public final void setTransformOrigin(long origin) {
    }

    @Override
    public final void clearEffects() {
    }

    @Override
    public final void setTranslationX(float translationX) {
        this.translationX = translationX;
    }

    @Override
    public final void setCompositingStrategy(int strategy) {
    }

    @Override
    public final long getTransformOrigin() {
        return this.transformOrigin;
    }

    @Override
    public final void setClip(boolean clip) {
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final void setScaleY(float scaleY) {
    }

    @Override
    public final void flush() {
    }

    @Override
    public final void setSize(long size) {
    }

    @Override
    public final void setPivotY(float pivotY) {
    }

    @Override
    public final void setOffset(long offset) {
    }

    @Override
    public final void setTranslationY(float translationY) {
        this.translationY = translationY;
    }

    @Override
    public final void setPivotX(float pivotX) {
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final void setRotationZ(float degrees) {
    }

    @Override
    public final void setBlendMode(int blendMode) {
    }
}
