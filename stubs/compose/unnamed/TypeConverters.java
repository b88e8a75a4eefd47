package unnamed;

/**
 * Stand-in for Compose UI's text savers (SaversKt) as ValueConverterLambda restores through them:
 * each restores with the converter's case of its kind. Their save functions, and the restore
 * functions of the kinds that no case there gives, are not in the first commit (null): nothing in
 * the app saves or restores a styled text through them.
 */
public final class TypeConverters {
    public static final Converter vectorConverter = restoring(-1);
    public static final Converter fontSizeConverter = restoring(5);
    public static final Converter fontWidthConverter = restoring(6);
    public static final Converter fontWeightConverter = restoring(8);
    public static final Converter widthSpecConverter = restoring(-1);
    public static final Converter spacingSpecConverter = restoring(-1);
    public static final Converter elevationConverter = restoring(-1);
    public static final Converter colorConverter = restoring(-1);
    public static final Converter localeStore = restoring(2);
    public static final Converter fontFamilyRefStore = restoring(-1);
    public static final Converter paragraphStyleStore = restoring(11);
    public static final Converter spanStyleStore = restoring(12);
    public static final Converter nameAnnotationStore = restoring(9);
    public static final Converter idAnnotationStore = restoring(10);
    public static final Converter dimensionSpecStore = restoring(-1);
    public static final Converter fontFamilySpecStore = restoring(3);
    public static final Converter lineCapStore = restoring(-1);
    public static final Converter fontSpecStore = restoring(4);
    public static final Converter sessionListenerStore = restoring(8);
    public static final Converter fontStyleStore = restoring(-1);
    public static final Converter fontSynthesisStore = restoring(-1);
    public static final Converter baselineShiftStore = restoring(-1);
    public static final Converter transformStore = restoring(-1);
    public static final Converter localeListStore = restoring(1);
    public static final Converter lineHeightStore = restoring(-1);
    public static final Converter decorationStore = restoring(-1);

    private TypeConverters() {
    }

    /** A saver that restores with the converter's case kind; -1 for none. */
    static Converter restoring(int kind) {
        return new Converter(null, kind < 0 ? null : new ValueConverterLambda((byte) kind));
    }
}
