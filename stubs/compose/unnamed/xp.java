/*
 * Each role call builds a new colour whose builder is given only the role string, nothing else.
 */
package unnamed;

/**
 * Stand-in for the material colour library's MaterialDynamicColors: the named colour roles a scheme
 * is read through, each a DynamicColor of that name.
 */
public final class xp {
    private static m60 role(String name) {
        l60 builder = new l60();
        builder.a = name;
        return builder.a();
    }

    public m60 n() {
        return role("primary");
    }

    public m60 p() {
        return role("primary_fixed");
    }

    public m60 b() {
        return role("primary_container");
    }

    public m60 c() {
        return role("error_container");
    }

    public m60 o() {
        return role("secondary");
    }

    public m60 r() {
        return role("secondary_container");
    }

    public m60 s() {
        return role("secondary_container_variant");
    }

    public m60 w() {
        return role("tertiary_container");
    }

    public m60 a() {
        return role("tertiary_container_variant");
    }

    public m60 y() {
        return role("neutral_variant");
    }

    public m60 B() {
        return role("background");
    }

    public m60 C() {
        return role("surface_bright");
    }

    public m60 D() {
        return role("surface_dim");
    }
}
