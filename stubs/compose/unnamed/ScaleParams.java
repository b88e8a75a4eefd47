package unnamed;

/** Stand-in for Compose animation's Scale of an enter or exit transition: the scale, its transform origin and its spec. */
public final class ScaleParams {
    public final float scale;
    public final long transformOrigin;
    public final Object animationSpec;

    public ScaleParams(float scale, long transformOrigin, Object animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }
}
