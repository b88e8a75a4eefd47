package unnamed;

import android.graphics.Color;

/**
 * Stand-in for the material colour library's colour specs under R8's name: e follows the 2021
 * spec, f the 2025 one. Nothing is drawn, so both give every variant the tonal-spot palettes: the
 * seed's hue at the role's chroma (tertiary turned by 60 degrees, error fixed).
 */
public final class kg2 implements sp {
    public static final sp e = new kg2();
    public static final sp f = new kg2();

    private static double hue(ej0 seed) {
        float[] hsv = new float[3];
        Color.colorToHSV(seed.argb, hsv);
        return hsv[0];
    }

    @Override
    public rr2 h(rv2 variant, ej0 seed, boolean isDark) {
        return new rr2(hue(seed), 36.0);
    }

    @Override
    public rr2 i(rv2 variant, ej0 seed, boolean isDark) {
        return new rr2(hue(seed), 16.0);
    }

    @Override
    public rr2 j(rv2 variant, ej0 seed, boolean isDark) {
        return new rr2((hue(seed) + 60.0) % 360.0, 24.0);
    }

    @Override
    public rr2 f(rv2 variant, ej0 seed, boolean isDark) {
        return new rr2(hue(seed), 6.0);
    }

    @Override
    public rr2 g(rv2 variant, ej0 seed, boolean isDark) {
        return new rr2(hue(seed), 8.0);
    }

    @Override
    public rr2 d(rv2 variant, ej0 seed, boolean isDark) {
        return new rr2(25.0, 84.0);
    }
}
