/*
 * Describes an animated gradient background. createState builds an AnimatedGradientNode from
 * copies of every field, and applyState pushes the same fields into an existing node. playing is
 * the one field with side effects: the node's animation starts or is cancelled only when that
 * value changes. equals and hashCode cover all ten fields, so two elements with the same values
 * compare and hash alike.
 */
package unnamed;

final class BgEffectElement extends NodeElement2 {

    public ShapeStyle painter;

    public EffectPreset preset;

    public FormFactor deviceType;

    public boolean darkTheme;

    /**
     * A packed color value, compared with ColorEquality.equalsColor and printed with
     * PackedColor.toColorString.
     */
    public long surface;

    public boolean effectBackground;

    public boolean fullSize;

    public boolean playing;

    public Producer colorStage;

    public Producer alpha;

    @Override
    public final UiNode createState() {
        // A new node takes playing as it is, without a call to startAnimation; only applyState
        // starts or stops the job.
        AnimatedGradientNode node = new AnimatedGradientNode();
        node.painter = this.painter;
        node.preset = this.preset;
        node.deviceType = this.deviceType;
        node.darkTheme = this.darkTheme;
        node.surface = this.surface;
        node.effectBackground = this.effectBackground;
        node.fullSize = this.fullSize;
        node.playing = this.playing;
        node.colorStage = this.colorStage;
        node.alpha = this.alpha;
        return node;
    }

    @Override
    public final void applyState(UiNode state) {
        AnimatedGradientNode node = (AnimatedGradientNode) state;
        // playing is read first but applied after every other field, so a newly started animation
        // sees the new painter, preset and stages.
        boolean playing = this.playing;
        node.painter = this.painter;
        node.preset = this.preset;
        node.deviceType = this.deviceType;
        node.darkTheme = this.darkTheme;
        node.surface = this.surface;
        node.effectBackground = this.effectBackground;
        node.fullSize = this.fullSize;
        node.colorStage = this.colorStage;
        node.alpha = this.alpha;
        // When playing is unchanged a running job is left alone, so repeated applies do not
        // restart it.
        if (node.playing != playing) {
            node.playing = playing;
            if (playing) {
                node.startAnimation();
            } else {
                // Stopping cancels any job and drops the reference, so a later start begins with
                // no job left over.
                CancellableJob job = node.animationJob;
                if (job != null) {
                    job.cancel(null);
                }
                node.animationJob = null;
            }
        }
        // Invalidation runs on every apply, even when no field changed.
        DrawInvalidator.invalidate(node);
    }

    @Override
    public final int hashCode() {
        // painter, preset, deviceType, colorStage and alpha are dereferenced directly here, so all
        // of them must be non-null before hashing.
        int result = this.painter.hashCode() * 31;
        int presetHash = (this.preset.hashCode() + result) * 31;
        int withDark = BoolHash.mix((this.deviceType.hashCode() + presetHash) * 31, 31, this.darkTheme);
        int withFlags = BoolHash.mix(BoolHash.mix(BoolHash.mix(Hashing.mixLong(this.surface, withDark, 31), 31, this.effectBackground), 31, this.fullSize), 31, this.playing);
        int withStage = (this.colorStage.hashCode() + withFlags) * 31;
        return this.alpha.hashCode() + withStage;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BgEffectElement)) {
            return false;
        }
        BgEffectElement that = (BgEffectElement) other;
        // deviceType is compared by identity, while the other object fields go through
        // ValueEquality.equal.
        if (!ValueEquality.equal(this.painter, that.painter) || !ValueEquality.equal(this.preset, that.preset) || this.deviceType != that.deviceType || this.darkTheme != that.darkTheme || !ColorEquality.equalsColor(this.surface, that.surface) || this.effectBackground != that.effectBackground || this.fullSize != that.fullSize || this.playing != that.playing || !ValueEquality.equal(this.colorStage, that.colorStage) || !ValueEquality.equal(this.alpha, that.alpha)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "BgEffectElement(painter=" + this.painter + ", preset=" + this.preset + ", deviceType=" + this.deviceType + ", isDarkTheme=" + this.darkTheme + ", surface=" + PackedColor.toColorString(this.surface) + ", effectBackground=" + this.effectBackground + ", isFullSize=" + this.fullSize + ", playing=" + this.playing + ", colorStage=" + this.colorStage + ", alpha=" + this.alpha + ")";
    }

    public BgEffectElement() {
    }
}
