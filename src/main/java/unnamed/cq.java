package unnamed;

/**
 * The app's colour palette: its local (a, LocalColors.palette), its light scheme (a()), the system's
 * scheme and a scheme from SchemeFactory's colours. The light scheme's own values are not in this
 * tree; it keeps the dark scheme's colours with the greys and white or black text inverted.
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
