package unnamed;

/**
 * Stand-in for the material colour library's colour spec: the primary, secondary, tertiary,
 * neutral, neutral variant and error palettes (h, i, j, f, g, d) of a variant for a seed colour.
 */
public interface sp {
    rr2 h(rv2 variant, ej0 seed, boolean isDark);

    rr2 i(rv2 variant, ej0 seed, boolean isDark);

    rr2 j(rv2 variant, ej0 seed, boolean isDark);

    rr2 f(rv2 variant, ej0 seed, boolean isDark);

    rr2 g(rv2 variant, ej0 seed, boolean isDark);

    rr2 d(rv2 variant, ej0 seed, boolean isDark);
}
