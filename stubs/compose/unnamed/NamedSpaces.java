package unnamed;

/**
 * Compose graphics' named colour spaces as some files read them: sRGB is ColorTables' space 0. The
 * others are not made here (ColorTables makes only the spaces the app's colours use): none.
 */
public interface NamedSpaces {
    kp srgb = ColorTables.spaces[0];
    kp linearSrgb = null, extendedSrgb = null, linearExtendedSrgb = null, bt709 = null, bt2020 = null,
            bt2020Hlg = null, bt2020Pq = null, dciP3 = null, displayP3 = null, ntsc1953 = null, smpteC = null,
            adobeRgb = null, proPhotoRgb = null, aces = null, acescg = null, cieXyz = null, cieLab = null, okLab = null;
}
