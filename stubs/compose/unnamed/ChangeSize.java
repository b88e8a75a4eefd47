package unnamed;

/**
 * Stand-in for Compose animation's ChangeSize, the size part of an enter or exit transition: the
 * alignment, the size lambda, the spec and whether it clips (nothing is drawn here).
 */
public final class ChangeSize {
    public final Object alignment;
    public final Action size;
    public final Object spec;
    public final boolean clip;

    public ChangeSize(Object alignment, Action size, Object spec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.spec = spec;
        this.clip = clip;
    }
}
