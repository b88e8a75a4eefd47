package unnamed;

/**
 * A colour (a) kept in a remembered holder, under the name R8 gave it; the theme provides it.
 */
public final class hb1 {
    public long a;
}
