package unnamed;

/**
 * Stand-in for the material colour library's DynamicColor builder: the colour's name (a), its
 * palette, tone and background functions (b, c, e, f, g, h), whether it is a background (d).
 * a() builds the colour; b(version, colour) gives the colour another definition for that spec
 * version, which here keeps this one.
 */
public final class l60 {
    public String a;
    public Object b;
    public Object c;
    public boolean d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;

    public m60 a() {
        return new m60(this);
    }

    public l60 b(np version, m60 extension) {
        return this;
    }
}
