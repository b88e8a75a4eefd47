package unnamed;

/**
 * Stand-in for a group of the material colour library's colour-role functions under R8's name
 * (palette, tone, background or contrast of a role; kind picks which), as pp, qp, vp and ym. The
 * stand-in scheme resolves no tones, so a builder only keeps it.
 */
public final class wp {
    public final byte kind;

    public wp(byte kind) {
        this.kind = kind;
    }
}
