package unnamed;

/**
 * The app's colour palette: its local (a, LocalColors.palette), its light scheme (a()), the system's
 * scheme and a scheme from SchemeFactory's colours. The light scheme's own values are not in this
 * tree; it keeps the dark scheme's colours with the greys and white or black text inverted.
 */
public final class AppPalette {
    public static final LocalProvider a = LocalColors.palette;

    public static ColorPalette a() {
        return new ColorPalette(p(0xFF277AF7L), p(0xFFFFFFFFL), p(0xFF0073DDL), p(0xFF99C7F1L), p(0xFFF12522L), p(0xFFFFFFFFL), p(0xFF2E0603L),
                p(0xFFFFDAD6L), p(0xFF253E64L), p(0xFF677993L), p(0xFF253E64L), p(0xFF677893L), p(0xFF44587CL), p(0xFF338FE4L), p(0xFF000000L),
                p(0xFFAFAFAFL), p(0xFF000000L), p(0xFFBCBCBCL), p(0xFF262626L), p(0xFFC0C0C0L), p(0xFF868686L), p(0xFFBFBFBFL), p(0xFF8F8E8FL),
                p(0xFFBCBCBCL), p(0xFF838383L), p(0xFFB0B0B0L), p(0xFF6A6A6AL), p(0xFF2B3B54L), p(0xFF4788FFL), p(0xFFAFAFAFL), p(0xFFDBDBDBL),
                p(0xE6000000L), p(0xFF787E96L), p(0xFFFFFFFFL), p(0xFF0D0D0DL), p(0xFFDBDBDBL), p(0xCC000000L), p(0x80000000L), p(0x66000000L),
                p(0xFF999999L), p(0xFFDBDBDBL), p(0xE6000000L), p(0xFF8C8C8CL), p(0xFFDBDBDBL), p(0xFF999999L), p(0xFFD2D2D2L), p(0xFF161616L),
                p(0xFFBFBFBFL), p(0xFFC6C6C6L), p(0x99000000L), p(0x4D7A8AA6L), p(0xFF5DAAFFL), p(0x26000000L));
    }

    private static long p(long argb) {
        return ColorUtils.fromArgb(argb);
    }

    /** The system's own (Monet) scheme: the palette SchemeFactory makes from the system accent colour. */
    public static ColorPalette systemScheme(boolean dark, Object composer) {
        android.content.Context context = (android.content.Context) ((Composer) composer).consume(AndroidCompositionLocals.LocalContext);
        long seed = ng.f(context.getColor(android.R.color.system_accent1_500));
        return SchemeFactory.createScheme(seed, kq2.Spec2021, oq2.TonalSpot, dark);
    }

    /**
     * A palette from the 27 colours SchemeFactory resolves (dark or light already): they fill its
     * first 27 slots in their order; the other slots keep the light scheme's.
     */
    public static ColorPalette fromColors(rc1 c, boolean dark) {
        ColorPalette palette = a();
        long[] colors = {c.primary, c.onPrimary, c.primaryFixed, c.onPrimaryFixed, c.primaryContainer, c.onError,
                c.errorContainer, c.onErrorContainer, c.secondary, c.onPrimaryContainer, c.secondaryContainer, c.onSecondary,
                c.secondaryContainerVariant, c.onSecondaryContainer, c.tertiaryContainer, c.onTertiaryContainer,
                c.tertiaryContainerVariant, c.onBackground, c.background, c.neutralVariant, c.surfaceVariant,
                c.surfaceContainer, c.surfaceBright, c.surfaceDim, c.outline, c.outlineVariant, c.onSurfaceVariant};
        BooleanState[] slots = {palette.colorSlot1, palette.colorSlot2, palette.colorSlot3, palette.colorSlot4,
                palette.colorSlot5, palette.colorSlot6, palette.colorSlot7, palette.colorSlot8, palette.colorSlot9,
                palette.colorSlot10, palette.colorSlot11, palette.colorSlot12, palette.colorSlot13, palette.colorSlot14,
                palette.colorSlot15, palette.colorSlot16, palette.colorSlot17, palette.colorSlot18, palette.colorSlot19,
                palette.colorSlot20, palette.colorSlot21, palette.colorSlot22, palette.colorSlot23, palette.colorSlot24,
                palette.colorSlot25, palette.colorSlot26, palette.colorSlot27};
        for (int i = 0; i < slots.length; i++) {
            slots[i].setValue(PackedColor.of(colors[i]));
        }
        return palette;
    }
}
