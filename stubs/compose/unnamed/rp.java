package unnamed;

/**
 * Stand-in for a group of the material colour library's colour-role functions under R8's name
 * (palette, tone, background or contrast of a role; kind picks which). The stand-in scheme
 * (ColorSpec) resolves no tones, so a builder only keeps it.
 */
public final class rp {
    public final byte kind;

    public rp(byte kind) {
        this.kind = kind;
    }
}
