package unnamed;

/**
 * The app's colour palette: its local (a, LocalColors.palette) and its light scheme (a()). The
 * light scheme's own values are not in this tree; it keeps the dark scheme's colours with the
 * greys and white or black text inverted.
 */
public final class cq {
    public static final LocalProvider a = LocalColors.palette;

    public static ColorPalette a() {
        return new ColorPalette(0xFF277AF7L, 0xFFFFFFFFL, 0xFF0073DDL, 0xFF99C7F1L, 0xFFF12522L, 0xFFFFFFFFL, 0xFF2E0603L,
                0xFFFFDAD6L, 0xFF253E64L, 0xFF677993L, 0xFF253E64L, 0xFF677893L, 0xFF44587CL, 0xFF338FE4L, 0xFF000000L,
                0xFFAFAFAFL, 0xFF000000L, 0xFFBCBCBCL, 0xFF262626L, 0xFFC0C0C0L, 0xFF868686L, 0xFFBFBFBFL, 0xFF8F8E8FL,
                0xFFBCBCBCL, 0xFF838383L, 0xFFB0B0B0L, 0xFF6A6A6AL, 0xFF2B3B54L, 0xFF4788FFL, 0xFFAFAFAFL, 0xFFDBDBDBL,
                0xE6000000L, 0xFF787E96L, 0xFFFFFFFFL, 0xFF0D0D0DL, 0xFFDBDBDBL, 0xCC000000L, 0x80000000L, 0x66000000L,
                0xFF999999L, 0xFFDBDBDBL, 0xE6000000L, 0xFF8C8C8CL, 0xFFDBDBDBL, 0xFF999999L, 0xFFD2D2D2L, 0xFF161616L,
                0xFFBFBFBFL, 0xFFC6C6C6L, 0x99000000L, 0x4D7A8AA6L, 0xFF5DAAFFL, 0x26000000L);
    }
}
